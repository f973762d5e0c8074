package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import d.o0_2;
import d.q0_2;
import h4.b_2;
import h4.c_2;

/**
 * Holder for R.layout.weather_notification_normal_layout. bind requires all five child views and a
 * FrameLayout root, and throws on the first absent child.
 */
public final class NotificationWeatherBinding implements b_2 {

  @o0_2
  public final FrameLayout rootView;

  @o0_2
  public final ImageView imgLogo;

  @o0_2
  public final ImageView imgWeatherIcon;

  /**
   * This is typed as TextView, not ImageView. bind casts the found view to TextView, so the layout
   * element must be one.
   */
  @o0_2
  public final TextView imgWeatherLogo;

  @o0_2
  public final TextView tvCityName;

  @o0_2
  public final TextView tvTodayDataDes;

  public NotificationWeatherBinding(@o0_2 FrameLayout rootView, @o0_2 ImageView imgLogo,
      @o0_2 ImageView imgWeatherIcon, @o0_2 TextView imgWeatherLogo,
      @o0_2 TextView tvCityName, @o0_2 TextView tvTodayDataDes) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgWeatherIcon = imgWeatherIcon;
    this.imgWeatherLogo = imgWeatherLogo;
    this.tvCityName = tvCityName;
    this.tvTodayDataDes = tvTodayDataDes;
  }

  @Override
  @o0_2
  public View a() {
    return rootView;
  }

  @o0_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static NotificationWeatherBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static NotificationWeatherBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.weather_notification_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static NotificationWeatherBinding bind(@o0_2 View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out leaves id at the failed lookup, which the exception then names.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) c_2.a(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_weather_icon;
      ImageView imgWeatherIcon = (ImageView) c_2.a(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.img_weather_logo;
      TextView imgWeatherLogo = (TextView) c_2.a(rootView, id);
      if (imgWeatherLogo == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) c_2.a(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_today_data_des;
      TextView tvTodayDataDes = (TextView) c_2.a(rootView, id);
      if (tvTodayDataDes == null) {
        break missingId;
      }

      return new NotificationWeatherBinding((FrameLayout) rootView, imgLogo, imgWeatherIcon,
          imgWeatherLogo, tvCityName, tvTodayDataDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
