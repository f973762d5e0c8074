/*
 * Binds a RelativeLayout-rooted item that shows a logo, a weather icon, a background image and
 * four text values. bind resolves seven children by id one after another and stops at the first
 * absent one. In that case it throws a NullPointerException carrying the missing view's resource
 * name. Both inflate overloads inflate layout_noti_chart_hour_item detached and then run bind, so
 * a layout lacking any of these ids fails at inflation time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class LayoutNotiChartHourItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView tempText;

  @NonNull
  public final TextView todayTempText;

  @NonNull
  public final TextView weatherText;

  /**
   * Views map by position and are renamed into fields. imgLogo becomes logoImage, imgWeatherIcon
   * becomes weatherIcon, ivImageBackground becomes backgroundImage, and tvTodayTempValue becomes
   * todayTempText.
   */
  public LayoutNotiChartHourItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLogo, @NonNull ImageView imgWeatherIcon,
      @NonNull ImageView ivImageBackground, @NonNull TextView tvCityName,
      @NonNull TextView tvTemp, @NonNull TextView tvTodayTempValue,
      @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.logoImage = imgLogo;
    this.weatherIcon = imgWeatherIcon;
    this.backgroundImage = ivImageBackground;
    this.cityName = tvCityName;
    this.tempText = tvTemp;
    this.todayTempText = tvTodayTempValue;
    this.weatherText = tvWeatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotiChartHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotiChartHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated RelativeLayout as the returned view, so bind
    // receives it rather than the parent it may later be added to.
    View root = inflater.inflate(R.layout.layout_noti_chart_hour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotiChartHourItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the missing view. The
    // checks run in the listed order, so with both img_logo and tv_temp absent only img_logo is
    // reported.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_weather_icon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_image_background;
      ImageView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_today_temp_value;
      TextView tvTodayTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTempValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_text;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to RelativeLayout, so any other root type
      // throws ClassCastException.
      return new LayoutNotiChartHourItemBinding((RelativeLayout) rootView, imgLogo, imgWeatherIcon,
          ivImageBackground, tvCityName, tvTemp, tvTodayTempValue, tvWeatherText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
