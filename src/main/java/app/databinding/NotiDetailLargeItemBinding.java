/*
 * Gives typed access to the eighteen child views of R.layout.layout_noti_detail_large_item: two
 * ImageViews, three RelativeLayouts and thirteen TextViews under a LinearLayout root. inflate
 * creates the tree and always ends in bind. bind looks up each child by id and either builds the
 * holder or throws. Once built, the holder only stores references and updates no views itself, so
 * callers set text and images through the public fields.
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

public final class NotiDetailLargeItemBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; every child view below is found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDayWeather;

  @NonNull
  public final ImageView imgNightWeather;

  @NonNull
  public final RelativeLayout lyInfoDay;

  @NonNull
  public final RelativeLayout lyInfoNight;

  @NonNull
  public final RelativeLayout lyInfoTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDayDesc;

  @NonNull
  public final TextView tvWeatherDayPrecip;

  @NonNull
  public final TextView tvWeatherDayWind;

  @NonNull
  public final TextView tvWeatherNightDesc;

  @NonNull
  public final TextView tvWeatherNightPrecip;

  @NonNull
  public final TextView tvWeatherNightWind;

  @NonNull
  public final TextView tvWeek;

  /**
   * Does no checking of its own. bind is the path that ensures every argument is non-null.
   */
  public NotiDetailLargeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDayWeather, @NonNull ImageView imgNightWeather,
      @NonNull RelativeLayout lyInfoDay, @NonNull RelativeLayout lyInfoNight,
      @NonNull RelativeLayout lyInfoTime, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvLocal, @NonNull TextView tvNight, @NonNull TextView tvTempMax,
      @NonNull TextView tvTempMin, @NonNull TextView tvWeatherDayDesc,
      @NonNull TextView tvWeatherDayPrecip, @NonNull TextView tvWeatherDayWind,
      @NonNull TextView tvWeatherNightDesc, @NonNull TextView tvWeatherNightPrecip,
      @NonNull TextView tvWeatherNightWind, @NonNull TextView tvWeek) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiDetailLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root to place wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiDetailLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root pointing at the inflated LinearLayout.
    // With attach true, LayoutInflater would return the parent, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.layout_noti_detail_large_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiDetailLargeItemBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported through its id.
    int id;
    // Each failed lookup jumps straight to the error code below the block while id still holds the
    // id that failed. Reaching the return means all eighteen views were found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. A layout lacking both
      // img_day_weather and tv_week therefore reports only img_day_weather.
      id = R.id.img_day_weather;
      // findChildViewById searches below rootView, so a view with this id elsewhere in the window
      // is never matched.
      ImageView imgDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgDayWeather == null) {
        break missingId;
      }

      id = R.id.img_night_weather;
      ImageView imgNightWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgNightWeather == null) {
        break missingId;
      }

      id = R.id.ly_info_day;
      RelativeLayout lyInfoDay = ViewBindings.findChildViewById(rootView, id);
      if (lyInfoDay == null) {
        break missingId;
      }

      id = R.id.ly_info_night;
      RelativeLayout lyInfoNight = ViewBindings.findChildViewById(rootView, id);
      if (lyInfoNight == null) {
        break missingId;
      }

      id = R.id.ly_info_time;
      RelativeLayout lyInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (lyInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_temp_max;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tv_temp_min;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tv_weather_day_desc;
      TextView tvWeatherDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_day_precip;
      TextView tvWeatherDayPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDayPrecip == null) {
        break missingId;
      }

      id = R.id.tv_weather_day_wind;
      TextView tvWeatherDayWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDayWind == null) {
        break missingId;
      }

      id = R.id.tv_weather_night_desc;
      TextView tvWeatherNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNightDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_night_precip;
      TextView tvWeatherNightPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNightPrecip == null) {
        break missingId;
      }

      id = R.id.tv_weather_night_wind;
      TextView tvWeatherNightWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNightWind == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout. Any other root type throws ClassCastException even
      // when every child was found.
      return new NotiDetailLargeItemBinding((LinearLayout) rootView, imgDayWeather, imgNightWeather,
          lyInfoDay, lyInfoNight, lyInfoTime, tvDate, tvDay, tvLocal, tvNight, tvTempMax, tvTempMin,
          tvWeatherDayDesc, tvWeatherDayPrecip, tvWeatherDayWind, tvWeatherNightDesc,
          tvWeatherNightPrecip, tvWeatherNightWind, tvWeek);
    }
    // Turns the numeric id into its resource name, so a missing tv_date is reported by name rather
    // than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a holder with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
