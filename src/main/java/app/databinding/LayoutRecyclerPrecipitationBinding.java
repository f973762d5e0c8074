/*
 * Declares the typed views of the precipitation layout along with a bindable ForecastsView: daily
 * and hourly ForecastGraphPanel charts, daily and hourly lists, a title and labels. setViewModel
 * is abstract. LayoutRecyclerPrecipitationBindingImpl implements it by storing the model and
 * triggering a rebind that feeds forecast lists into the two graph panels. Every inflate and bind
 * overload routes to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_recycler_precipitation. Forms that take no component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.airquality.ForecastsView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;

public abstract class LayoutRecyclerPrecipitationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final ForecastGraphPanel dailyPrecipPanel;

  @NonNull
  public final ForecastGraphPanel hourlyPrecipPanel;

  @NonNull
  public final RecyclerView dailyList;

  @NonNull
  public final RecyclerView hourlyList;

  @NonNull
  public final LinearLayout bootContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dayPrecipLabel;

  @NonNull
  public final TextView hourPrecipLabel;

  @NonNull
  public final UnderlineTextView typeStyleText;

  /**
   * Assigned by the subclass's setViewModel before it requests a rebind; getViewModel returns it,
   * and it is null until a model is set.
   */
  @Bindable
  public ForecastsView viewModel;

  /**
   * Arguments are positional and renamed into fields. llTopTitleMore becomes topTitleLayout, and
   * precipGraphPanelDay and precipGraphPanelHour become dailyPrecipPanel and hourlyPrecipPanel.
   * relativeLayoutRecyclerBoot, which is a LinearLayout, becomes bootContainer, and the
   * tvTypePrecipitation labels become dayPrecipLabel and hourPrecipLabel.
   */
  public LayoutRecyclerPrecipitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStart, RelativeLayout llTopTitleMore,
      ForecastGraphPanel precipGraphPanelDay, ForecastGraphPanel precipGraphPanelHour,
      RecyclerView recyclerViewDaily, RecyclerView recyclerViewHourly, LinearLayout relativeLayoutRecyclerBoot,
      TextView tvTitle, TextView tvTypePrecipitationDay, TextView tvTypePrecipitationHour,
      UnderlineTextView tvTypeStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.topTitleLayout = llTopTitleMore;
    this.dailyPrecipPanel = precipGraphPanelDay;
    this.hourlyPrecipPanel = precipGraphPanelHour;
    this.dailyList = recyclerViewDaily;
    this.hourlyList = recyclerViewHourly;
    this.bootContainer = relativeLayoutRecyclerBoot;
    this.titleText = tvTitle;
    this.dayPrecipLabel = tvTypePrecipitationDay;
    this.hourPrecipLabel = tvTypePrecipitationHour;
    this.typeStyleText = tvTypeStyle;
  }

  /**
   * In LayoutRecyclerPrecipitationBindingImpl this stores the model, sets dirty bit 0x4 and
   * requests a rebind. That makes the next executeBindings reread both forecast LiveData fields
   * and redraw both panels.
   */
  public abstract void setViewModel(@Nullable ForecastsView viewModel);

  @Nullable
  public ForecastsView getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutRecyclerPrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with the caller's component, and the generic library result is taken as
    // this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_precipitation, null, false, component);
  }

  @NonNull
  public static LayoutRecyclerPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerPrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Full form of inflate that the other overloads reach, either directly or after adding the
    // default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_precipitation, root, attachToRoot, component);
  }

  public static LayoutRecyclerPrecipitationBinding bind(@NonNull View view) {
    // The view must be the root of a layout_recycler_precipitation hierarchy, since the binding is
    // resolved from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerPrecipitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecyclerPrecipitationBinding) ViewDataBinding.bind(component, view, R.layout.layout_recycler_precipitation);
  }
}
