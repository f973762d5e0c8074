/*
 * Binds the hourly wind detail row: a RelativeLayout root, a type icon, a date-time container and
 * three text views. inflate builds the layout and passes the root to bind, which looks up
 * iv_type_icon, ll_date_time, tv_a, tv_percent and tv_time in that order and throws
 * NullPointerException naming the first one absent. Every field other than rootView comes from an
 * id lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HourWindDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final RelativeLayout llDateTime;

  @NonNull
  public final AppCompatTextView tvA;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Assigns the views without checks; bind is the route that confirms each one exists in the
   * layout.
   */
  public HourWindDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTypeIcon,
      @NonNull RelativeLayout llDateTime, @NonNull AppCompatTextView tvA,
      @NonNull AppCompatTextView tvPercent, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.llDateTime = llDateTime;
    this.tvA = tvA;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }

  @NonNull
  public static HourWindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourWindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build the root's layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.layout_holder_hour_wind_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourWindDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception below can name it; for example, with
    // tv_percent missing, the first three lookups pass and id ends as R.id.tv_percent.
    int id;
    missingId: {
      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.ll_date_time;
      RelativeLayout llDateTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.tv_a;
      AppCompatTextView tvA = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new HourWindDetailBinding((RelativeLayout) rootView, ivTypeIcon, llDateTime, tvA,
          tvPercent, tvTime);
    }
    // Turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
