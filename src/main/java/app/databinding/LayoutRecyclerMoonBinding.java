/*
 * Declares the data-binding class for layout_recycler_moon. Its fields cover eight moon-phase
 * icons, moonrise and moonset text views, a Flow, a Barrier, a description, a title and a
 * LinearLayout. The class is abstract and does no view lookups of its own. The static methods hand
 * the layout ID to ViewDataBinding, which inflates or binds, and the cast here narrows the result
 * to this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent();
 * the ones that take a component are marked deprecated.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;

public abstract class LayoutRecyclerMoonBinding extends ViewDataBinding {
  @NonNull
  public final Flow moonFlow;

  @NonNull
  public final AppCompatTextView moonphaseDescription;

  @NonNull
  public final TextViewWeatherIconDrawableCompat moonrise;

  @NonNull
  public final Barrier moonrisesetBarrier;

  @NonNull
  public final TextViewWeatherIconDrawableCompat moonset;

  @NonNull
  public final IconControl phaseFirstQtr;

  @NonNull
  public final IconControl phaseFullmoon;

  @NonNull
  public final IconControl phaseLastQtr;

  @NonNull
  public final IconControl phaseNewmoon;

  @NonNull
  public final IconControl phaseWanCrescent;

  @NonNull
  public final IconControl phaseWanGibbous;

  @NonNull
  public final IconControl phaseWaxCresent;

  @NonNull
  public final IconControl phaseWaxGibbous;

  @NonNull
  public final LinearLayout relativeLayoutRecyclerBoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * The first three arguments go to the ViewDataBinding constructor, and _localFieldCount is the
   * number of observable local fields it tracks. The view parameters carry no null annotations,
   * unlike the fields they fill.
   */
  public LayoutRecyclerMoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow moonFlow, AppCompatTextView moonphaseDescription,
      TextViewWeatherIconDrawableCompat moonrise, Barrier moonrisesetBarrier,
      TextViewWeatherIconDrawableCompat moonset, IconControl phaseFirstQtr,
      IconControl phaseFullmoon, IconControl phaseLastQtr, IconControl phaseNewmoon,
      IconControl phaseWanCrescent, IconControl phaseWanGibbous, IconControl phaseWaxCresent,
      IconControl phaseWaxGibbous, LinearLayout relativeLayoutRecyclerBoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moonFlow = moonFlow;
    this.moonphaseDescription = moonphaseDescription;
    this.moonrise = moonrise;
    this.moonrisesetBarrier = moonrisesetBarrier;
    this.moonset = moonset;
    this.phaseFirstQtr = phaseFirstQtr;
    this.phaseFullmoon = phaseFullmoon;
    this.phaseLastQtr = phaseLastQtr;
    this.phaseNewmoon = phaseNewmoon;
    this.phaseWanCrescent = phaseWanCrescent;
    this.phaseWanGibbous = phaseWanGibbous;
    this.phaseWaxCresent = phaseWaxCresent;
    this.phaseWaxGibbous = phaseWaxGibbous;
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static LayoutRecyclerMoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerMoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding resolved for this layout is not a
    // LayoutRecyclerMoonBinding.
    return (LayoutRecyclerMoonBinding)bind(component, view, R.layout.layout_recycler_moon);
  }

  @NonNull
  public static LayoutRecyclerMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRecyclerMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching is decided there rather
    // than by a separate addView as in the ViewBinding classes.
    return (LayoutRecyclerMoonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_moon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerMoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attachment.
    return (LayoutRecyclerMoonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_moon, null, false, component);
  }
}
