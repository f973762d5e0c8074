/*
 * Declares nine typed view fields for the fragment_widget_setup layout, including a
 * WidgetPreviewLayout and two MaterialButtons, and declares no bindable variable. The static
 * inflate overloads call ViewDataBinding.inflateInternal, and the bind overloads call
 * ViewDataBinding.bind, always with that layout ID. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views in the order it
 * receives them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.WidgetPreviewLayout;

/**
 * Abstract although it declares no abstract method; a concrete subclass is still needed to create
 * it.
 */
public abstract class WidgetSetupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgLocationLayout;

  @NonNull
  public final TextView bgLocationRationaleText;

  @NonNull
  public final MaterialButton bgLocationSettingsButton;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView widgetBackground;

  @NonNull
  public final MaterialButton widgetCompleteButton;

  /**
   * Typed as the app's WidgetPreviewLayout, so the layout must declare that class for this view.
   */
  @NonNull
  public final WidgetPreviewLayout widgetContainer;

  @NonNull
  public final FrameLayout widgetFrame;

  /**
   * Two parameter names differ from their fields: bgLocationSettingsBtn goes to
   * bgLocationSettingsButton and widgetCompleteBtn to widgetCompleteButton. The argument order
   * must match the caller's view array.
   */
  public WidgetSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgLocationLayout, TextView bgLocationRationaleText,
      MaterialButton bgLocationSettingsBtn, LinearLayout layoutContainer, NestedScrollView scrollView,
      ImageView widgetBackground, MaterialButton widgetCompleteBtn, WidgetPreviewLayout widgetContainer,
      FrameLayout widgetFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLocationLayout = bgLocationLayout;
    this.bgLocationRationaleText = bgLocationRationaleText;
    this.bgLocationSettingsButton = bgLocationSettingsBtn;
    this.layoutContainer = layoutContainer;
    this.scrollView = scrollView;
    this.widgetBackground = widgetBackground;
    this.widgetCompleteButton = widgetCompleteBtn;
    this.widgetContainer = widgetContainer;
    this.widgetFrame = widgetFrame;
  }

  @NonNull
  public static WidgetSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached root.
    return ViewDataBinding.<WidgetSetupBinding>inflateInternal(inflater, R.layout.fragment_widget_setup, null, false, component);
  }

  @NonNull
  public static WidgetSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is added to root only when attachToRoot is true.
    return ViewDataBinding.<WidgetSetupBinding>inflateInternal(inflater, R.layout.fragment_widget_setup, root, attachToRoot, component);
  }

  public static WidgetSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_widget_setup.
    return (WidgetSetupBinding)bind(component, view, R.layout.fragment_widget_setup);
  }
}
