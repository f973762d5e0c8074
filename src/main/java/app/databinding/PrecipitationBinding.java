/*
 * Declares the view fields and a bindable ForecastsView variable for the precipitation layout,
 * which has two forecast graph panels and a title, and leaves setViewModel to a concrete subclass.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with layout_recycler_preciptation_new. DataBindingUtil's default component
 * is supplied when no component is given. The binding object actually returned is the one the data
 * binding library creates for that layout, cast back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel;

import app.ui.airquality.ForecastsView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PrecipitationBinding extends ViewDataBinding {
  @NonNull
  public final ForecastGraphPanel precipGraph;

  @NonNull
  public final ForecastGraphPanel precipGraphSecond;

  @NonNull
  public final TextView titleView;

  /**
   * No code in this class writes it; getViewModel returns null until a subclass's setViewModel
   * assigns it.
   */
  @Bindable
  public ForecastsView viewModel;

  public PrecipitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForecastGraphPanel precipGraph, ForecastGraphPanel precipGraphSecond, TextView titleView) {
    // The base class uses _localFieldCount to size the slots that track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.precipGraph = precipGraph;
    this.precipGraphSecond = precipGraphSecond;
    this.titleView = titleView;
  }

  /**
   * Subclasses implement this to store the value and schedule a rebind of the graphs and title.
   */
  public abstract void setViewModel(@Nullable ForecastsView viewModel);

  @Nullable
  public ForecastsView getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PrecipitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrecipitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, and passes attachToRoot straight to the inflater,
    // unlike the view-binding classes that attach by hand.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_preciptation_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrecipitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_preciptation_new, null, false, component);
  }

  public static PrecipitationBinding bind(@NonNull View view) {
    // Uses the default component, so any component registered through DataBindingUtil is applied.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrecipitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout would
    // yield a different binding type and fail here.
    return (PrecipitationBinding)ViewDataBinding.bind(component, view, R.layout.layout_recycler_preciptation_new);
  }
}
