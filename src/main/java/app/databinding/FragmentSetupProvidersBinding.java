/*
 * Gives typed access to the four views of the fragment_setup_providers layout through the data
 * binding library. The class is abstract, so callers get an instance only from inflate or bind,
 * and the library builds the generated subclass. The shorter overloads add DataBindingUtil's
 * default component and pass to the longer ones. Every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_setup_providers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class FragmentSetupProvidersBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView mainLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView welcomeSubtext;

  /**
   * The generated subclass passes the views it already found in the inflated tree. The base
   * constructor first records the root and the count of observed fields, and then the views are
   * stored in final fields.
   */
  public FragmentSetupProvidersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, AppCompatImageView mainLogo,
      NestedScrollView scrollView, AppCompatTextView welcomeSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.mainLogo = mainLogo;
    this.scrollView = scrollView;
    this.welcomeSubtext = welcomeSubtext;
  }

  @NonNull
  public static FragmentSetupProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that depend on a parent are not applied until
    // the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetupProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated tree to root only when attachToRoot is true. Through its
    // generic return it gives back the library-created binding already typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setup_providers, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetupProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setup_providers, null, false, component);
  }

  public static FragmentSetupProvidersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupProvidersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base type, so the result is cast here; view is expected to be the
    // root of fragment_setup_providers.
    return (FragmentSetupProvidersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_setup_providers);
  }
}
