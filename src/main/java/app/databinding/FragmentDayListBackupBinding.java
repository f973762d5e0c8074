/*
 * Binds a layout with a RelativeLayout root and fourteen required descendants. They are an
 * AppBarLayout, a ConstraintLayout, a FrameLayout, a RelativeLayout, an ImageView, two
 * MaterialButtons, a SpinKitView, a Toolbar, a plain View, a ViewChartHightTemp, a
 * ViewChartLowTemp and two RecyclerViews. The inflate overloads create the layout detached, add it
 * to the parent if asked, and pass the root to bind. bind resolves each id in a fixed order and
 * either returns a binding built through the constructor or throws naming the first absent id. All
 * fields are final and assigned once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartHightTemp;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLowTemp;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDayListBackupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintFilterContainer;

  @NonNull
  public final FrameLayout filterParent;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton upgradeButton;

  @NonNull
  public final RelativeLayout filterContainer;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id without a cast.
   */
  @NonNull
  public final View darkBackground;

  @NonNull
  public final ViewChartHightTemp dayTempMaxView;

  @NonNull
  public final ViewChartLowTemp dayTempMinView;

  /**
   * recyclerView holds the view_recycler_view lookup and widgetRecyclerView the
   * widget_recycler_view one; both are required.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView widgetRecyclerView;

  /**
   * Parameter names mirror layout ids and are stored under renamed fields, for example ivBtnMenu
   * into menuButton and spinKitViewLoading into loadingView. Callers must pass views in this
   * order. Adjacent parameters such as the two MaterialButtons or the two RecyclerViews share a
   * type, so a swap would still compile.
   */
  public FragmentDayListBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintFilterContainer,
      @NonNull FrameLayout frameLayoutFilterParent, @NonNull ImageView ivBtnMenu,
      @NonNull MaterialButton mbtnRetryAgain, @NonNull MaterialButton mbtnUpgradePro,
      @NonNull RelativeLayout relativeLayoutFilterContainer,
      @NonNull SpinKitView spinKitViewLoading, @NonNull Toolbar toolbar,
      @NonNull View viewDarkColorBackground, @NonNull ViewChartHightTemp viewDayTempMax,
      @NonNull ViewChartLowTemp viewDayTempMin, @NonNull RecyclerView viewRecyclerView,
      @NonNull RecyclerView widgetRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintFilterContainer = constraintFilterContainer;
    this.filterParent = frameLayoutFilterParent;
    this.menuButton = ivBtnMenu;
    this.retryButton = mbtnRetryAgain;
    this.upgradeButton = mbtnUpgradePro;
    this.filterContainer = relativeLayoutFilterContainer;
    this.loadingView = spinKitViewLoading;
    this.toolbar = toolbar;
    this.darkBackground = viewDarkColorBackground;
    this.dayTempMaxView = viewDayTempMax;
    this.dayTempMinView = viewDayTempMin;
    this.recyclerView = viewRecyclerView;
    this.widgetRecyclerView = widgetRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayListBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayListBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_day_list_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayListBackupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before every lookup so the break carries the id that failed. The check order
    // follows the list below: if both toolbar and view_recycler_view were missing, toolbar is
    // reported because it is looked up first.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraint_filter_container;
      ConstraintLayout constraintFilterContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintFilterContainer == null) {
        break missingId;
      }

      id = R.id.frame_layout_filter_parent;
      FrameLayout frameLayoutFilterParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFilterParent == null) {
        break missingId;
      }

      id = R.id.iv_btn_menu;
      ImageView ivBtnMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMenu == null) {
        break missingId;
      }

      id = R.id.mbtn_retry_again;
      MaterialButton mbtnRetryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbtnRetryAgain == null) {
        break missingId;
      }

      id = R.id.mbtn_upgrade_pro;
      MaterialButton mbtnUpgradePro = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbtnUpgradePro == null) {
        break missingId;
      }

      id = R.id.relative_layout_filter_container;
      RelativeLayout relativeLayoutFilterContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFilterContainer == null) {
        break missingId;
      }

      id = R.id.spin_kit_view_loading;
      SpinKitView spinKitViewLoading = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinKitViewLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_dark_color_background;
      View viewDarkColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDarkColorBackground == null) {
        break missingId;
      }

      id = R.id.view_day_temp_max;
      // These two lookups cast to the app's own chart widgets. A view of another class under these
      // ids throws ClassCastException rather than the missing-view NullPointerException.
      ViewChartHightTemp viewDayTempMax = (ViewChartHightTemp) ViewBindings.findChildViewById(rootView, id);
      if (viewDayTempMax == null) {
        break missingId;
      }

      id = R.id.view_day_temp_min;
      ViewChartLowTemp viewDayTempMin = (ViewChartLowTemp) ViewBindings.findChildViewById(rootView, id);
      if (viewDayTempMin == null) {
        break missingId;
      }

      id = R.id.view_recycler_view;
      RecyclerView viewRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.widget_recycler_view;
      RecyclerView widgetRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (widgetRecyclerView == null) {
        break missingId;
      }

      // Every local is non-null by this point, which matches the @NonNull contract on each
      // constructor parameter.
      return new FragmentDayListBackupBinding((RelativeLayout) rootView, appBarLayout,
          constraintFilterContainer, frameLayoutFilterParent, ivBtnMenu, mbtnRetryAgain,
          mbtnUpgradePro, relativeLayoutFilterContainer, spinKitViewLoading, toolbar,
          viewDarkColorBackground, viewDayTempMax, viewDayTempMin, viewRecyclerView,
          widgetRecyclerView);
    }
    // Only reached through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
