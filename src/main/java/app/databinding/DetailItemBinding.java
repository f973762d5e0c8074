/*
 * Abstract data-binding base for the layout_holder_detail_item layout: it holds the icon, label
 * and value views plus the current AlertItemModel controller. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When
 * no component is given, they fall back to DataBindingUtil's default component. The returned
 * object is cast to this type, so it must be a subclass that implements setController.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class DetailItemBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl detailIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detailValue;

  @Bindable
  public com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel mController;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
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

  /**
   * Abstract so the layout-specific subclass decides how the controller is stored and bound to the
   * three views.
   */
  public abstract void setController(
      @Nullable com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel controller);

  @Nullable
  public com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel getController() {
    return mController;
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast succeeds only if data binding maps this layout to a DetailItemBinding subclass;
    // otherwise a ClassCastException is thrown.
    return (DetailItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_holder_detail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-taking overload, but with no parent and no attach, so the view is
    // returned detached.
    return (DetailItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_holder_detail_item, null, false, component);
  }

  public static DetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The view must come from
    // layout_holder_detail_item for the layout mapping to match.
    return (DetailItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_holder_detail_item);
  }
}
