/*
 * Binds one hourly-forecast item layout and hands callers its LinearLayout root, plus an icon and
 * four text views for the am marker, temperature, time and precipitation. Each inflate path leads
 * into bind, which checks the five children in the order icon, am text, temperature, time,
 * precipitation. The first null stops construction, and the exception reports that child's
 * resource name. A returned object never has a null field, because construction happens only after
 * every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class BlackHourItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView hourlyIcon;

  @NonNull
  public final TextView amText;

  @NonNull
  public final TextView hourlyTempText;

  @NonNull
  public final TextView hourlyTimeText;

  @NonNull
  public final TextView precipText;

  /**
   * Parameters arrive in the same order bind resolves them, and each is stored under a renamed
   * field; for example, tvHourlyAm becomes amText.
   */
  public BlackHourItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHourlyIcon,
      @NonNull TextView tvHourlyAm, @NonNull TextView tvHourlyTemp, @NonNull TextView tvHourlyTime,
      @NonNull TextView tvPrecip) {
    this.rootView = rootView;
    this.hourlyIcon = imgHourlyIcon;
    this.amText = tvHourlyAm;
    this.hourlyTempText = tvHourlyTemp;
    this.hourlyTimeText = tvHourlyTime;
    this.precipText = tvPrecip;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given; the parent only supplies layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_noti_black_hour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackHourItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_hourly_icon;
      ImageView imgHourlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHourlyIcon == null) {
        break missingId;
      }

      id = R.id.tv_hourly_am;
      TextView tvHourlyAm = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyAm == null) {
        break missingId;
      }

      id = R.id.tv_hourly_temp;
      TextView tvHourlyTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyTemp == null) {
        break missingId;
      }

      id = R.id.tv_hourly_time;
      TextView tvHourlyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHourlyTime == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast assumes the layout root is a
      // LinearLayout.
      return new BlackHourItemBinding((LinearLayout) rootView, imgHourlyIcon, tvHourlyAm,
          tvHourlyTemp, tvHourlyTime, tvPrecip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
