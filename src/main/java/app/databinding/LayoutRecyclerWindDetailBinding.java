/*
 * Holds the views of the layout_recycler_wind_detail layout plus a ForecastsView view-model
 * property. The views are daily and hourly RecyclerViews, daily and hourly ViewChartWind charts, a
 * LinearLayout container, an image, and title and label texts. Static inflate and bind factories
 * fill in DataBindingUtil.getDefaultComponent() when none is given and hand the layout resource to
 * ViewDataBinding. setViewModel is abstract, so the concrete subclass the data binding library
 * maps to this layout decides how a new view model is stored and applied to the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartWind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.airquality.ForecastsView;

public abstract class LayoutRecyclerWindDetailBinding extends ViewDataBinding {
  @Bindable
  public ForecastsView mViewModel;

  @NonNull
  public final RecyclerView dailyRecycler;

  @NonNull
  public final RecyclerView hourlyRecycler;

  @NonNull
  public final LinearLayout bootRecyclerLayout;

  @NonNull
  public final ImageView startLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView dayPrecipLabel;

  @NonNull
  public final TextView hourPrecipLabel;

  @NonNull
  public final TextView windUnitDesc;

  @NonNull
  public final ViewChartWind dailyWindChart;

  @NonNull
  public final ViewChartWind hourlyWindChart;

  /**
   * Daily and hourly pairs share types. Passing recyclerViewDaily before recyclerViewHourly and
   * viewDailyChart before viewHourlyChart is what keeps dailyRecycler and dailyWindChart pointing
   * at the daily views, and swapping them still compiles.
   */
  public LayoutRecyclerWindDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewDaily, RecyclerView recyclerViewHourly,
      LinearLayout relativeLayoutRecyclerBoot, ImageView tvStart, TextView tvTitle,
      TextView tvTypePrecipitationDay, TextView tvTypePrecipitationHour, TextView tvWindUnitDes,
      ViewChartWind viewDailyChart, ViewChartWind viewHourlyChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyRecycler = recyclerViewDaily;
    this.hourlyRecycler = recyclerViewHourly;
    this.bootRecyclerLayout = relativeLayoutRecyclerBoot;
    // The parameter tvStart is an ImageView, stored as startLabel.
    this.startLabel = tvStart;
    this.title = tvTitle;
    this.dayPrecipLabel = tvTypePrecipitationDay;
    this.hourPrecipLabel = tvTypePrecipitationHour;
    this.windUnitDesc = tvWindUnitDes;
    this.dailyWindChart = viewDailyChart;
    this.hourlyWindChart = viewHourlyChart;
  }

  public abstract void setViewModel(@Nullable ForecastsView viewModel);

  @Nullable
  public ForecastsView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRecyclerWindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerWindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root is returned detached, without layout params from a
    // container.
    return ViewDataBinding.<LayoutRecyclerWindDetailBinding>inflateInternal(inflater, R.layout.layout_recycler_wind_detail, null, false, component);
  }

  @NonNull
  public static LayoutRecyclerWindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerWindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecyclerWindDetailBinding>inflateInternal(inflater, R.layout.layout_recycler_wind_detail, root, attachToRoot, component);
  }

  public static LayoutRecyclerWindDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerWindDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_recycler_wind_detail hierarchy, since this layout id
    // picks the binding that is built.
    return (LayoutRecyclerWindDetailBinding)bind(component, view, R.layout.layout_recycler_wind_detail);
  }
}
