/*
 * Holds references to one row of the color notification layout: an image, a day label, a
 * temperature and a precipitation text. inflate always ends in bind. bind checks the four children
 * in order, returns a binding around the root LinearLayout when all exist, and throws with the
 * name of the first missing id otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotiColorItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeekImage;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvWeekTemp;

  /**
   * Stores the views as given; bind is the path that guarantees they are non-null.
   */
  public NotiColorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeekImage,
      @NonNull TextView tvPrecip, @NonNull TextView tvWeekDay, @NonNull TextView tvWeekTemp) {
    this.rootView = rootView;
    this.ivWeekImage = ivWeekImage;
    this.tvPrecip = tvPrecip;
    this.tvWeekDay = tvWeekDay;
    this.tvWeekTemp = tvWeekTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it afterwards if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_noti_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiColorItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the id that failed.
    int id;
    missingId: {
      id = R.id.iv_week_image;
      ImageView ivWeekImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekImage == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecip == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tv_week_temp;
      TextView tvWeekTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTemp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NotiColorItemBinding((LinearLayout) rootView, ivWeekImage, tvPrecip, tvWeekDay,
          tvWeekTemp);
    }
    // For example, if only tv_week_day is missing, the first two lookups pass, id holds
    // R.id.tv_week_day, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
