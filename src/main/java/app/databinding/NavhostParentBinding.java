/*
 * Data-binding holder for the navhost parent layout that declares no view fields, so callers use
 * it only for inflation and its root. Each overload without a binding component fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload passes
 * the layout id fragment_navhost_parent to ViewDataBinding, which builds the concrete instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class NavhostParentBinding extends ViewDataBinding {
  /**
   * Only forwards the binding component, root view and local field count to ViewDataBinding; there
   * are no fields of its own to assign.
   */
  public NavhostParentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NavhostParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavhostParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavhostParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null root and no attachment, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<NavhostParentBinding>inflateInternal(inflater, R.layout.fragment_navhost_parent, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NavhostParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NavhostParentBinding>inflateInternal(inflater, R.layout.fragment_navhost_parent, root, attachToRoot, bindingComponent);
  }

  public static NavhostParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavhostParentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (NavhostParentBinding)bind(bindingComponent, view, R.layout.fragment_navhost_parent);
  }
}
