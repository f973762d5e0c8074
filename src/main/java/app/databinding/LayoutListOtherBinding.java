/*
 * Holds typed references to twelve views of R.layout.layout_list_other: two MaterialCardViews,
 * three AppCompatTextViews, a CheckBox, a Space, a Barrier, three
 * TextViewWeatherIconDrawableCompat views and an IconControl. The data-binding runtime locates
 * these views and passes them to the constructor; the static factories only choose the component
 * and the layout id. The short overloads fill in DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding's static
 * bind. The Barrier is a ConstraintLayout helper that positions other views rather than drawing
 * anything itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;

public abstract class LayoutListOtherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bodyCard;

  @NonNull
  public final AppCompatTextView bodyTextview;

  @NonNull
  public final CheckBox expandIcon;

  @NonNull
  public final Space expandSpacer;

  @NonNull
  public final AppCompatTextView forecastCondition;

  @NonNull
  public final AppCompatTextView forecastDate;

  @NonNull
  public final Barrier forecastExtraBarrier;

  @NonNull
  public final TextViewWeatherIconDrawableCompat forecastExtraClouds;

  @NonNull
  public final TextViewWeatherIconDrawableCompat forecastExtraPop;

  @NonNull
  public final TextViewWeatherIconDrawableCompat forecastExtraWindspeed;

  @NonNull
  public final IconControl forecastIcon;

  @NonNull
  public final MaterialCardView headerCard;

  /**
   * Arguments are assigned by position. Two TextViewWeatherIconDrawableCompat or AppCompatTextView
   * arguments passed in swapped order would compile, yet they would fill the wrong fields.
   */
  public LayoutListOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView bodyCard, AppCompatTextView bodyTextview, CheckBox expandIcon,
      Space expandSpacer, AppCompatTextView forecastCondition, AppCompatTextView forecastDate,
      Barrier forecastExtraBarrier, TextViewWeatherIconDrawableCompat forecastExtraClouds,
      TextViewWeatherIconDrawableCompat forecastExtraPop,
      TextViewWeatherIconDrawableCompat forecastExtraWindspeed, IconControl forecastIcon,
      MaterialCardView headerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyCard = bodyCard;
    this.bodyTextview = bodyTextview;
    this.expandIcon = expandIcon;
    this.expandSpacer = expandSpacer;
    this.forecastCondition = forecastCondition;
    this.forecastDate = forecastDate;
    this.forecastExtraBarrier = forecastExtraBarrier;
    this.forecastExtraClouds = forecastExtraClouds;
    this.forecastExtraPop = forecastExtraPop;
    this.forecastExtraWindspeed = forecastExtraWindspeed;
    this.forecastIcon = forecastIcon;
    this.headerCard = headerCard;
  }

  @NonNull
  public static LayoutListOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the no-parent overload, so the result is a detached tree whose root has no
    // parent-derived layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast back to this abstract type holds only if the runtime builds a subclass of it for
    // this layout id.
    return (LayoutListOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutListOtherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_other, null, false, component);
  }

  public static LayoutListOtherBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind, passing the component first and then the layout
    // id that tells the runtime which binding to build.
    return (LayoutListOtherBinding)bind(component, view, R.layout.layout_list_other);
  }
}
