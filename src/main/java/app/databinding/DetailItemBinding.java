package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract binding for layout_holder_detail_item. getController only returns mController, so it
 * stays null until a subclass assigns it.
 */
public abstract class DetailItemBinding extends androidx.databinding.ViewDataBinding {

  @d.o0_2
  public final com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl detailIcon;

  @d.o0_2
  public final androidx.appcompat.widget.AppCompatTextView detailLabel;

  @d.o0_2
  public final androidx.appcompat.widget.AppCompatTextView detailValue;

  @androidx.databinding.c_2
  public com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel mController;

  /**
   * The views arrive already found; the constructor stores them after super and does no lookup or
   * null check of its own.
   */
  public DetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl detailIcon,
      androidx.appcompat.widget.AppCompatTextView detailLabel,
      androidx.appcompat.widget.AppCompatTextView detailValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailIcon = detailIcon;
    this.detailLabel = detailLabel;
    this.detailValue = detailValue;
  }

  public abstract void setController(
      @d.q0_2 com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel controller);

  @d.q0_2
  public com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel getController() {
    return mController;
  }

  @d.o0_2
  public static DetailItemBinding inflate(@d.o0_2 LayoutInflater inflater) {
    // This overload has no root, so the view is inflated detached (root null, attachToRoot false)
    // through the component overload.
    return inflate(inflater, androidx.databinding.n_2.i());
  }

  @d.o0_2
  public static DetailItemBinding inflate(@d.o0_2 LayoutInflater inflater,
      @d.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.n_2.i());
  }

  @Deprecated
  @d.o0_2
  public static DetailItemBinding inflate(@d.o0_2 LayoutInflater inflater,
      @d.q0_2 ViewGroup root, boolean attachToRoot,
      @d.q0_2 Object component) {
    return (DetailItemBinding) androidx.databinding.ViewDataBinding.T(inflater, com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_holder_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @d.o0_2
  public static DetailItemBinding inflate(@d.o0_2 LayoutInflater inflater,
      @d.q0_2 Object component) {
    return (DetailItemBinding) androidx.databinding.ViewDataBinding.T(inflater, com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_holder_detail_item, null, false, component);
  }

  /**
   * The default-component overload of bind; the deprecated overload below takes an explicit
   * component instead.
   */
  public static DetailItemBinding bind(@d.o0_2 View view) {
    return bind(view, androidx.databinding.n_2.i());
  }

  @Deprecated
  public static DetailItemBinding bind(@d.o0_2 View view,
      @d.q0_2 Object component) {
    return (DetailItemBinding)androidx.databinding.ViewDataBinding.j(component, view, com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_holder_detail_item);
  }
}
