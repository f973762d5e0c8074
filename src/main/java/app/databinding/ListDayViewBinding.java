package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartHightTemp;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLowTemp;

/**
 * View binding for layout_recycler_day. Every listed view is required, and the constructor stores
 * them without checks.
 */
public final class ListDayViewBinding implements h4.b_2 {
  @d.o0_2
  public final LinearLayout rootView;

  @d.o0_2
  public final ImageView ivStart;

  @d.o0_2
  public final LinearLayout linearlayoutMore;

  @d.o0_2
  public final RecyclerView recyclerViewDaily;

  @d.o0_2
  public final LinearLayout relativeLayoutRecyclerBoot;

  @d.o0_2
  public final RecyclerView relativeLayoutStyleBar;

  @d.o0_2
  public final RelativeLayout relativeLayoutStyleChart;

  @d.o0_2
  public final AppCompatTextView tvFutureForecast;

  @d.o0_2
  public final AppCompatTextView tvMore;

  @d.o0_2
  public final AppCompatTextView tvTitle;

  @d.o0_2
  public final com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView tvTypeStyle;

  @d.o0_2
  public final ViewChartHightTemp viewDailyChartTempMax;

  @d.o0_2
  public final ViewChartLowTemp viewDailyChartTempMin;

  @d.o0_2
  public final RecyclerView viewRecyclerView;

  public ListDayViewBinding(@d.o0_2 LinearLayout rootView, @d.o0_2 ImageView ivStart,
      @d.o0_2 LinearLayout linearlayoutMore, @d.o0_2 RecyclerView recyclerViewDaily,
      @d.o0_2 LinearLayout relativeLayoutRecyclerBoot,
      @d.o0_2 RecyclerView relativeLayoutStyleBar,
      @d.o0_2 RelativeLayout relativeLayoutStyleChart,
      @d.o0_2 AppCompatTextView tvFutureForecast, @d.o0_2 AppCompatTextView tvMore,
      @d.o0_2 AppCompatTextView tvTitle,
      @d.o0_2 com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView tvTypeStyle,
      @d.o0_2 ViewChartHightTemp viewDailyChartTempMax,
      @d.o0_2 ViewChartLowTemp viewDailyChartTempMin,
      @d.o0_2 RecyclerView viewRecyclerView) {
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
   * a() and getRootLayout return the same root LinearLayout.
   */
  @Override
  @d.o0_2
  public View a() {
    return rootView;
  }

  @d.o0_2
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @d.o0_2
  public static ListDayViewBinding inflate(@d.o0_2 LayoutInflater inflater) {
    // There is no parent here, so the root is never attached.
    return inflate(inflater, null, false);
  }

  @d.o0_2
  public static ListDayViewBinding inflate(@d.o0_2 LayoutInflater inflater,
      @d.q0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand afterwards. The parent still
    // supplies layout params, and the view is added at most once.
    View root = inflater.inflate(com.cydanex.lab.radar.weather.forecast.apps.R.layout.layout_recycler_day, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @d.o0_2
  public static ListDayViewBinding bind(@d.o0_2 View rootView) {
    // id always holds the id tried last, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order, and the first absent view ends the block. Views after it are
    // not checked.
    missingId: {
      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.iv_start;
      ImageView ivStart = (ImageView) h4.c_2.a(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.linearlayout_more;
      LinearLayout linearlayoutMore = (LinearLayout) h4.c_2.a(rootView, id);
      if (linearlayoutMore == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.recycler_view_daily;
      RecyclerView recyclerViewDaily = (RecyclerView) h4.c_2.a(rootView, id);
      if (recyclerViewDaily == null) {
        break missingId;
      }

      // This field is not looked up because it is the root itself. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) rootView;

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.relative_layout_style_bar;
      RecyclerView relativeLayoutStyleBar = (RecyclerView) h4.c_2.a(rootView, id);
      if (relativeLayoutStyleBar == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.relative_layout_style_chart;
      RelativeLayout relativeLayoutStyleChart = (RelativeLayout) h4.c_2.a(rootView, id);
      if (relativeLayoutStyleChart == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_future_forecast;
      AppCompatTextView tvFutureForecast = (AppCompatTextView) h4.c_2.a(rootView, id);
      if (tvFutureForecast == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) h4.c_2.a(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) h4.c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_type_style;
      com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView tvTypeStyle = (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) h4.c_2.a(rootView, id);
      if (tvTypeStyle == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.view_daily_chart_temp_max;
      ViewChartHightTemp viewDailyChartTempMax = (ViewChartHightTemp) h4.c_2.a(rootView, id);
      if (viewDailyChartTempMax == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.view_daily_chart_temp_min;
      ViewChartLowTemp viewDailyChartTempMin = (ViewChartLowTemp) h4.c_2.a(rootView, id);
      if (viewDailyChartTempMin == null) {
        break missingId;
      }

      id = com.cydanex.lab.radar.weather.forecast.apps.R.id.view_recycler_view;
      RecyclerView viewRecyclerView = (RecyclerView) h4.c_2.a(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as relativeLayoutRecyclerBoot, which
      // is the same object.
      return new ListDayViewBinding((LinearLayout) rootView, ivStart, linearlayoutMore,
          recyclerViewDaily, relativeLayoutRecyclerBoot, relativeLayoutStyleBar,
          relativeLayoutStyleChart, tvFutureForecast, tvMore, tvTitle, tvTypeStyle,
          viewDailyChartTempMax, viewDailyChartTempMin, viewRecyclerView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
