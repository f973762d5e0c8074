/*
 * Holds typed references to the views of the layout_recycler_day layout, whose root is a
 * LinearLayout: an image, several text views, three RecyclerViews, two custom chart views and a
 * RelativeLayout container. inflate builds the tree without attaching it and passes it to bind.
 * bind looks up each child by id in a fixed order and throws on the first one missing; only then
 * is the constructor called with every reference. Nothing is reassigned after construction, so
 * callers read the public final fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartHightTemp;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLowTemp;

public final class ListDayViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout linearlayoutMore;

  @NonNull
  public final RecyclerView recyclerViewDaily;

  /**
   * bind assigns the root LinearLayout here, so this field is the same object as rootView.
   */
  @NonNull
  public final LinearLayout relativeLayoutRecyclerBoot;

  /**
   * This is one of three RecyclerView fields, together with recyclerViewDaily and
   * viewRecyclerView, each found under its own id.
   */
  @NonNull
  public final RecyclerView relativeLayoutStyleBar;

  @NonNull
  public final RelativeLayout relativeLayoutStyleChart;

  @NonNull
  public final AppCompatTextView tvFutureForecast;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView tvTypeStyle;

  @NonNull
  public final ViewChartHightTemp viewDailyChartTempMax;

  @NonNull
  public final ViewChartLowTemp viewDailyChartTempMin;

  @NonNull
  public final RecyclerView viewRecyclerView;

  public ListDayViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStart,
      @NonNull LinearLayout linearlayoutMore, @NonNull RecyclerView recyclerViewDaily,
      @NonNull LinearLayout relativeLayoutRecyclerBoot,
      @NonNull RecyclerView relativeLayoutStyleBar,
      @NonNull RelativeLayout relativeLayoutStyleChart,
      @NonNull AppCompatTextView tvFutureForecast, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvTitle,
      @NonNull com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView tvTypeStyle,
      @NonNull ViewChartHightTemp viewDailyChartTempMax,
      @NonNull ViewChartLowTemp viewDailyChartTempMin,
      @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.linearlayoutMore = linearlayoutMore;
    this.recyclerViewDaily = recyclerViewDaily;
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.relativeLayoutStyleBar = relativeLayoutStyleBar;
    this.relativeLayoutStyleChart = relativeLayoutStyleChart;
    this.tvFutureForecast = tvFutureForecast;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTypeStyle = tvTypeStyle;
    this.viewDailyChartTempMax = viewDailyChartTempMax;
    this.viewDailyChartTempMin = viewDailyChartTempMin;
    this.viewRecyclerView = viewRecyclerView;
  }

  /**
   * getRoot() and getRootLayout return the same root LinearLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ListDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout's own
    // root rather than the parent. The root is added manually afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDayViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that, after a break, it identifies the missing view. For
    // example, if tv_more is absent, the checks from iv_start through tv_future_forecast pass and
    // the exception names tv_more.
    int id;
    missingId: {
      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.iv_start;
      ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.linearlayout_more;
      LinearLayout linearlayoutMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutMore == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.recycler_view_daily;
      RecyclerView recyclerViewDaily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDaily == null) {
        break missingId;
      }

      // There is no lookup: the root is cast directly, throwing ClassCastException when the view
      // passed in is not a LinearLayout.
      LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) rootView;

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.relative_layout_style_bar;
      RecyclerView relativeLayoutStyleBar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutStyleBar == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.relative_layout_style_chart;
      RelativeLayout relativeLayoutStyleChart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutStyleChart == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_future_forecast;
      AppCompatTextView tvFutureForecast = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFutureForecast == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_type_style;
      // The cast means that a view of another class under this id throws ClassCastException rather
      // than the missing-view error.
      com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView tvTypeStyle = (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStyle == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.view_daily_chart_temp_max;
      ViewChartHightTemp viewDailyChartTempMax = (ViewChartHightTemp) ViewBindings.findChildViewById(rootView, id);
      if (viewDailyChartTempMax == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.view_daily_chart_temp_min;
      ViewChartLowTemp viewDailyChartTempMin = (ViewChartLowTemp) ViewBindings.findChildViewById(rootView, id);
      if (viewDailyChartTempMin == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.view_recycler_view;
      RecyclerView viewRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout a second time for rootView, so rootView and
      // relativeLayoutRecyclerBoot refer to the same view.
      return new ListDayViewBinding((LinearLayout) rootView, ivStart, linearlayoutMore,
          recyclerViewDaily, relativeLayoutRecyclerBoot, relativeLayoutStyleBar,
          relativeLayoutStyleChart, tvFutureForecast, tvMore, tvTitle, tvTypeStyle,
          viewDailyChartTempMax, viewDailyChartTempMin, viewRecyclerView);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
