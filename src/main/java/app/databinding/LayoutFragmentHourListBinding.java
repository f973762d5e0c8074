/*
 * Gives typed, read-only access to the views of the layout_fragment_hour_list screen through the
 * data binding library. These are filter containers, a progress indicator, two MaterialButtons, a
 * ViewChartLineHourly and two RecyclerViews. The class is abstract, so inflate and bind go through
 * the library with the default component or a given one. The library then builds the generated
 * subclass, and its constructor passes the eleven located views here in a fixed order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLineHourly;

public abstract class LayoutFragmentHourListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintFilterContainer;

  @NonNull
  public final FrameLayout frameLayoutFilter;

  @NonNull
  public final FrameLayout frameLayoutFilterParent;

  /**
   * Filled from the constructor parameter named frameLayoutStickyTitle, so code reaches that view
   * under this field name.
   */
  @NonNull
  public final FrameLayout hourChart;

  @NonNull
  public final MaterialButton mbtnRetryAgain;

  @NonNull
  public final MaterialButton mbtnUpgradePro;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerViewChartBottom;

  @NonNull
  public final ViewChartLineHourly viewChartFilterTop;

  @NonNull
  public final View viewDarkColorBackground;

  /**
   * Filled from the constructor parameter named viewRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewHour;

  /**
   * Arguments are matched only by position. Swapping two views of the same type, such as the two
   * MaterialButtons or the two RecyclerViews, would still compile and would bind the wrong fields.
   */
  public LayoutFragmentHourListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintFilterContainer,
      FrameLayout frameLayoutFilter, FrameLayout frameLayoutFilterParent,
      FrameLayout frameLayoutStickyTitle, MaterialButton mbtnRetryAgain,
      MaterialButton mbtnUpgradePro, CircularProgressIndicator progressBar,
      RecyclerView recyclerViewChartBottom, ViewChartLineHourly viewChartFilterTop,
      View viewDarkColorBackground, RecyclerView viewRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintFilterContainer = constraintFilterContainer;
    this.frameLayoutFilter = frameLayoutFilter;
    this.frameLayoutFilterParent = frameLayoutFilterParent;
    this.hourChart = frameLayoutStickyTitle;
    this.mbtnRetryAgain = mbtnRetryAgain;
    this.mbtnUpgradePro = mbtnUpgradePro;
    this.progressBar = progressBar;
    this.recyclerViewChartBottom = recyclerViewChartBottom;
    this.viewChartFilterTop = viewChartFilterTop;
    this.viewDarkColorBackground = viewDarkColorBackground;
    this.recyclerViewHour = viewRecyclerView;
  }

  @NonNull
  public static LayoutFragmentHourListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that depend on a parent are not applied
    // until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentHourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentHourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the tree to root only when attachToRoot is true, and returns the
    // library-created binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_hour_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentHourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_hour_list, null, false, component);
  }

  public static LayoutFragmentHourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentHourListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_fragment_hour_list; the cast narrows the library's base-type
    // result to this class.
    return (LayoutFragmentHourListBinding)ViewDataBinding.bind(component, view, R.layout.layout_fragment_hour_list);
  }
}
