/*
 * Holds typed references to the views of the large notification chart layout. inflate builds the
 * layout detached, optionally adds it to the given parent, and passes the root to bind. bind
 * requires every one of its eleven child views: it looks them up by ID in a fixed order and, on
 * the first one not found, throws with that view's resource name instead of returning a partial
 * binding. The root itself must be a RelativeLayout, as the final cast requires.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class WeatherNotificationChartBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgChart;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWeatherIcon;

  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final RelativeLayout lyHeader;

  @NonNull
  public final LinearLayout notificationLinear;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTodayTempValue;

  @NonNull
  public final TextView tvWeatherText;

  /**
   * Stores references only; bind is the path that checks each argument was actually found.
   */
  public WeatherNotificationChartBigBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgChart, @NonNull ImageView imgLine, @NonNull ImageView imgLogo,
      @NonNull ImageView imgWeatherIcon, @NonNull ImageView ivImageBackground,
      @NonNull RelativeLayout lyHeader, @NonNull LinearLayout notificationLinear,
      @NonNull TextView tvCityName, @NonNull TextView tvTemp, @NonNull TextView tvTodayTempValue,
      @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.imgChart = imgChart;
    this.imgLine = imgLine;
    this.imgLogo = imgLogo;
    this.imgWeatherIcon = imgWeatherIcon;
    this.ivImageBackground = ivImageBackground;
    this.lyHeader = lyHeader;
    this.notificationLinear = notificationLinear;
    this.tvCityName = tvCityName;
    this.tvTemp = tvTemp;
    this.tvTodayTempValue = tvTodayTempValue;
    this.tvWeatherText = tvWeatherText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherNotificationChartBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherNotificationChartBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than the parent; the
    // optional attach follows by hand.
    View root = inflater.inflate(R.layout.weather_notification_chart_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherNotificationChartBigBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; the
    // checks run top to bottom, so if img_logo and tv_temp are both absent only img_logo is
    // reported.
    missingId: {
      id = R.id.img_chart;
      // Searches the root's descendants only, so an ID set on the root itself would not be
      // matched.
      ImageView imgChart = ViewBindings.findChildViewById(rootView, id);
      if (imgChart == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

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

      id = R.id.ly_header;
      RelativeLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.notification_linear;
      LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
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

      // Reached only when all eleven lookups found a view; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new WeatherNotificationChartBigBinding((RelativeLayout) rootView, imgChart, imgLine,
          imgLogo, imgWeatherIcon, ivImageBackground, lyHeader, notificationLinear, tvCityName,
          tvTemp, tvTodayTempValue, tvWeatherText);
    }
    // Converts the numeric ID back into its full resource name, such as one ending in id/tv_temp,
    // to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
