/*
 * Holds the typed reference to the radar layout's single frame container and offers static
 * factories that inflate or bind that layout through the data-binding runtime. Each short overload
 * fills in DataBindingUtil's default component and forwards to a longer one. As a result, all
 * inflation ends in ViewDataBinding.inflateInternal and all binding in ViewDataBinding's static
 * bind, both keyed by R.layout.fragment_weather_radar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class FragmentWeatherRadarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout radarWebviewContainer;

  /**
   * Receives views the data-binding runtime has already located; after the base class records the
   * component and root, the constructor only stores the container, without a null check.
   */
  public FragmentWeatherRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout radarWebviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radarWebviewContainer = radarWebviewContainer;
  }

  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast back to this abstract type, so the object the runtime builds for this
    // layout id must be one of its subclasses.
    return (FragmentWeatherRadarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentWeatherRadarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_radar, null, false, component);
  }

  public static FragmentWeatherRadarBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherRadarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeatherRadarBinding)bind(component, view, R.layout.fragment_weather_radar);
  }
}
