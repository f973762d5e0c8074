/*
 * Wraps the weather_notification_normal_layout layout: a FrameLayout root with a logo image, a
 * weather icon image, a text view stored as imgWeatherLogo, a city name and a today-data
 * description text. inflate inflates the root detached, optionally attaches it, and passes it to
 * bind. bind resolves the five children by ID in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws with the missing view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationWeatherBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWeatherIcon;

  /**
   * Declared as a TextView despite its name, matching the cast in bind; the layout must use a
   * TextView or subclass for this ID.
   */
  @NonNull
  public final TextView imgWeatherLogo;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvTodayDataDes;

  public NotificationWeatherBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgWeatherIcon, @NonNull TextView imgWeatherLogo,
      @NonNull TextView tvCityName, @NonNull TextView tvTodayDataDes) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgWeatherIcon = imgWeatherIcon;
    this.imgWeatherLogo = imgWeatherLogo;
    this.tvCityName = tvCityName;
    this.tvTodayDataDes = tvTodayDataDes;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.weather_notification_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_weather_icon;
      ImageView imgWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.img_weather_logo;
      TextView imgWeatherLogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherLogo == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_today_data_des;
      TextView tvTodayDataDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDataDes == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout.
      return new NotificationWeatherBinding((FrameLayout) rootView, imgLogo, imgWeatherIcon,
          imgWeatherLogo, tvCityName, tvTodayDataDes);
    }
    // Example: if img_logo and img_weather_icon are found but img_weather_logo is not, the message
    // ends with the full resource name of img_weather_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
