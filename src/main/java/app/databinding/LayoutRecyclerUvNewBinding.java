/*
 * Exposes the five views of the layout_recycler_uv_new layout and its viewModel variable to the
 * data binding library. The views are a LinearLayout, a TextView title, an AppCompatTextView, an
 * IconControl and a LinearProgressIndicator. Instances come only from inflate or bind, which pass
 * the default or a given component to the library. The library builds the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import weather.viewmodel.WeatherChildViewModel;

/**
 * Data-binding base for layout_recycler_uv_new with one bindable variable, viewModel. A subclass
 * implements setViewModel and the binding logic.
 */
public abstract class LayoutRecyclerUvNewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; like the other view fields, it points into the tree found
   * when the binding was created.
   */
  @NonNull
  public final LinearLayout relativeLayoutRecyclerBoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView uvDescription;

  @NonNull
  public final IconControl uvIcon;

  @NonNull
  public final LinearProgressIndicator uvProgressBar;

  /**
   * This field backs getViewModel. It stays null until something assigns it.
   */
  @Bindable
  public WeatherChildViewModel mViewModel;

  /**
   * The base constructor records the root and the number of observed local fields before the five
   * views are stored. The subclass must pass the views in this exact order.
   */
  public LayoutRecyclerUvNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout relativeLayoutRecyclerBoot, TextView tvTitle,
      AppCompatTextView uvDescription, IconControl uvIcon,
      LinearProgressIndicator uvProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.tvTitle = tvTitle;
    this.uvDescription = uvDescription;
    this.uvIcon = uvIcon;
    this.uvProgressBar = uvProgressBar;
  }

  /**
   * Abstract: the layout-specific subclass decides how the view model reaches the views. null is an
   * allowed argument.
   */
  public abstract void setViewModel(@Nullable WeatherChildViewModel viewModel);

  /**
   * Returns the field directly, so the result is whatever was last written to mViewModel, possibly
   * null.
   */
  @Nullable
  public WeatherChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRecyclerUvNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so root layout attributes that depend on a parent
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecyclerUvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerUvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the tree to root only when attachToRoot is true, and returns the
    // library-created binding typed as this class through its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_uv_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerUvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_uv_new, null, false, component);
  }

  public static LayoutRecyclerUvNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerUvNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base type, so the result is cast; view must be this layout's root.
    return (LayoutRecyclerUvNewBinding)ViewDataBinding.bind(component, view, R.layout.layout_recycler_uv_new);
  }
}
