/*
 * Declares the data-binding type for the sunrise list item: a LinearLayout, a SunPhaseView and a
 * title text, plus a bindable WeatherChildViewModel. Every factory defers to ViewDataBinding with
 * R.layout.layout_recycler_sun_rise. Overloads without a component use DataBindingUtil's default
 * one. setViewModel is abstract, and the concrete binding implements it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.SunPhaseView;

import weather.viewmodel.WeatherChildViewModel;

public abstract class RecyclerSunRiseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout relativeLayoutRecyclerBoot;

  @NonNull
  public final SunPhaseView sunPhaseView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backs getViewModel. It is null until a view model is assigned.
   */
  @Bindable
  public WeatherChildViewModel mViewModel;

  public RecyclerSunRiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout relativeLayoutRecyclerBoot, SunPhaseView sunPhaseView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.sunPhaseView = sunPhaseView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable WeatherChildViewModel viewModel);

  @Nullable
  public WeatherChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerSunRiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerSunRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerSunRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and component, and returns the
    // binding the framework builds for it.
    return ViewDataBinding.<RecyclerSunRiseBinding>inflateInternal(inflater, R.layout.layout_recycler_sun_rise, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerSunRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as above with no parent and attach false, so the view comes back detached.
    return ViewDataBinding.<RecyclerSunRiseBinding>inflateInternal(inflater, R.layout.layout_recycler_sun_rise, null, false, component);
  }

  public static RecyclerSunRiseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSunRiseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this type.
    return (RecyclerSunRiseBinding)bind(component, view, R.layout.layout_recycler_sun_rise);
  }
}
