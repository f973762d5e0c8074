package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel;

import d.o0_2;
import d.q0_2;
import app.ui.airquality.ForecastItem;

/**
 * Binding for the charts_forecastgraphpanel layout. Every factory below inflates or binds that one
 * layout, so a layout rename has to change all three calls together.
 */
public abstract class ForecastGraphPanelBinding extends ViewDataBinding {
  @o0_2
  public final ForecastGraphPanel graphPanel;

  @o0_2
  public final AppCompatTextView forecastLabel;

  /**
   * Backing field for getViewModel. It stays null until a subclass assigns it in setViewModel.
   */
  @androidx.databinding.c_2
  public ForecastItem viewModel;

  public ForecastGraphPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ForecastGraphPanel graphPanel, AppCompatTextView forecastLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphPanel = graphPanel;
    this.forecastLabel = forecastLabel;
  }

  public abstract void setViewModel(@q0_2 ForecastItem viewModel);

  @q0_2
  public ForecastItem getViewModel() {
    return viewModel;
  }

  @o0_2
  public static ForecastGraphPanelBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, n_2.i());
  }

  @Deprecated
  @o0_2
  public static ForecastGraphPanelBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // The cast throws ClassCastException if this layout resolves to a binding of another type.
    return (ForecastGraphPanelBinding) ViewDataBinding.T(inflater, R.layout.charts_forecastgraphpanel, null, false, component);
  }

  @o0_2
  public static ForecastGraphPanelBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, n_2.i());
  }

  @Deprecated
  @o0_2
  public static ForecastGraphPanelBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent, @q0_2 Object component) {
    return (ForecastGraphPanelBinding) ViewDataBinding.T(inflater, R.layout.charts_forecastgraphpanel, parent, attachToParent, component);
  }

  public static ForecastGraphPanelBinding bind(@o0_2 View view) {
    return bind(view, n_2.i());
  }

  @Deprecated
  public static ForecastGraphPanelBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Uses the same layout id as the inflate paths, so a view built from any other layout fails
    // the cast.
    return (ForecastGraphPanelBinding)ViewDataBinding.j(component, view, R.layout.charts_forecastgraphpanel);
  }
}
