package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * Data binding for the layout {@code fragment_weather_list.xml}.
 * <p>
 * This binding class provides references to the {@link CircularProgressIndicator} and the
 * {@link RecyclerView} of the layout.
 */
public abstract class WeatherListBinding extends ViewDataBinding {

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  // ====================================================================================
  // Constructor and Parent Override Methods
  // ====================================================================================

  public WeatherListBinding(Object bindingComponent, View root, int localFieldCount,
      CircularProgressIndicator progressBar, RecyclerView recyclerView) {
    // localFieldCount sizes the observable slots a subclass may register; it is passed through
    // unchanged.
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  // ====================================================================================
  // Inflation Methods
  // ====================================================================================

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater The LayoutInflater for the view binding.
   * @return The instantiated binding.
   */
  @NonNull
  public static WeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null when none
    // is set.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component.
   *
   * @param inflater The LayoutInflater for the view binding.
   * @param bindingComponent The bindingComponent for the view binding.
   * @return The instantiated binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static WeatherListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The data binding library picks the concrete class from the layout id, and the cast assumes
    // that class extends WeatherListBinding. With a null root and false, the view is left
    // detached.
    return (WeatherListBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_weather_list, null, false, bindingComponent);
  }

  /**
   * Inflates the layout with the default binding component, optionally attaching it to root.
   *
   * @param inflater The LayoutInflater for the view binding.
   * @param root The parent view.
   * @param attachToRoot True to attach the instantiated view to root, false otherwise.
   * @return The instantiated binding.
   */
  @NonNull
  public static WeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, optionally attaching it to root.
   *
   * @param inflater The LayoutInflater for the view binding.
   * @param root The parent view.
   * @param attachToRoot True to attach the instantiated view to root, false otherwise.
   * @param bindingComponent The bindingComponent for the view binding.
   * @return The instantiated binding.
   * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}.
   */
  @NonNull
  @Deprecated
  public static WeatherListBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attaching is left to the library. root and attachToRoot are
    // passed straight through, and the returned binding still covers this layout's views, not the
    // parent.
    return (WeatherListBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.fragment_weather_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view with the default binding component.
   *
   * @param view The view from which the binding is resolved.
   * @return The binding associated with the view.
   */
  public static WeatherListBinding bind(@NonNull View view) {
    // Resolves only views inflated from fragment_weather_list; the result is cast the same way as
    // in inflation.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given binding component.
   *
   * @param view The view from which the binding is resolved.
   * @param bindingComponent The bindingComponent for the view binding.
   * @return The binding associated with the view.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static WeatherListBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WeatherListBinding) ViewDataBinding
        .bind(bindingComponent, view, R.layout.fragment_weather_list);
  }

}
