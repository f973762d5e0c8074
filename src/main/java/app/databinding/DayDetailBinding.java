package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartHightTemp;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLowTemp;

import d.o0_2;
import d.q0_2;
import h4.b_2;
import h4.c_2;

/**
 * Typed references to the id'd views of layout_activity_day_detail. The root view must be a
 * CoordinatorLayout.
 */
public final class DayDetailBinding implements b_2 {
  @o0_2
  public final CoordinatorLayout rootView;

  @o0_2
  public final AppBarLayout appBar;

  @o0_2
  public final RelativeLayout constraintFilterContainer;

  @o0_2
  public final FrameLayout frameLayoutFilterParent;

  @o0_2
  public final FrameLayout frameLayoutTabLayout;

  @o0_2
  public final RelativeLayout hourDetailBg;

  @o0_2
  public final ImageView ivBtnMenu;

  @o0_2
  public final ImageView ivImageBackground;

  @o0_2
  public final MaterialButton mbtnUpgradePro;

  @o0_2
  public final CircularProgressIndicator progressBar;

  @o0_2
  public final RelativeLayout relativeLayoutFilterContainer;

  @o0_2
  public final CoordinatorLayout coordinatorLayout;

  @o0_2
  public final MaterialToolbar toolbar;

  @o0_2
  public final View viewDarkColorBackground;

  @o0_2
  public final ViewChartHightTemp viewDayTempMax;

  @o0_2
  public final ViewChartLowTemp viewDayTempMin;

  @o0_2
  public final ViewPager2 viewPager;

  @o0_2
  public final RecyclerView widgetRecyclerView;

  @o0_2
  public final TabLayout widgetTabLayout;

  public DayDetailBinding(@o0_2 CoordinatorLayout rootView, @o0_2 AppBarLayout appBar,
      @o0_2 RelativeLayout constraintFilterContainer,
      @o0_2 FrameLayout frameLayoutFilterParent, @o0_2 FrameLayout frameLayoutTabLayout,
      @o0_2 RelativeLayout hourDetailBg, @o0_2 ImageView ivBtnMenu,
      @o0_2 ImageView ivImageBackground, @o0_2 MaterialButton mbtnUpgradePro,
      @o0_2 CircularProgressIndicator progressBar,
      @o0_2 RelativeLayout relativeLayoutFilterContainer,
      @o0_2 CoordinatorLayout coordinatorLayout, @o0_2 MaterialToolbar toolbar,
      @o0_2 View viewDarkColorBackground, @o0_2 ViewChartHightTemp viewDayTempMax,
      @o0_2 ViewChartLowTemp viewDayTempMin, @o0_2 ViewPager2 viewPager,
      @o0_2 RecyclerView widgetRecyclerView, @o0_2 TabLayout widgetTabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintFilterContainer = constraintFilterContainer;
    this.frameLayoutFilterParent = frameLayoutFilterParent;
    this.frameLayoutTabLayout = frameLayoutTabLayout;
    this.hourDetailBg = hourDetailBg;
    this.ivBtnMenu = ivBtnMenu;
    this.ivImageBackground = ivImageBackground;
    this.mbtnUpgradePro = mbtnUpgradePro;
    this.progressBar = progressBar;
    this.relativeLayoutFilterContainer = relativeLayoutFilterContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.viewDarkColorBackground = viewDarkColorBackground;
    this.viewDayTempMax = viewDayTempMax;
    this.viewDayTempMin = viewDayTempMin;
    this.viewPager = viewPager;
    this.widgetRecyclerView = widgetRecyclerView;
    this.widgetTabLayout = widgetTabLayout;
  }

  @Override
  @o0_2
  public View a() {
    return rootView;
  }

  /**
   * Returns the same object as a(), typed as CoordinatorLayout.
   */
  @o0_2
  public CoordinatorLayout getRootCoordinatorLayout() {
    return rootView;
  }

  @o0_2
  public static DayDetailBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DayDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards. The parent, when given, is
    // still passed so the inflated root gets layout params. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_activity_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DayDetailBinding bind(@o0_2 View rootView) {
    int id;
    // Each step stores its id before the null check. On a break, id therefore names the first
    // missing view in this order. A new view needs a step of the same shape here.
    missingId: {
      id = R.Id.app_bar;
      // A null result counts as a missing view and leaves the block at once.
      AppBarLayout appBar = (AppBarLayout) c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.Id.constraint_filter_container;
      RelativeLayout constraintFilterContainer = (RelativeLayout) c_2.a(rootView, id);
      if (constraintFilterContainer == null) {
        break missingId;
      }

      id = R.Id.frame_layout_filter_parent;
      FrameLayout frameLayoutFilterParent = (FrameLayout) c_2.a(rootView, id);
      if (frameLayoutFilterParent == null) {
        break missingId;
      }

      id = R.Id.frame_layout_tab_layout;
      FrameLayout frameLayoutTabLayout = (FrameLayout) c_2.a(rootView, id);
      if (frameLayoutTabLayout == null) {
        break missingId;
      }

      id = R.Id.hour_detail_bg;
      RelativeLayout hourDetailBg = (RelativeLayout) c_2.a(rootView, id);
      if (hourDetailBg == null) {
        break missingId;
      }

      id = R.Id.iv_btn_menu;
      ImageView ivBtnMenu = (ImageView) c_2.a(rootView, id);
      if (ivBtnMenu == null) {
        break missingId;
      }

      id = R.Id.iv_image_background;
      ImageView ivImageBackground = (ImageView) c_2.a(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.Id.mbtn_upgrade_pro;
      MaterialButton mbtnUpgradePro = (MaterialButton) c_2.a(rootView, id);
      if (mbtnUpgradePro == null) {
        break missingId;
      }

      id = R.Id.progressBar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.Id.relative_layout_filter_container;
      RelativeLayout relativeLayoutFilterContainer = (RelativeLayout) c_2.a(rootView, id);
      if (relativeLayoutFilterContainer == null) {
        break missingId;
      }

      // This is the root itself and not a lookup, so id is left unchanged. A root that is not a
      // CoordinatorLayout throws ClassCastException here, not the missing-id error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.Id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.Id.view_dark_color_background;
      // No cast is needed because this field is a plain View.
      View viewDarkColorBackground = c_2.a(rootView, id);
      if (viewDarkColorBackground == null) {
        break missingId;
      }

      id = R.Id.view_day_temp_max;
      ViewChartHightTemp viewDayTempMax = (ViewChartHightTemp) c_2.a(rootView, id);
      if (viewDayTempMax == null) {
        break missingId;
      }

      id = R.Id.view_day_temp_min;
      ViewChartLowTemp viewDayTempMin = (ViewChartLowTemp) c_2.a(rootView, id);
      if (viewDayTempMin == null) {
        break missingId;
      }

      id = R.Id.view_pager;
      ViewPager2 viewPager = (ViewPager2) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.Id.widget_recycler_view;
      RecyclerView widgetRecyclerView = (RecyclerView) c_2.a(rootView, id);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      id = R.Id.widget_tab_layout;
      TabLayout widgetTabLayout = (TabLayout) c_2.a(rootView, id);
      if (widgetTabLayout == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as coordinatorLayout, so both fields hold the same
      // object.
      return new DayDetailBinding((CoordinatorLayout) rootView, appBar, constraintFilterContainer,
          frameLayoutFilterParent, frameLayoutTabLayout, hourDetailBg, ivBtnMenu, ivImageBackground,
          mbtnUpgradePro, progressBar, relativeLayoutFilterContainer, coordinatorLayout, toolbar,
          viewDarkColorBackground, viewDayTempMax, viewDayTempMin, viewPager, widgetRecyclerView,
          widgetTabLayout);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing toolbar gives a message ending in the resource name "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
