/*
 * Binds a layout with a LinearLayout root holding one ImageView and three TextViews. inflate
 * creates the layout detached and adds it to the parent only when asked. Then bind looks up the
 * four ids in a fixed order and either returns a binding or throws naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotiBlackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView weekImage;

  @NonNull
  public final TextView precipText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView tempText;

  /**
   * Stores ivWeekImage as weekImage, tvPrecip as precipText, tvWeekDay as dayText and tvWeekTemp
   * as tempText. The three TextView parameters share a type, so callers must keep this order.
   */
  public NotiBlackItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeekImage,
      @NonNull TextView tvPrecip, @NonNull TextView tvWeekDay, @NonNull TextView tvWeekTemp) {
    this.rootView = rootView;
    this.weekImage = ivWeekImage;
    this.precipText = tvPrecip;
    this.dayText = tvWeekDay;
    this.tempText = tvWeekTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiBlackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiBlackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null, as the
    // root is then added by addView.
    View root = inflater.inflate(R.layout.layout_noti_black_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiBlackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so if tv_week_day and tv_week_temp were both missing, the
    // exception names tv_week_day, the earlier of the two.
    missingId: {
      id = R.id.iv_week_image;
      ImageView ivWeekImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeekImage == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrecip == null) {
        break missingId;
      }

      id = R.id.tv_week_day;
      TextView tvWeekDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tv_week_temp;
      TextView tvWeekTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTemp == null) {
        break missingId;
      }

      return new NotiBlackItemBinding((LinearLayout) rootView, ivWeekImage, tvPrecip, tvWeekDay,
          tvWeekTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
