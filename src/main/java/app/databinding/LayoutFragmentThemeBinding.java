/*
 * Holds typed references to a TabLayout, a ViewPager2 and a plain View from
 * R.layout.layout_fragment_theme, which the data-binding runtime passes in through the
 * constructor. The overloads without a component argument supply DataBindingUtil's default
 * component and hand off to the deprecated forms. Those forms call ViewDataBinding.inflateInternal
 * or ViewDataBinding's static bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class LayoutFragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewShadowLine;

  /**
   * The base constructor receives the component, root and local field count first. The three views
   * are stored only after that, and none of them is checked for null here.
   */
  public LayoutFragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager, View viewShadowLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewShadowLine = viewShadowLine;
  }

  @NonNull
  public static LayoutFragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime building a subclass of this abstract type for this layout id.
    return (LayoutFragmentThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_theme, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutFragmentThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_theme, null, false, component);
  }

  public static LayoutFragmentThemeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind is ViewDataBinding's static helper, not a recursive call: it takes the component
    // first and the expected layout id last.
    return (LayoutFragmentThemeBinding)bind(component, view, R.layout.layout_fragment_theme);
  }
}
