/*
 * Declares the data-binding type for the setup-location screen. It has typed fields for the
 * guideline, GPS button, logo, progress indicator, search box and text views, plus a bindable
 * ChildInitViewModel. The inflate and bind factories delegate to ViewDataBinding, which inflates
 * or looks up R.layout.fragment_setup_location and returns the binding instance created for it.
 * Overloads without a component argument fill in DataBindingUtil's default component. setViewModel
 * is abstract, so the concrete binding decides how a new view model is stored and rebound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ChildInitViewModel;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;

public abstract class FragmentSetupLocationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline divider;

  @NonNull
  public final MaterialButton gpsFollow;

  @NonNull
  public final LinearLayout lyFirstAllow;

  @NonNull
  public final AppCompatImageView mainLogo;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final UnderlineTextView searchBoxStartSearch;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Holds the view model that getViewModel returns. It is null until assigned.
   */
  @Bindable
  public ChildInitViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks. The view arguments are stored as given.
   */
  public FragmentSetupLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline divider, MaterialButton gpsFollow,
      LinearLayout lyFirstAllow, AppCompatImageView mainLogo, CircularProgressIndicator progressBar,
      ConstraintLayout rootView, UnderlineTextView searchBoxStartSearch, TextView tvDesc,
      TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.gpsFollow = gpsFollow;
    this.lyFirstAllow = lyFirstAllow;
    this.mainLogo = mainLogo;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.searchBoxStartSearch = searchBoxStartSearch;
    this.tvDesc = tvDesc;
    this.tvPolicy = tvPolicy;
  }

  public abstract void setViewModel(@Nullable ChildInitViewModel viewModel);

  @Nullable
  public ChildInitViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSetupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and parent, and returns the
    // binding the framework creates for that layout.
    return ViewDataBinding.<FragmentSetupLocationBinding>inflateInternal(inflater, R.layout.fragment_setup_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSetupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with no parent, so the view is created detached.
    return ViewDataBinding.<FragmentSetupLocationBinding>inflateInternal(inflater, R.layout.fragment_setup_location, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentSetupLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding.
    return (FragmentSetupLocationBinding)bind(component, view, R.layout.fragment_setup_location);
  }
}
