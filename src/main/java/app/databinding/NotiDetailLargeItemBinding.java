package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * Holds direct references to the views of layout_noti_detail_large_item. Every field is set once
 * in the constructor, and none is null once bind has succeeded.
 */
public final class NotiDetailLargeItemBinding implements h4.ViewBinding {
  @d.NonNull
  public final LinearLayout rootView;

  @d.NonNull
  public final ImageView imgDayWeather;

  @d.NonNull
  public final ImageView imgNightWeather;

  @d.NonNull
  public final RelativeLayout lyInfoDay;

  @d.NonNull
  public final RelativeLayout lyInfoNight;

  @d.NonNull
  public final RelativeLayout lyInfoTime;

  @d.NonNull
  public final TextView tvDate;

  @d.NonNull
  public final TextView tvDay;

  @d.NonNull
  public final TextView tvLocal;

  @d.NonNull
  public final TextView tvNight;

  @d.NonNull
  public final TextView tvTempMax;

  @d.NonNull
  public final TextView tvTempMin;

  @d.NonNull
  public final TextView tvWeatherDayDesc;

  @d.NonNull
  public final TextView tvWeatherDayPrecip;

  @d.NonNull
  public final TextView tvWeatherDayWind;

  @d.NonNull
  public final TextView tvWeatherNightDesc;

  @d.NonNull
  public final TextView tvWeatherNightPrecip;

  @d.NonNull
  public final TextView tvWeatherNightWind;

  @d.NonNull
  public final TextView tvWeek;

  /**
   * Arguments are stored as given. Only bind checks them for null before calling this.
   */
  public NotiDetailLargeItemBinding(@d.NonNull LinearLayout rootView,
      @d.NonNull ImageView imgDayWeather, @d.NonNull ImageView imgNightWeather,
      @d.NonNull RelativeLayout lyInfoDay, @d.NonNull RelativeLayout lyInfoNight,
      @d.NonNull RelativeLayout lyInfoTime, @d.NonNull TextView tvDate, @d.NonNull TextView tvDay,
      @d.NonNull TextView tvLocal, @d.NonNull TextView tvNight, @d.NonNull TextView tvTempMax,
      @d.NonNull TextView tvTempMin, @d.NonNull TextView tvWeatherDayDesc,
      @d.NonNull TextView tvWeatherDayPrecip, @d.NonNull TextView tvWeatherDayWind,
      @d.NonNull TextView tvWeatherNightDesc, @d.NonNull TextView tvWeatherNightPrecip,
      @d.NonNull TextView tvWeatherNightWind, @d.NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imgDayWeather = imgDayWeather;
    this.imgNightWeather = imgNightWeather;
    this.lyInfoDay = lyInfoDay;
    this.lyInfoNight = lyInfoNight;
    this.lyInfoTime = lyInfoTime;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvLocal = tvLocal;
    this.tvNight = tvNight;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDayDesc = tvWeatherDayDesc;
    this.tvWeatherDayPrecip = tvWeatherDayPrecip;
    this.tvWeatherDayWind = tvWeatherDayWind;
    this.tvWeatherNightDesc = tvWeatherNightDesc;
    this.tvWeatherNightPrecip = tvWeatherNightPrecip;
    this.tvWeatherNightWind = tvWeatherNightWind;
    this.tvWeek = tvWeek;
  }

  @Override
  @d.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @d.NonNull
  public static NotiDetailLargeItemBinding inflate(@d.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @d.NonNull
  public static NotiDetailLargeItemBinding inflate(@d.NonNull LayoutInflater inflater,
      @d.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then adds the view itself. The returned
    // binding always wraps the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.layout_noti_detail_large_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.NonNull
  public static NotiDetailLargeItemBinding bind(@d.NonNull View rootView) {
    // The first child view that cannot be found is reported through its id.
    int id;
    // Every break leaves id holding the lookup that just failed. The block ends only by returning
    // a binding or by breaking out to the throw below.
    missingId: {
      id = R.id.img_day_weather;
      ImageView imgDayWeather = h4.ViewBindings.findChildViewById(rootView, id);
      if (imgDayWeather == null) {
        break missingId;
      }

      id = R.id.img_night_weather;
      ImageView imgNightWeather = h4.ViewBindings.findChildViewById(rootView, id);
      if (imgNightWeather == null) {
        break missingId;
      }

      id = R.id.ly_info_day;
      RelativeLayout lyInfoDay = h4.ViewBindings.findChildViewById(rootView, id);
      if (lyInfoDay == null) {
        break missingId;
      }

      id = R.id.ly_info_night;
      RelativeLayout lyInfoNight = h4.ViewBindings.findChildViewById(rootView, id);
      if (lyInfoNight == null) {
        break missingId;
      }

      id = R.id.ly_info_time;
      RelativeLayout lyInfoTime = h4.ViewBindings.findChildViewById(rootView, id);
      if (lyInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_temp_max;
      TextView tvTempMax = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tv_temp_min;
      TextView tvTempMin = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tv_weather_day_desc;
      TextView tvWeatherDayDesc = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_day_precip;
      TextView tvWeatherDayPrecip = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDayPrecip == null) {
        break missingId;
      }

      id = R.id.tv_weather_day_wind;
      TextView tvWeatherDayWind = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDayWind == null) {
        break missingId;
      }

      id = R.id.tv_weather_night_desc;
      TextView tvWeatherNightDesc = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNightDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_night_precip;
      TextView tvWeatherNightPrecip = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNightPrecip == null) {
        break missingId;
      }

      id = R.id.tv_weather_night_wind;
      TextView tvWeatherNightWind = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNightWind == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = h4.ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new NotiDetailLargeItemBinding((LinearLayout) rootView, imgDayWeather, imgNightWeather,
          lyInfoDay, lyInfoNight, lyInfoTime, tvDate, tvDay, tvLocal, tvNight, tvTempMax, tvTempMin,
          tvWeatherDayDesc, tvWeatherDayPrecip, tvWeatherDayWind, tvWeatherNightDesc,
          tvWeatherNightPrecip, tvWeatherNightWind, tvWeek);
    }
    // Turns the numeric id into its resource name so the message names the view, for example the
    // package-qualified name of tv_week when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
