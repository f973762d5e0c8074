/*
 * Binds the views of a large notification item layout: the logo and background images, a nested
 * RelativeLayout, a linear container, and four text views for the city name, temperature, today's
 * temperature value and weather text. Both inflate overloads inflate the layout without attaching
 * it and pass its root to bind. bind finds the eight children by id in a fixed order and either
 * builds the binding or throws, naming the first id not found. The root is a RelativeLayout,
 * returned by both getRoot and getRootLayout.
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

public final class NotiColorLargeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivImageBackground;

  /**
   * lyRe is a separate RelativeLayout found by id under the root, not the root itself, which is
   * held in rootView.
   */
  @NonNull
  public final RelativeLayout lyRe;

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

  public NotiColorLargeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView ivImageBackground, @NonNull RelativeLayout lyRe,
      @NonNull LinearLayout notificationLinear, @NonNull TextView tvCityName,
      @NonNull TextView tvTemp, @NonNull TextView tvTodayTempValue,
      @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.ivImageBackground = ivImageBackground;
    this.lyRe = lyRe;
    this.notificationLinear = notificationLinear;
    this.tvCityName = tvCityName;
    this.tvTemp = tvTemp;
    this.tvTodayTempValue = tvTodayTempValue;
    this.tvWeatherText = tvWeatherText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NotiColorLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiColorLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout's own root, which bind needs. A
    // true attachToParent is then handled by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_noti_color_large_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiColorLargeItemBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block with id holding the view it was looking for, so
    // the constructor below runs only when all eight views were found.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.iv_image_background;
      ImageView ivImageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      // The cast to RelativeLayout, like every cast in this block, throws ClassCastException if
      // the view under that id has another type. A null result still reaches the null check.
      id = R.id.ly_re;
      RelativeLayout lyRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRe == null) {
        break missingId;
      }

      // notification_linear is expected to be a LinearLayout; a view of any other class with this
      // id fails at the cast, not at the null check.
      id = R.id.notification_linear;
      LinearLayout notificationLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationLinear == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_today_temp_value;
      TextView tvTodayTempValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTempValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_text;
      TextView tvWeatherText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout, so the layout's root element must be a
      // RelativeLayout or the cast fails here after all lookups have succeeded.
      return new NotiColorLargeItemBinding((RelativeLayout) rootView, imgLogo, ivImageBackground,
          lyRe, notificationLinear, tvCityName, tvTemp, tvTodayTempValue, tvWeatherText);
    }
    // Because lookups stop at the first failure, only one id is ever reported. For example, if
    // tv_temp and tv_weather_text are both missing, the message names tv_temp, which is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
