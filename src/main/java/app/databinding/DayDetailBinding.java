/*
 * Holds typed references to the views of the day-detail screen so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind directly on a root that is already inflated. bind looks up each
 * required child by id in a fixed order, and the first one it cannot find aborts the whole binding
 * with an exception naming that id. The root itself must be a CoordinatorLayout, and it is stored
 * twice, as rootView and as coordinatorLayout.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DayDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout constraintFilterContainer;

  @NonNull
  public final FrameLayout frameLayoutFilterParent;

  @NonNull
  public final FrameLayout frameLayoutTabLayout;

  @NonNull
  public final RelativeLayout hourDetailBg;

  @NonNull
  public final ImageView ivBtnMenu;

  @NonNull
  public final ImageView ivImageBackground;

  @NonNull
  public final MaterialButton mbtnUpgradePro;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutFilterContainer;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup, so this field can never cause a missing-id failure.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewDarkColorBackground;

  @NonNull
  public final ViewChartHightTemp viewDayTempMax;

  @NonNull
  public final ViewChartLowTemp viewDayTempMin;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView widgetRecyclerView;

  @NonNull
  public final TabLayout widgetTabLayout;

  /**
   * Stores the given views as they are, with no lookups or checks; bind is the path that first
   * confirms every argument exists, so direct callers must supply matching views themselves.
   */
  public DayDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout constraintFilterContainer,
      @NonNull FrameLayout frameLayoutFilterParent, @NonNull FrameLayout frameLayoutTabLayout,
      @NonNull RelativeLayout hourDetailBg, @NonNull ImageView ivBtnMenu,
      @NonNull ImageView ivImageBackground, @NonNull MaterialButton mbtnUpgradePro,
      @NonNull CircularProgressIndicator progressBar,
      @NonNull RelativeLayout relativeLayoutFilterContainer,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialToolbar toolbar,
      @NonNull View viewDarkColorBackground, @NonNull ViewChartHightTemp viewDayTempMax,
      @NonNull ViewChartLowTemp viewDayTempMin, @NonNull ViewPager2 viewPager,
      @NonNull RecyclerView widgetRecyclerView, @NonNull TabLayout widgetTabLayout) {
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot(), typed as CoordinatorLayout.
   */
  @NonNull
  public CoordinatorLayout getRootCoordinatorLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from and the view is left detached.
   */
  @NonNull
  public static DayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become layout params for that container, but
    // always with attach false, because attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_activity_day_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing-id exception leaves the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Each lookup returns null for an absent id, and the cast to the expected widget type throws
   * ClassCastException if the view with that id has a different class.
   */
  @NonNull
  public static DayDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out to the error path below and skips construction; reaching the
    // return means all seventeen id lookups succeeded.
    missingId: {
      // Lookups run in this order, so if both app_bar and toolbar are absent, only app_bar is
      // reported, because the first failure ends the block.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraint_filter_container;
      RelativeLayout constraintFilterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintFilterContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout_filter_parent;
      FrameLayout frameLayoutFilterParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFilterParent == null) {
        break missingId;
      }

      id = R.id.frame_layout_tab_layout;
      FrameLayout frameLayoutTabLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTabLayout == null) {
        break missingId;
      }

      id = R.id.hour_detail_bg;
      RelativeLayout hourDetailBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (hourDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_menu;
      ImageView ivBtnMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMenu == null) {
        break missingId;
      }

      id = R.id.iv_image_background;
      ImageView ivImageBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.mbtn_upgrade_pro;
      MaterialButton mbtnUpgradePro = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbtnUpgradePro == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout_filter_container;
      RelativeLayout relativeLayoutFilterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFilterContainer == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so this step cannot break out; a root that is not
      // a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_dark_color_background;
      // Looked up as a plain View with no cast, so a view of any class with this id is accepted.
      View viewDarkColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkColorBackground == null) {
        break missingId;
      }

      id = R.id.view_day_temp_max;
      ViewChartHightTemp viewDayTempMax = (ViewChartHightTemp) ViewBindings.findChildViewById(rootView, id);
      if (viewDayTempMax == null) {
        break missingId;
      }

      id = R.id.view_day_temp_min;
      ViewChartLowTemp viewDayTempMin = (ViewChartLowTemp) ViewBindings.findChildViewById(rootView, id);
      if (viewDayTempMin == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.widget_recycler_view;
      RecyclerView widgetRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      id = R.id.widget_tab_layout;
      TabLayout widgetTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (widgetTabLayout == null) {
        break missingId;
      }

      return new DayDetailBinding((CoordinatorLayout) rootView, appBar, constraintFilterContainer,
          frameLayoutFilterParent, frameLayoutTabLayout, hourDetailBg, ivBtnMenu, ivImageBackground,
          mbtnUpgradePro, progressBar, relativeLayoutFilterContainer, coordinatorLayout, toolbar,
          viewDarkColorBackground, viewDayTempMax, viewDayTempMin, viewPager, widgetRecyclerView,
          widgetTabLayout);
    }
    // getResourceName turns the numeric id into readable text of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no catch
    // clause but the absent view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
