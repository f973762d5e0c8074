/*
 * Abstract data-binding base for a chart layout that holds a ForecastGraphPanel, a label and a
 * bindable ForecastItem view model. The static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete subclass registered for charts_forecastgraphpanel,
 * so each result is cast to this abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.ui.airquality.ForecastItem;

public abstract class ForecastGraphPanelBinding extends ViewDataBinding {
  @NonNull
  public final ForecastGraphPanel graphPanel;

  @NonNull
  public final AppCompatTextView forecastLabel;

  /**
   * Starts as null, so getViewModel returns null until something assigns it.
   */
  @Bindable
  public ForecastItem mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * local fields.
   */
  public ForecastGraphPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForecastGraphPanel graphPanel, AppCompatTextView forecastLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphPanel = graphPanel;
    this.forecastLabel = forecastLabel;
  }

  public abstract void setViewModel(@Nullable ForecastItem viewModel);

  @Nullable
  public ForecastItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForecastGraphPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForecastGraphPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, then lets ViewDataBinding create the binding for
    // this layout.
    return (ForecastGraphPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.charts_forecastgraphpanel, null, false, component);
  }

  @NonNull
  public static ForecastGraphPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForecastGraphPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ForecastGraphPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.charts_forecastgraphpanel, parent, attachToParent, component);
  }

  /**
   * Unlike the inflate methods, this one carries no NonNull mark; it returns whatever
   * ViewDataBinding.bind yields for the view, cast to this type.
   */
  public static ForecastGraphPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForecastGraphPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForecastGraphPanelBinding)ViewDataBinding.bind(component, view, R.layout.charts_forecastgraphpanel);
  }
}
