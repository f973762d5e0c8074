/*
 * Abstract data binding for the child fragment layout: it holds the fifteen views the layout
 * declares plus a bindable WeatherChildViewModel, leaving setViewModel and the actual bindings to
 * a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal for
 * layout_child_fragment, and both bind overloads go through ViewDataBinding.bind. The overloads
 * without a component fall back to DataBindingUtil's default component. Because this type is
 * abstract, the objects returned are instances of a concrete subclass, seen through this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ForceTextView;
import weather.viewmodel.WeatherChildViewModel;

public abstract class LayoutChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final ImageView ivBtnAddManager;

  @NonNull
  public final ImageView ivBtnAddTheme;

  @NonNull
  public final ImageView ivBtnLocationConfirm;

  @NonNull
  public final ImageView ivDrawerMenu;

  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayoutLocationTime;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final ForceTextView tvCityName;

  @NonNull
  public final View viewDarkColorBackground;

  @NonNull
  public final RecyclerView viewRecyclerView;

  /**
   * Backing field returned by getViewModel; it stays null until assigned.
   */
  @Bindable
  public WeatherChildViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
   * tracking from it; the views are stored exactly as supplied.
   */
  public LayoutChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivBgBlur, ImageView ivBtnAddManager,
      ImageView ivBtnAddTheme, ImageView ivBtnLocationConfirm, ImageView ivDrawerMenu,
      ImageView ivImageBackground, ContentLoadingProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, RelativeLayout relativeLayoutLocationTime,
      CoordinatorLayout rootView, TextClock tcTime, ForceTextView tvCityName,
      View viewDarkColorBackground, RecyclerView viewRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivBgBlur = ivBgBlur;
    this.ivBtnAddManager = ivBtnAddManager;
    this.ivBtnAddTheme = ivBtnAddTheme;
    this.ivBtnLocationConfirm = ivBtnLocationConfirm;
    this.ivDrawerMenu = ivDrawerMenu;
    this.ivImageBackground = ivImageBackground;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.relativeLayoutLocationTime = relativeLayoutLocationTime;
    this.rootView = rootView;
    this.tcTime = tcTime;
    this.tvCityName = tvCityName;
    this.viewDarkColorBackground = viewDarkColorBackground;
    this.viewRecyclerView = viewRecyclerView;
  }

  /**
   * Implemented by a subclass; this class itself never writes mViewModel.
   */
  public abstract void setViewModel(@Nullable WeatherChildViewModel viewModel);

  @Nullable
  public WeatherChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to the inflater here, so when it is true the view is added to
    // parent during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_child_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the layout is inflated detached and its root layout params
    // are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_child_fragment, null, false, component);
  }

  public static LayoutChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout ID; the cast requires the view to
    // have been inflated from layout_child_fragment.
    return (LayoutChildFragmentBinding) ViewDataBinding.bind(component, view, R.layout.layout_child_fragment);
  }
}
