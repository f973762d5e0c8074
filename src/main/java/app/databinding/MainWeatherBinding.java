/*
 * Gives typed access to the views of the layout_fragment_bref screen layout. The inflate overloads
 * inflate that layout and hand the root to bind. bind checks every required child by id in a fixed
 * order, casts the root to RelativeLayout, and passes everything to the constructor, which stores
 * it in final fields. The first id that cannot be found aborts bind with an exception naming that
 * id, so a binding is either complete or never built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class MainWeatherBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView tomIcon;

  @NonNull
  public final ImageView largeIcon;

  @NonNull
  public final TextView humidity;

  /**
   * bind fills this with the root view cast to RelativeLayout, so bootLayout and rootView always
   * hold the same object.
   */
  @NonNull
  public final RelativeLayout bootLayout;

  @NonNull
  public final TextView maxTemp;

  /**
   * Although it sits among the text fields, this field is typed TextClock, so the tv_min_temp view
   * in the layout must be a TextClock.
   */
  @NonNull
  public final TextClock minTemp;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView precip;

  @NonNull
  public final TextView realTemp;

  @NonNull
  public final TextView temp;

  @NonNull
  public final LinearLayout checkoutLayout;

  @NonNull
  public final TextView tomDesc;

  @NonNull
  public final TextView tomMaxTemp;

  @NonNull
  public final TextView tomMinTemp;

  @NonNull
  public final TextView tomPrecip;

  @NonNull
  public final TextView tomUv;

  @NonNull
  public final TextView tomWindFrom;

  @NonNull
  public final TextView tomorrowWind;

  @NonNull
  public final TextView visibility;

  @NonNull
  public final TextView windFrom;

  @NonNull
  public final TextView windSpeed;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final LinearLayout tempMaxMinLayout;

  @NonNull
  public final LinearLayout tomorrowLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view_pager view is held as a plain RelativeLayout, so only RelativeLayout methods are
   * reachable through this field.
   */
  @NonNull
  public final RelativeLayout viewPager;

  /**
   * The parameter order is not the field order: image views come first, then layouts, then text
   * views. Many parameters share the TextView type, so swapping two arguments still compiles but
   * silently puts views in the wrong fields.
   */
  public MainWeatherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tomIcon,
      @NonNull ImageView largeIcon, @NonNull ImageView settingsIcon,
      @NonNull LinearLayout checkoutLayout, @NonNull LinearLayout dividerLayout,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout tempMaxMinLayout,
      @NonNull LinearLayout tomorrowLayout, @NonNull RelativeLayout bootLayout,
      @NonNull Toolbar toolbar, @NonNull TextView cityName, @NonNull TextView desc,
      @NonNull TextView humidity, @NonNull TextView maxTemp, @NonNull TextClock minTemp,
      @NonNull TextView precip, @NonNull TextView realTemp, @NonNull TextView temp,
      @NonNull TextView tomDesc, @NonNull TextView tomMaxTemp, @NonNull TextView tomMinTemp,
      @NonNull TextView tomPrecip, @NonNull TextView tomUv, @NonNull TextView tomWindFrom,
      @NonNull TextView tomorrowWind, @NonNull TextView visibility, @NonNull TextView windFrom,
      @NonNull TextView windSpeed, @NonNull RelativeLayout viewPager,
      @NonNull RecyclerView recyclerView) {
    // Fields are assigned by name, so the order of these assignments does not matter; only the
    // match between parameter and field does.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cityName = cityName;
    this.desc = desc;
    this.tomIcon = tomIcon;
    this.largeIcon = largeIcon;
    this.humidity = humidity;
    this.bootLayout = bootLayout;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.settingsIcon = settingsIcon;
    this.precip = precip;
    this.realTemp = realTemp;
    this.temp = temp;
    this.checkoutLayout = checkoutLayout;
    this.tomDesc = tomDesc;
    this.tomMaxTemp = tomMaxTemp;
    this.tomMinTemp = tomMinTemp;
    this.tomPrecip = tomPrecip;
    this.tomUv = tomUv;
    this.tomWindFrom = tomWindFrom;
    this.tomorrowWind = tomorrowWind;
    this.visibility = visibility;
    this.windFrom = windFrom;
    this.windSpeed = windSpeed;
    this.dividerLayout = dividerLayout;
    this.detailLayout = detailLayout;
    this.tempMaxMinLayout = tempMaxMinLayout;
    this.tomorrowLayout = tomorrowLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs; the optional
    // attach happens afterwards with addView.
    View root = inflater.inflate(R.layout.layout_fragment_bref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing.
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. For example, if both
      // tv_humidity and tv_temp are absent, the message names tv_humidity, because it is checked
      // first.
      id = R.id.iiv_tom_icon;
      ImageView tomIcon = ViewBindings.findChildViewById(rootView, id);
      if (tomIcon == null) {
        break missingId;
      }

      id = R.id.iv_large_icon;
      ImageView largeIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = R.id.iv_settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_checkout;
      LinearLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout_divider;
      LinearLayout dividerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dividerLayout == null) {
        break missingId;
      }

      id = R.id.ly_detail;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ly_temp_max_min;
      LinearLayout tempMaxMinLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempMaxMinLayout == null) {
        break missingId;
      }

      id = R.id.ly_tomorrow;
      LinearLayout tomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLayout == null) {
        break missingId;
      }

      // The root is cast only after the eight image and layout checks. If the root is the wrong
      // type and iv_large_icon is also missing, the missing-id exception is thrown first.
      RelativeLayout bootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.tv_max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      // findChildViewById is generic, so the TextClock check happens on this assignment; a
      // tv_min_temp view of another type throws ClassCastException here instead of returning null.
      TextClock minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.tv_precip;
      TextView precip = ViewBindings.findChildViewById(rootView, id);
      if (precip == null) {
        break missingId;
      }

      id = R.id.tv_real_temp;
      TextView realTemp = ViewBindings.findChildViewById(rootView, id);
      if (realTemp == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.tv_tom_desc;
      TextView tomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomDesc == null) {
        break missingId;
      }

      id = R.id.tv_tom_max_temp;
      TextView tomMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_tom_min_temp;
      TextView tomMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_tom_precip;
      TextView tomPrecip = ViewBindings.findChildViewById(rootView, id);
      if (tomPrecip == null) {
        break missingId;
      }

      id = R.id.tv_tom_uv;
      TextView tomUv = ViewBindings.findChildViewById(rootView, id);
      if (tomUv == null) {
        break missingId;
      }

      id = R.id.tv_tom_wind_from;
      TextView tomWindFrom = ViewBindings.findChildViewById(rootView, id);
      if (tomWindFrom == null) {
        break missingId;
      }

      id = R.id.tv_tomorrom_wind;
      TextView tomorrowWind = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowWind == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView visibility = ViewBindings.findChildViewById(rootView, id);
      if (visibility == null) {
        break missingId;
      }

      id = R.id.tv_wind_from;
      TextView windFrom = ViewBindings.findChildViewById(rootView, id);
      if (windFrom == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView windSpeed = ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The same cast rule applies here: view_pager must be a RelativeLayout, or this assignment
      // throws ClassCastException.
      RelativeLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // bootLayout is passed twice, once as rootView and once as bootLayout, so both fields end up
      // holding the root.
      return new MainWeatherBinding(bootLayout, tomIcon, largeIcon, settingsIcon, checkoutLayout,
          dividerLayout, detailLayout, tempMaxMinLayout, tomorrowLayout, bootLayout, toolbar,
          cityName, desc, humidity, maxTemp, minTemp, precip, realTemp, temp, tomDesc, tomMaxTemp,
          tomMinTemp, tomPrecip, tomUv, tomWindFrom, tomorrowWind, visibility, windFrom, windSpeed,
          viewPager, recyclerView);
    }
    // Reached only through a break, so id holds the single lookup that failed. getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
