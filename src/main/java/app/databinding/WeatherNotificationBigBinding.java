/*
 * Binds the large weather notification layout: a logo, a background image, the city name, weather
 * text and today's description and temperature, plus two container layouts that may be absent.
 * inflate builds the tree from R.layout.weather_notification_colorfull_big_layout. bind looks up
 * each child by id and throws for the first required one missing, while storing null for an absent
 * optional container. The root is never cast, so bind accepts any root view class.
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

public final class WeatherNotificationBigBinding
  implements ViewBinding
{
  /**
   * Declared as View and returned directly by getRoot; there is no narrower root accessor.
   */
  @NonNull
  public final View rootView;
  /**
   * Null when the inflated tree has no ly_re view, so callers must check before use.
   */
  @Nullable
  public final RelativeLayout relativeLayout;
  @Nullable
  public final LinearLayout notificationLayout;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final TextView cityNameText;
  @NonNull
  public final TextView weatherText;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final TextView todayDescText;
  @NonNull
  public final TextView todayTempText;
  
  /**
   * Parameters are in the order bind looks the ids up, with both optional containers placed
   * between the images and the texts.
   */
  public WeatherNotificationBigBinding(@NonNull View rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView ivImageBackground, @Nullable RelativeLayout lyRe,
      @Nullable LinearLayout notificationLinear, @NonNull TextView tvCityName,
      @NonNull TextView tvTodayDataDes, @NonNull TextView tvTodayTempValue,
      @NonNull TextView tvWeatherText)
  {
    this.rootView = rootView;
    this.logoImage = imgLogo;
    this.backgroundImage = ivImageBackground;
    this.relativeLayout = lyRe;
    this.notificationLayout = notificationLinear;
    this.cityNameText = tvCityName;
    this.todayDescText = tvTodayDataDes;
    this.todayTempText = tvTodayTempValue;
    this.weatherText = tvWeatherText;
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }
  
  @NonNull
  public static WeatherNotificationBigBinding bind(@NonNull View rootView)
  {
    // Leaves the block with the id of the first required view that is missing;
    // lyRe and notificationLinear are optional.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) break missingId;
      
      id = R.id.iv_image_background;
      ImageView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) break missingId;
      
      // The result is kept even when null and id is not updated, so a missing ly_re never causes
      // the exception.
      RelativeLayout lyRe = ViewBindings.findChildViewById(rootView, R.id.ly_re);
      
      LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, R.id.notification_linear);
      
      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) break missingId;
      
      id = R.id.tv_today_data_des;
      TextView tvTodayDataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDataDes == null) break missingId;
      
      id = R.id.tv_today_temp_value;
      TextView tvTodayTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTempValue == null) break missingId;
      
      id = R.id.tv_weather_text;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) break missingId;
      
      return new WeatherNotificationBigBinding(rootView, imgLogo, ivImageBackground, lyRe,
          notificationLinear, tvCityName, tvTodayDataDes, tvTodayTempValue, tvWeatherText);
    }
    // For example, if tv_city_name is absent, id still holds tv_city_name even though ly_re and
    // notification_linear were looked up in between, because those lookups pass their ids
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static WeatherNotificationBigBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static WeatherNotificationBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot)
  {
    // The root is attached only later through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_notification_colorfull_big_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
