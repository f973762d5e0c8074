/*
 * Holds the views of R.layout.layout_dialog_vip: a LinearLayout root and 29 child views found by
 * id, of which 14 are ImageViews, 9 RelativeLayouts and 6 TextViews. Both inflate methods create
 * the tree and hand it to bind. bind looks up each child in a fixed order inside a labeled block.
 * If every lookup succeeds, it builds the binding. At the first lookup that finds nothing, it
 * leaves the block and throws, naming that id. Callers read the public final fields directly to
 * set text, images and listeners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class DialogVipBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the given view to LinearLayout only after all 29
   * children are found, so a root of another class throws ClassCastException at that late point.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every child field, this is final and set once in the constructor. bind reaches the
   * constructor only when each lookup returned a view, so no field of a binding built by bind is
   * null.
   */
  @NonNull
  public final ImageView ivIapChooseAd;

  @NonNull
  public final ImageView ivIapChooseBtnPremiumVip;

  @NonNull
  public final ImageView ivIapChooseBtnRemoveAd;

  @NonNull
  public final ImageView ivIapChooseBtnRemoveAdVip;

  @NonNull
  public final ImageView ivIapChooseDate;

  @NonNull
  public final ImageView ivIapChooseHour;

  @NonNull
  public final ImageView ivIapChooseMap;

  @NonNull
  public final ImageView ivIapChooseWidget;

  @NonNull
  public final ImageView ivProCloseFeatureDialog;

  /**
   * The RelativeLayout fields are found by id the same way as the image views. A view that has the
   * right id but another class fails the cast the assignment implies, with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout lyDesc1Pro;

  @NonNull
  public final RelativeLayout lyProDesc2;

  @NonNull
  public final RelativeLayout lyProDesc3;

  @NonNull
  public final RelativeLayout lyProDesc4;

  @NonNull
  public final RelativeLayout lyProDesc6;

  @NonNull
  public final RelativeLayout rlContinueBuy;

  @NonNull
  public final RelativeLayout rlProRemoveAds;

  @NonNull
  public final RelativeLayout rlProVipFeatureGo;

  @NonNull
  public final RelativeLayout rlProVipFeatureRemoveAdGo;

  /**
   * These TextView fields also accept subclasses of TextView, because the lookup only needs the
   * found view to be assignable to TextView.
   */
  @NonNull
  public final TextView tvPricePremiumPro;

  @NonNull
  public final TextView tvPricePremiumProRemovead;

  @NonNull
  public final TextView tvProRadarVip;

  @NonNull
  public final TextView tvProRemoveAds;

  @NonNull
  public final TextView tvProWidgetVip;

  @NonNull
  public final TextView tvTitle;

  /**
   * These last five image views follow tvTitle in the constructor, in bind and in the argument
   * list of the constructor call. All three orders must stay the same when the list is edited.
   */
  @NonNull
  public final ImageView widgetTips1Pro;

  @NonNull
  public final ImageView widgetTips2Pro;

  @NonNull
  public final ImageView widgetTips3Pro;

  @NonNull
  public final ImageView widgetTips4Pro;

  @NonNull
  public final ImageView widgetTips6Pro;

  public DialogVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIapChooseAd,
      @NonNull ImageView ivIapChooseBtnPremiumVip, @NonNull ImageView ivIapChooseBtnRemoveAd,
      @NonNull ImageView ivIapChooseBtnRemoveAdVip, @NonNull ImageView ivIapChooseDate,
      @NonNull ImageView ivIapChooseHour, @NonNull ImageView ivIapChooseMap,
      @NonNull ImageView ivIapChooseWidget, @NonNull ImageView ivProCloseFeatureDialog,
      @NonNull RelativeLayout lyDesc1Pro, @NonNull RelativeLayout lyProDesc2,
      @NonNull RelativeLayout lyProDesc3, @NonNull RelativeLayout lyProDesc4,
      @NonNull RelativeLayout lyProDesc6, @NonNull RelativeLayout rlContinueBuy,
      @NonNull RelativeLayout rlProRemoveAds, @NonNull RelativeLayout rlProVipFeatureGo,
      @NonNull RelativeLayout rlProVipFeatureRemoveAdGo,
      @NonNull TextView tvPricePremiumPro, @NonNull TextView tvPricePremiumProRemovead,
      @NonNull TextView tvProRadarVip, @NonNull TextView tvProRemoveAds,
      @NonNull TextView tvProWidgetVip, @NonNull TextView tvTitle,
      @NonNull ImageView widgetTips1Pro, @NonNull ImageView widgetTips2Pro,
      @NonNull ImageView widgetTips3Pro, @NonNull ImageView widgetTips4Pro,
      @NonNull ImageView widgetTips6Pro) {
    this.rootView = rootView;
    this.ivIapChooseAd = ivIapChooseAd;
    this.ivIapChooseBtnPremiumVip = ivIapChooseBtnPremiumVip;
    this.ivIapChooseBtnRemoveAd = ivIapChooseBtnRemoveAd;
    this.ivIapChooseBtnRemoveAdVip = ivIapChooseBtnRemoveAdVip;
    this.ivIapChooseDate = ivIapChooseDate;
    this.ivIapChooseHour = ivIapChooseHour;
    this.ivIapChooseMap = ivIapChooseMap;
    this.ivIapChooseWidget = ivIapChooseWidget;
    this.ivProCloseFeatureDialog = ivProCloseFeatureDialog;
    this.lyDesc1Pro = lyDesc1Pro;
    this.lyProDesc2 = lyProDesc2;
    this.lyProDesc3 = lyProDesc3;
    this.lyProDesc4 = lyProDesc4;
    this.lyProDesc6 = lyProDesc6;
    this.rlContinueBuy = rlContinueBuy;
    this.rlProRemoveAds = rlProRemoveAds;
    this.rlProVipFeatureGo = rlProVipFeatureGo;
    this.rlProVipFeatureRemoveAdGo = rlProVipFeatureRemoveAdGo;
    this.tvPricePremiumPro = tvPricePremiumPro;
    this.tvPricePremiumProRemovead = tvPricePremiumProRemovead;
    this.tvProRadarVip = tvProRadarVip;
    this.tvProRemoveAds = tvProRemoveAds;
    this.tvProWidgetVip = tvProWidgetVip;
    this.tvTitle = tvTitle;
    this.widgetTips1Pro = widgetTips1Pro;
    this.widgetTips2Pro = widgetTips2Pro;
    this.widgetTips3Pro = widgetTips3Pro;
    this.widgetTips4Pro = widgetTips4Pro;
    this.widgetTips6Pro = widgetTips6Pro;
  }

  /**
   * Meets the ViewBinding contract by returning the root as a plain View. getRootLayout returns
   * the same object with its LinearLayout type kept.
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
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated by a parent and is
    // returned unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params for the root. With attachToRoot
    // false, inflate returns the root itself rather than the parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_dialog_vip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so the id of the last lookup tried can still be read
    // after a break.
    int id;
    // Each step sets id first and breaks out on a null result. Control therefore leaves the block
    // either through the return at its end or with id naming the first missing view in this order.
    // For example, if iv_iap_choose_ad is found but iv_iap_choose_btn_premium_vip is not, the
    // checks stop at the second lookup, the exception names that second id, and the later views
    // are never searched.
    missingId: {
      id = R.id.iv_iap_choose_ad;
      // findChildViewById searches the views below rootView for this id. The result takes its type
      // from the assignment, so a view of another class under this id throws ClassCastException
      // here instead of taking the missing-id path.
      ImageView ivIapChooseAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIapChooseAd == null) {
        break missingId;
      }

      id = R.id.iv_iap_choose_btn_premium_vip;
      ImageView ivIapChooseBtnPremiumVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIapChooseBtnPremiumVip == null) {
        break missingId;
      }

      id = R.id.iv_iap_choose_btn_remove_ad;
      ImageView ivIapChooseBtnRemoveAd = ViewBindings.findChildViewById(rootView, id);
      if (ivIapChooseBtnRemoveAd == null) {
        break missingId;
      }

      id = R.id.iv_iap_choose_btn_remove_ad_vip;
      ImageView ivIapChooseBtnRemoveAdVip = ViewBindings.findChildViewById(rootView, id);
      if (ivIapChooseBtnRemoveAdVip == null) {
        break missingId;
      }

      id = R.id.iv_iap_choose_date;
      ImageView ivIapChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (ivIapChooseDate == null) {
        break missingId;
      }

      id = R.id.iv_iap_choose_hour;
      ImageView ivIapChooseHour = ViewBindings.findChildViewById(rootView, id);
      if (ivIapChooseHour == null) {
        break missingId;
      }

      id = R.id.iv_iap_choose_map;
      ImageView ivIapChooseMap = ViewBindings.findChildViewById(rootView, id);
      if (ivIapChooseMap == null) {
        break missingId;
      }

      id = R.id.iv_iap_choose_widget;
      ImageView ivIapChooseWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivIapChooseWidget == null) {
        break missingId;
      }

      id = R.id.iv_pro_close_feature_dialog;
      ImageView ivProCloseFeatureDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivProCloseFeatureDialog == null) {
        break missingId;
      }

      // From here on, the found views are RelativeLayouts. The order of these checks only decides
      // which missing id is reported first; it does not change what the binding holds.
      id = R.id.ly_desc1_pro;
      RelativeLayout lyDesc1Pro = ViewBindings.findChildViewById(rootView, id);
      if (lyDesc1Pro == null) {
        break missingId;
      }

      id = R.id.ly_pro_desc2;
      RelativeLayout lyProDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (lyProDesc2 == null) {
        break missingId;
      }

      id = R.id.ly_pro_desc3;
      RelativeLayout lyProDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (lyProDesc3 == null) {
        break missingId;
      }

      id = R.id.ly_pro_desc4;
      RelativeLayout lyProDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (lyProDesc4 == null) {
        break missingId;
      }

      id = R.id.ly_pro_desc6;
      RelativeLayout lyProDesc6 = ViewBindings.findChildViewById(rootView, id);
      if (lyProDesc6 == null) {
        break missingId;
      }

      id = R.id.rl_continue_buy;
      RelativeLayout rlContinueBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueBuy == null) {
        break missingId;
      }

      id = R.id.rl_pro_remove_ads;
      RelativeLayout rlProRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (rlProRemoveAds == null) {
        break missingId;
      }

      id = R.id.rl_pro_vip_feature_go;
      RelativeLayout rlProVipFeatureGo = ViewBindings.findChildViewById(rootView, id);
      if (rlProVipFeatureGo == null) {
        break missingId;
      }

      id = R.id.rl_pro_vip_feature_remove_ad_go;
      RelativeLayout rlProVipFeatureRemoveAdGo = ViewBindings.findChildViewById(rootView, id);
      if (rlProVipFeatureRemoveAdGo == null) {
        break missingId;
      }

      // The text view lookups follow the layouts. Moving a lookup changes only which id is named
      // when several views are missing at once.
      id = R.id.tv_price_premium_pro;
      TextView tvPricePremiumPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePremiumPro == null) {
        break missingId;
      }

      id = R.id.tv_price_premium_pro_removead;
      TextView tvPricePremiumProRemovead = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePremiumProRemovead == null) {
        break missingId;
      }

      id = R.id.tv_pro_radar_vip;
      TextView tvProRadarVip = ViewBindings.findChildViewById(rootView, id);
      if (tvProRadarVip == null) {
        break missingId;
      }

      id = R.id.tv_pro_remove_ads;
      TextView tvProRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvProRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_pro_widget_vip;
      TextView tvProWidgetVip = ViewBindings.findChildViewById(rootView, id);
      if (tvProWidgetVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.widget_tips1_pro;
      ImageView widgetTips1Pro = ViewBindings.findChildViewById(rootView, id);
      if (widgetTips1Pro == null) {
        break missingId;
      }

      id = R.id.widget_tips2_pro;
      ImageView widgetTips2Pro = ViewBindings.findChildViewById(rootView, id);
      if (widgetTips2Pro == null) {
        break missingId;
      }

      id = R.id.widget_tips3_pro;
      ImageView widgetTips3Pro = ViewBindings.findChildViewById(rootView, id);
      if (widgetTips3Pro == null) {
        break missingId;
      }

      id = R.id.widget_tips4_pro;
      ImageView widgetTips4Pro = ViewBindings.findChildViewById(rootView, id);
      if (widgetTips4Pro == null) {
        break missingId;
      }

      id = R.id.widget_tips6_pro;
      ImageView widgetTips6Pro = ViewBindings.findChildViewById(rootView, id);
      if (widgetTips6Pro == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded. The root is cast to LinearLayout here, last.
      return new DialogVipBinding((LinearLayout) rootView, ivIapChooseAd, ivIapChooseBtnPremiumVip,
          ivIapChooseBtnRemoveAd, ivIapChooseBtnRemoveAdVip, ivIapChooseDate, ivIapChooseHour,
          ivIapChooseMap, ivIapChooseWidget, ivProCloseFeatureDialog, lyDesc1Pro, lyProDesc2,
          lyProDesc3, lyProDesc4, lyProDesc6, rlContinueBuy, rlProRemoveAds, rlProVipFeatureGo,
          rlProVipFeatureRemoveAdGo, tvPricePremiumPro, tvPricePremiumProRemovead, tvProRadarVip,
          tvProRemoveAds, tvProWidgetVip, tvTitle, widgetTips1Pro, widgetTips2Pro, widgetTips3Pro,
          widgetTips4Pro, widgetTips6Pro);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message can be
    // read. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every listed view is required, so an absent one is reported as NullPointerException rather
    // than returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
