/*
 * Gives typed access to the views of the fragment_locations layout, plus a bindable
 * LocationsViewModel slot, on top of the data binding base class. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_locations. setViewModel is abstract, so a subclass decides how the model
 * reaches the views. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import weather.viewmodel.LocationsViewModel;

public abstract class FragmentLocationsBinding extends ViewDataBinding {

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ExtendedFloatingActionButton fabMap;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns whatever this field holds, which is null until a subclass assigns it.
   */
  @Bindable
  public LocationsViewModel viewModel;

  /**
   * _localFieldCount goes straight to the base class, and the three views are stored exactly as
   * given.
   */
  public FragmentLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fab, ExtendedFloatingActionButton fabMap,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.fabMap = fabMap;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LocationsViewModel viewModel);

  @Nullable
  public LocationsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached hierarchy, and the generic result of
    // inflateInternal is taken as this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locations, null, false, component);
  }

  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locations, root, attachToRoot, component);
  }

  public static FragmentLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_locations hierarchy, because the library resolves
    // the binding from that layout id before the cast.
    return (FragmentLocationsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_locations);
  }
}
