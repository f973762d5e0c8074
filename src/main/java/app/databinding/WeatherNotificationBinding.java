/*
 * Gives typed access to a notification layout with two images and four text views under a
 * FrameLayout root, taken from R.layout.weather_notification_colorfull_layout. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. Bind either returns a
 * binding with all six children set or throws a NullPointerException naming the first id it could
 * not find. getRoot returns the same FrameLayout that bind cast from the given view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class WeatherNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTodayDataDes;

  @NonNull
  public final TextView tvTodayTempValue;

  @NonNull
  public final TextView tvWeatherText;

  public WeatherNotificationBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView ivImageBackground, @NonNull TextView tvCityName,
      @NonNull TextView tvTodayDataDes, @NonNull TextView tvTodayTempValue,
      @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivImageBackground = ivImageBackground;
    this.tvCityName = tvCityName;
    this.tvTodayDataDes = tvTodayDataDes;
    this.tvTodayTempValue = tvTodayTempValue;
    this.tvWeatherText = tvWeatherText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and the
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; the optional add below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.weather_notification_colorfull_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup break out with id still set, so one throw site
    // covers all six checks.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      id = R.id.tv_today_data_des;
      TextView tvTodayDataDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDataDes == null) {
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a FrameLayout.
      return new WeatherNotificationBinding((FrameLayout) rootView, imgLogo, ivImageBackground,
          tvCityName, tvTodayDataDes, tvTodayTempValue, tvWeatherText);
    }
    // For example, if tv_city_name is absent, the lookups for img_logo and iv_image_background
    // have already passed, and the message names tv_city_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
