/*
 * Exposes the views of the day-list layout as final fields: containers, retry and unlock buttons,
 * a progress indicator, high and low temperature charts and two lists. There is no bindable
 * variable of its own. All static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind against
 * R.layout.layout_fragment_day_list. The forms that take no component pass
 * DataBindingUtil.getDefaultComponent(). The library picks the concrete subclass, and this
 * constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartHightTemp;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLowTemp;

public abstract class LayoutFragmentDayListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentCard;

  @NonNull
  public final FrameLayout filterParent;

  @NonNull
  public final MaterialButton mbtnRetryAgain;

  @NonNull
  public final MaterialButton vipUnlockButton;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout filterLayout;

  /**
   * Typed only as View, so a caller that needs a specific widget type must cast it.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ViewChartHightTemp viewDayTempMax;

  @NonNull
  public final ViewChartLowTemp viewDayTempMin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView dailyRecyclerView;

  /**
   * Parameters follow layout ids, while the fields use other names, and views map strictly by
   * position. For example, constraintFilterContainer becomes contentCard, mbtnUpgradePro becomes
   * vipUnlockButton, viewDarkColorBackground becomes backgroundView and widgetRecyclerView becomes
   * dailyRecyclerView. Swapping two arguments of the same type, such as the two RecyclerViews,
   * would silently exchange the fields.
   */
  public LayoutFragmentDayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintFilterContainer,
      FrameLayout frameLayoutFilterParent, MaterialButton mbtnRetryAgain,
      MaterialButton mbtnUpgradePro, CircularProgressIndicator progressBar,
      RelativeLayout relativeLayoutFilterContainer, View viewDarkColorBackground,
      ViewChartHightTemp viewDayTempMax, ViewChartLowTemp viewDayTempMin,
      RecyclerView viewRecyclerView, RecyclerView widgetRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCard = constraintFilterContainer;
    this.filterParent = frameLayoutFilterParent;
    this.mbtnRetryAgain = mbtnRetryAgain;
    this.vipUnlockButton = mbtnUpgradePro;
    this.progressBar = progressBar;
    this.filterLayout = relativeLayoutFilterContainer;
    this.backgroundView = viewDarkColorBackground;
    this.viewDayTempMax = viewDayTempMax;
    this.viewDayTempMin = viewDayTempMin;
    this.recyclerView = viewRecyclerView;
    this.dailyRecyclerView = widgetRecyclerView;
  }

  @NonNull
  public static LayoutFragmentDayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned hierarchy is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_day_list, null, false, component);
  }

  @NonNull
  public static LayoutFragmentDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the views end up under root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentDayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_day_list, root, attachToRoot, component);
  }

  public static LayoutFragmentDayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_fragment_day_list hierarchy, since the binding is
    // looked up by that layout id before the cast.
    return (LayoutFragmentDayListBinding) ViewDataBinding.bind(component, view, R.layout.layout_fragment_day_list);
  }
}
