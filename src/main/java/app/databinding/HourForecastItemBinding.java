/*
 * Binds a layout with a FrameLayout root and five required children: a
 * TextViewWeatherIconDrawableCompat, an IconControl and three AppCompatTextViews. inflate builds
 * the layout detached, adds it to the parent only on request, and passes the root to bind. bind
 * looks up the children in a fixed order and either returns a binding or throws naming the first
 * absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HourForecastItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextViewWeatherIconDrawableCompat precipIcon;

  @NonNull
  public final IconControl largeIcon;

  @NonNull
  public final AppCompatTextView timeDate;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Parameters are stored under new field names: imgPrecipIcon into precipIcon, ivLargeIcon into
   * largeIcon, mtvTimeDate into timeDate, tvA into label and tvTime into timeText. The three
   * AppCompatTextView parameters share a type, so their order matters and the compiler does not
   * check it.
   */
  public HourForecastItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewWeatherIconDrawableCompat imgPrecipIcon, @NonNull IconControl ivLargeIcon,
      @NonNull AppCompatTextView mtvTimeDate, @NonNull AppCompatTextView tvA,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.precipIcon = imgPrecipIcon;
    this.largeIcon = ivLargeIcon;
    this.timeDate = mtvTimeDate;
    this.label = tvA;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourForecastItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params come from it, while attachment waits for the check
    // below. attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_hour_forecast_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourForecastItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each lookup so a break reports the view that failed. With
    // img_precip_icon and tv_time both missing, only img_precip_icon appears in the message
    // because it is checked first.
    missingId: {
      id = R.id.img_precip_icon;
      TextViewWeatherIconDrawableCompat imgPrecipIcon = (TextViewWeatherIconDrawableCompat) ViewBindings.findChildViewById(rootView, id);
      if (imgPrecipIcon == null) {
        break missingId;
      }

      id = R.id.iv_large_icon;
      IconControl ivLargeIcon = (IconControl) ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = R.id.mtv_time_date;
      AppCompatTextView mtvTimeDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_a;
      AppCompatTextView tvA = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new HourForecastItemBinding((FrameLayout) rootView, imgPrecipIcon, ivLargeIcon,
          mtvTimeDate, tvA, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
