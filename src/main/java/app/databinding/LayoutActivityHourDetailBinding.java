/*
 * Binds the hour-detail screen layout by inflating layout_activity_hour_detail and resolving
 * sixteen child views by ID into public final fields. Both inflate overloads end in bind. bind
 * checks the views in a fixed order and stops at the first one that is missing. The root
 * CoordinatorLayout is stored twice, in rootView_ (returned by getRoot) and in rootView, and both
 * fields hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLineHourly;

public final class LayoutActivityHourDetailBinding implements ViewBinding {
  /**
   * The layout root; this is the field getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintFilterContainer;

  @NonNull
  public final FrameLayout frameLayoutFilter;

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
  public final RecyclerView recyclerViewChartBottom;

  /**
   * Holds the same CoordinatorLayout as rootView_. bind fills it from a direct cast of the root
   * rather than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewChartLineHourly viewChartFilterTop;

  @NonNull
  public final View viewDarkColorBackground;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout widgetTabLayout;

  /**
   * Only stores its arguments, with no lookups or null checks of its own. Direct callers must pass
   * views that satisfy the annotations; bind is the path in this file that builds one.
   */
  public LayoutActivityHourDetailBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout constraintFilterContainer,
      @NonNull FrameLayout frameLayoutFilter, @NonNull FrameLayout frameLayoutFilterParent,
      @NonNull FrameLayout frameLayoutTabLayout, @NonNull RelativeLayout hourDetailBg,
      @NonNull ImageView ivBtnMenu, @NonNull ImageView ivImageBackground,
      @NonNull MaterialButton mbtnUpgradePro, @NonNull CircularProgressIndicator progressBar,
      @NonNull RecyclerView recyclerViewChartBottom, @NonNull CoordinatorLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull ViewChartLineHourly viewChartFilterTop,
      @NonNull View viewDarkColorBackground, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout widgetTabLayout) {
    this.rootView_ = rootView_;
    this.appBar = appBar;
    this.constraintFilterContainer = constraintFilterContainer;
    this.frameLayoutFilter = frameLayoutFilter;
    this.frameLayoutFilterParent = frameLayoutFilterParent;
    this.frameLayoutTabLayout = frameLayoutTabLayout;
    this.hourDetailBg = hourDetailBg;
    this.ivBtnMenu = ivBtnMenu;
    this.ivImageBackground = ivImageBackground;
    this.mbtnUpgradePro = mbtnUpgradePro;
    this.progressBar = progressBar;
    this.recyclerViewChartBottom = recyclerViewChartBottom;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewChartFilterTop = viewChartFilterTop;
    this.viewDarkColorBackground = viewDarkColorBackground;
    this.viewPager = viewPager;
    this.widgetTabLayout = widgetTabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutActivityHourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityHourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done by hand below, never by the
    // inflater.
    View root = inflater.inflate(R.layout.layout_activity_hour_detail, parent, false);
    // Precondition: attachToParent may be true only with a non-null parent, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityHourDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // view, and the code after the block reports it. Example: if app_bar is found but
    // constraint_filter_container is not, the break leaves id as R.id.constraint_filter_container
    // and the message names it. Views later in the order are never searched.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below the root, not the root itself, so these views may sit at
      // any depth in the layout.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraint_filter_container;
      ConstraintLayout constraintFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintFilterContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout_filter;
      FrameLayout frameLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFilter == null) {
        break missingId;
      }

      id = R.id.frame_layout_filter_parent;
      FrameLayout frameLayoutFilterParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFilterParent == null) {
        break missingId;
      }

      id = R.id.frame_layout_tab_layout;
      FrameLayout frameLayoutTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTabLayout == null) {
        break missingId;
      }

      id = R.id.hour_detail_bg;
      RelativeLayout hourDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (hourDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_btn_menu;
      ImageView ivBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMenu == null) {
        break missingId;
      }

      id = R.id.iv_image_background;
      ImageView ivImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBackground == null) {
        break missingId;
      }

      id = R.id.mbtn_upgrade_pro;
      MaterialButton mbtnUpgradePro = ViewBindings.findChildViewById(rootView, id);
      if (mbtnUpgradePro == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_chart_bottom;
      RecyclerView recyclerViewChartBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChartBottom == null) {
        break missingId;
      }

      // The root needs no lookup and is cast straight to CoordinatorLayout for the rootView field.
      // A root of another type throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_chart_filter_top;
      // The lookup is generic, so its result is assigned directly to ViewChartLineHourly. A view
      // with this ID of another class fails with ClassCastException at this assignment.
      ViewChartLineHourly viewChartFilterTop = ViewBindings.findChildViewById(rootView, id);
      if (viewChartFilterTop == null) {
        break missingId;
      }

      id = R.id.view_dark_color_background;
      // Declared as plain View, so a view of any type with this ID is accepted.
      View viewDarkColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkColorBackground == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.widget_tab_layout;
      TabLayout widgetTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTabLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root is passed twice: cast again for
      // rootView_, and as coordinatorRoot for rootView.
      return new LayoutActivityHourDetailBinding((CoordinatorLayout) rootView, appBar,
          constraintFilterContainer, frameLayoutFilter, frameLayoutFilterParent, frameLayoutTabLayout,
          hourDetailBg, ivBtnMenu, ivImageBackground, mbtnUpgradePro, progressBar,
          recyclerViewChartBottom, coordinatorRoot, toolbar, viewChartFilterTop,
          viewDarkColorBackground, viewPager, widgetTabLayout);
    }
    // getResourceName turns the failing integer ID into its full resource name for the message. A
    // missing view always ends in this exception, never in a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
