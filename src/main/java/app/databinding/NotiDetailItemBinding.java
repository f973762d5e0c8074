/*
 * Binds a detail item layout with a RelativeLayout root. The root holds a logo image, a weather
 * image, an info container and eight text views: date, day or night, place, precipitation, max and
 * min temperature, description and week. inflate produces the view, optionally attaches it, and
 * passes it to bind. bind resolves the eleven children in a fixed order and builds the binding
 * only once all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class NotiDetailItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final RelativeLayout lyInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOrNight;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvPrecip;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeek;

  public NotiDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ImageView imgWeather, @NonNull RelativeLayout lyInfo, @NonNull TextView tvDate,
      @NonNull TextView tvDayOrNight, @NonNull TextView tvLocal, @NonNull TextView tvPrecip,
      @NonNull TextView tvTempMax, @NonNull TextView tvTempMin, @NonNull TextView tvWeatherDesc,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgWeather = imgWeather;
    this.lyInfo = lyInfo;
    this.tvDate = tvDate;
    this.tvDayOrNight = tvDayOrNight;
    this.tvLocal = tvLocal;
    this.tvPrecip = tvPrecip;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so its LayoutParams apply, and the check below
    // attaches. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_noti_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call to the
    // error path. Because id is written before every lookup, that path knows which view was
    // missing. For example, if tv_precip is absent after six successful lookups, the message names
    // tv_precip.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_weather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.ly_info;
      // The search covers the descendants of every child of the root, so views nested inside
      // lyInfo are still found by the later lookups.
      RelativeLayout lyInfo = ViewBindings.findChildViewById(rootView, id);
      if (lyInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day_or_night;
      TextView tvDayOrNight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOrNight == null) {
        break missingId;
      }

      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView tvPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecip == null) {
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

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new NotiDetailItemBinding((RelativeLayout) rootView, imgLogo, imgWeather, lyInfo,
          tvDate, tvDayOrNight, tvLocal, tvPrecip, tvTempMax, tvTempMin, tvWeatherDesc, tvWeek);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
