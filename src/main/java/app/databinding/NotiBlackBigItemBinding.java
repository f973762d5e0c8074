/*
 * Gives typed access to the views of the layout_noti_black_big_item layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds seven required children by id and
 * passes them, with the root cast to LinearLayout, to the constructor. The constructor stores them
 * in final fields under shorter names. If any child is missing, bind stops with an exception
 * naming the first missing id.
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

public final class NotiBlackBigItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView todayTempValue;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Parameter names and order differ from the fields: imgLogo goes to logo, notificationLinear to
   * notificationLayout, and imgWeatherIcon, though second here, goes to the last field,
   * weatherIcon. Six parameters share the TextView or ImageView types, so an argument swap would
   * still compile.
   */
  public NotiBlackBigItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgWeatherIcon, @NonNull LinearLayout notificationLinear,
      @NonNull TextView tvCityName, @NonNull TextView tvTemp, @NonNull TextView tvTodayTempValue,
      @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.logo = imgLogo;
    this.notificationLayout = notificationLinear;
    this.cityName = tvCityName;
    this.temp = tvTemp;
    this.todayTempValue = tvTodayTempValue;
    this.weatherText = tvWeatherText;
    this.weatherIcon = imgWeatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiBlackBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiBlackBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself for bind; attaching, if asked for, is done
    // separately with addView.
    View root = inflater.inflate(R.layout.layout_noti_black_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiBlackBigItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after it knows which
    // view was missing.
    missingId: {
      // Ids are checked in this order, and only the first absent one is reported; if both img_logo
      // and tv_temp are missing, the message names img_logo.
      id = R.id.img_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.img_weather_icon;
      ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeatherIcon == null) {
        break missingId;
      }

      id = R.id.notification_linear;
      LinearLayout notificationLinear = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv_today_temp_value;
      TextView todayTempValue = ViewBindings.findChildViewById(rootView, id);
      if (todayTempValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_text;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Arguments follow the constructor's
      // parameter order, so imgWeatherIcon comes second even though it fills the last field.
      return new NotiBlackBigItemBinding((LinearLayout) rootView, logo, imgWeatherIcon,
          notificationLinear, cityName, temp, todayTempValue, weatherText);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
