/*
 * Gives typed access to the eleven child views of layout_noti_hour_chart_item, a layout rooted at
 * a RelativeLayout: five ImageViews, two layouts and four TextViews. Instances come from bind,
 * called directly or through either inflate overload, and bind checks every child before calling
 * the constructor. The fields are final and set once, so they keep pointing at the same views for
 * the whole life of the binding.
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

public final class NotiHourChartItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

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

  public NotiHourChartItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgChart,
      @NonNull ImageView imgLine, @NonNull ImageView imgLogo, @NonNull ImageView imgWeatherIcon,
      @NonNull ImageView ivImageBackground, @NonNull RelativeLayout lyHeader,
      @NonNull LinearLayout notificationLinear, @NonNull TextView tvCityName,
      @NonNull TextView tvTemp, @NonNull TextView tvTodayTempValue,
      @NonNull TextView tvWeatherText) {
    this.root = rootView;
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
    // Returns the same RelativeLayout that was passed in as rootView.
    return root;
  }

  @NonNull
  public static NotiHourChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiHourChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false argument
    // keeps the root unattached. Attachment, when asked for, happens next through addView.
    View root = inflater.inflate(R.layout.layout_noti_hour_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiHourChartItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from img_chart to tv_weather_text, and id is assigned before each one. A failed
    // lookup therefore leaves id naming exactly the view that was not found, and later views are
    // not searched.
    missingId: {
      id = R.id.img_chart;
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

      // Every lookup succeeded. The cast requires rootView to be a RelativeLayout; otherwise it
      // throws ClassCastException.
      return new NotiHourChartItemBinding((RelativeLayout) rootView, imgChart, imgLine, imgLogo,
          imgWeatherIcon, ivImageBackground, lyHeader, notificationLinear, tvCityName, tvTemp,
          tvTodayTempValue, tvWeatherText);
    }
    // Only breaks reach this point. The resource name of the missing id makes the
    // NullPointerException message say which view the layout lacks, for example the name for
    // R.id.img_logo if that view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
