/*
 * Declares the data-binding class for a warning layout with three TextView fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind ends in ViewDataBinding.bind.
 * When no component is passed, the data-binding default component is used, and the runtime
 * supplies the concrete subclass for layout_fragment_warning.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class WarningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvWarningDesc;

  @NonNull
  public final TextView tvWarningSummary;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can track.
   */
  public WarningFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName, TextView tvWarningDesc, TextView tvWarningSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
    this.tvWarningDesc = tvWarningDesc;
    this.tvWarningSummary = tvWarningSummary;
  }

  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WarningFragmentBinding>inflateInternal(inflater, R.layout.layout_fragment_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarningFragmentBinding>inflateInternal(inflater, R.layout.layout_fragment_warning, null, false, component);
  }

  public static WarningFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarningFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_fragment_warning, since
    // ViewDataBinding.bind chooses the binding class by that layout id.
    return (WarningFragmentBinding)ViewDataBinding.bind(component, view, R.layout.layout_fragment_warning);
  }
}
