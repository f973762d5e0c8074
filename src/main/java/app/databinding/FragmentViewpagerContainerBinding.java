/*
 * Holds direct references to the views of the fragment_viewpager_container layout and builds
 * instances through static factories. The views are a toolbar in an app bar, a ViewPager with a
 * page-dot indicator in a LinearLayout, and a no-data RelativeLayout with add-city and menu image
 * buttons. Each inflate or bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which hands the layout
 * resource to ViewDataBinding. The class is abstract, so the object returned is the concrete
 * subclass the data binding library maps to this layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentViewpagerContainerBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout pagerIndicatorContainer;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final ImageView addCityButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive by position from the concrete subclass and are stored under other names, for
   * example appbarToolbar becomes toolbar and lyRootNodata becomes noDataLayout. Reordering these
   * parameters would quietly swap the two ImageView buttons without any compile error.
   */
  public FragmentViewpagerContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar appbarToolbar, PageIndicatorView dotsIndicator,
      AppBarLayout layoutAppbar, LinearLayout llPagerIndicatorView, RelativeLayout lyRootNodata,
      ImageView nodataBtnAddCity, ImageView nodataBtnMenu, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = appbarToolbar;
    this.dotsIndicator = dotsIndicator;
    this.appBarLayout = layoutAppbar;
    this.pagerIndicatorContainer = llPagerIndicatorView;
    this.noDataLayout = lyRootNodata;
    this.addCityButton = nodataBtnAddCity;
    this.menuButton = nodataBtnMenu;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentViewpagerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached and without
    // layout params from a container, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentViewpagerContainerBinding>inflateInternal(inflater, R.layout.fragment_viewpager_container, null, false, component);
  }

  @NonNull
  public static FragmentViewpagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewpagerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new view is added to root. The binding, not
    // root, is returned in either case, and getRoot() on it gives the inflated layout.
    return ViewDataBinding.<FragmentViewpagerContainerBinding>inflateInternal(inflater, R.layout.fragment_viewpager_container, root, attachToRoot, component);
  }

  public static FragmentViewpagerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewpagerContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an already inflated fragment_viewpager_container hierarchy,
    // because the layout id passed here selects which binding is built for it.
    return (FragmentViewpagerContainerBinding)bind(component, view, R.layout.fragment_viewpager_container);
  }
}
