package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import h4.b_2;
import h4.c_2;

/**
 * Holds a reference to every view in layout_recycler_vip that callers use, so no lookups are
 * repeated. Every field is final and set once. Instances built by bind or inflate have no null
 * fields, because bind constructs one only after all required views were found.
 */
public final class RecyclerVipBinding implements b_2 {
    @d.o0_2
    public final LinearLayout rootView;

    @d.o0_2
    public final ImageView iapChooseAd;

    @d.o0_2
    public final ImageView iapChooseBtnPremiumVip;

    @d.o0_2
    public final ImageView iapChooseBtnRemoveAd;

    @d.o0_2
    public final ImageView iapChooseBtnRemoveAdVip;

    @d.o0_2
    public final ImageView iapChooseDate;

    @d.o0_2
    public final ImageView iapChooseHour;

    @d.o0_2
    public final ImageView iapChooseMap;

    @d.o0_2
    public final ImageView iapChooseWidget;

    @d.o0_2
    public final ImageView proCloseFeatureDialog;

    @d.o0_2
    public final RelativeLayout proDesc1Layout;

    @d.o0_2
    public final RelativeLayout proDesc2Layout;

    @d.o0_2
    public final RelativeLayout proDesc3Layout;

    @d.o0_2
    public final RelativeLayout proDesc4Layout;

    @d.o0_2
    public final RelativeLayout proDesc6Layout;

    @d.o0_2
    public final LinearLayout recyclerBootLayout;

    @d.o0_2
    public final RelativeLayout continueBuyLayout;

    @d.o0_2
    public final RelativeLayout proRemoveAdsLayout;

    @d.o0_2
    public final RelativeLayout proVipFeatureGoLayout;

    @d.o0_2
    public final RelativeLayout proVipFeatureRemoveAdGoLayout;

    @d.o0_2
    public final AppCompatTextView pricePremiumProText;

    @d.o0_2
    public final AppCompatTextView pricePremiumProRemoveadText;

    @d.o0_2
    public final AppCompatTextView proRadarVipText;

    @d.o0_2
    public final AppCompatTextView proRemoveAdsText;

    @d.o0_2
    public final TextView proWidgetVipText;

    @d.o0_2
    public final AppCompatTextView titleText;

    @d.o0_2
    public final ImageView widgetTips1ProImage;

    @d.o0_2
    public final ImageView widgetTips2ProImage;

    @d.o0_2
    public final ImageView widgetTips3ProImage;

    @d.o0_2
    public final ImageView widgetTips4ProImage;

    @d.o0_2
    public final ImageView widgetTips6ProImage;

    /**
     * Stores the references without checking them. Code that calls this directly must supply the
     * root and all 30 child views itself. When built through bind, rootView and recyclerBootLayout
     * are the same object.
     */
    public RecyclerVipBinding(@d.o0_2 LinearLayout rootView, @d.o0_2 ImageView iapChooseAd,
            @d.o0_2 ImageView iapChooseBtnPremiumVip, @d.o0_2 ImageView iapChooseBtnRemoveAd,
            @d.o0_2 ImageView iapChooseBtnRemoveAdVip, @d.o0_2 ImageView iapChooseDate,
            @d.o0_2 ImageView iapChooseHour, @d.o0_2 ImageView iapChooseMap,
            @d.o0_2 ImageView iapChooseWidget, @d.o0_2 ImageView proCloseFeatureDialog,
            @d.o0_2 RelativeLayout proDesc1Layout, @d.o0_2 RelativeLayout proDesc2Layout,
            @d.o0_2 RelativeLayout proDesc3Layout, @d.o0_2 RelativeLayout proDesc4Layout,
            @d.o0_2 RelativeLayout proDesc6Layout, @d.o0_2 LinearLayout recyclerBootLayout,
            @d.o0_2 RelativeLayout continueBuyLayout, @d.o0_2 RelativeLayout proRemoveAdsLayout,
            @d.o0_2 RelativeLayout proVipFeatureGoLayout,
            @d.o0_2 RelativeLayout proVipFeatureRemoveAdGoLayout,
            @d.o0_2 AppCompatTextView pricePremiumProText,
            @d.o0_2 AppCompatTextView pricePremiumProRemoveadText,
            @d.o0_2 AppCompatTextView proRadarVipText,
            @d.o0_2 AppCompatTextView proRemoveAdsText, @d.o0_2 TextView proWidgetVipText,
            @d.o0_2 AppCompatTextView titleText, @d.o0_2 ImageView widgetTips1ProImage,
            @d.o0_2 ImageView widgetTips2ProImage, @d.o0_2 ImageView widgetTips3ProImage,
            @d.o0_2 ImageView widgetTips4ProImage, @d.o0_2 ImageView widgetTips6ProImage) {
        this.rootView = rootView;
        this.iapChooseAd = iapChooseAd;
        this.iapChooseBtnPremiumVip = iapChooseBtnPremiumVip;
        this.iapChooseBtnRemoveAd = iapChooseBtnRemoveAd;
        this.iapChooseBtnRemoveAdVip = iapChooseBtnRemoveAdVip;
        this.iapChooseDate = iapChooseDate;
        this.iapChooseHour = iapChooseHour;
        this.iapChooseMap = iapChooseMap;
        this.iapChooseWidget = iapChooseWidget;
        this.proCloseFeatureDialog = proCloseFeatureDialog;
        this.proDesc1Layout = proDesc1Layout;
        this.proDesc2Layout = proDesc2Layout;
        this.proDesc3Layout = proDesc3Layout;
        this.proDesc4Layout = proDesc4Layout;
        this.proDesc6Layout = proDesc6Layout;
        this.recyclerBootLayout = recyclerBootLayout;
        this.continueBuyLayout = continueBuyLayout;
        this.proRemoveAdsLayout = proRemoveAdsLayout;
        this.proVipFeatureGoLayout = proVipFeatureGoLayout;
        this.proVipFeatureRemoveAdGoLayout = proVipFeatureRemoveAdGoLayout;
        this.pricePremiumProText = pricePremiumProText;
        this.pricePremiumProRemoveadText = pricePremiumProRemoveadText;
        this.proRadarVipText = proRadarVipText;
        this.proRemoveAdsText = proRemoveAdsText;
        this.proWidgetVipText = proWidgetVipText;
        this.titleText = titleText;
        this.widgetTips1ProImage = widgetTips1ProImage;
        this.widgetTips2ProImage = widgetTips2ProImage;
        this.widgetTips3ProImage = widgetTips3ProImage;
        this.widgetTips4ProImage = widgetTips4ProImage;
        this.widgetTips6ProImage = widgetTips6ProImage;
    }

    /**
     * Returns the same root as getRoot(), typed as a plain View for the interface this class
     * implements.
     */
    @Override
    @d.o0_2
    public View a() {
        return rootView;
    }

    @d.o0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a parent and is left detached.
     */
    @d.o0_2
    public static RecyclerVipBinding inflate(@d.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @d.o0_2
    public static RecyclerVipBinding inflate(@d.o0_2 LayoutInflater inflater,
            @d.q0_2 ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent is used only to build layout
        // params. With attachToParent true, parent must not be null, or addView throws
        // NullPointerException. The view is added before bind runs, so it stays in the parent even
        // if bind then throws.
        View root = inflater.inflate(R.layout.layout_recycler_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child in a fixed order and stops at the first one that comes back
     * null. rootView must be the layout's root and a LinearLayout.
     */
    @d.o0_2
    public static RecyclerVipBinding bind(@d.o0_2 View rootView) {
        // id is assigned before each lookup. After a break it therefore still holds the id of the
        // view that was not found, and the error message depends on that.
        int id;
        // The block always ends in a return, so the code after it runs only after a break.
        missingId: {
            id = R.id.iv_iap_choose_ad;
            ImageView iapChooseAd = (ImageView) c_2.a(rootView, id);
            if (iapChooseAd == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_btn_premium_vip;
            ImageView iapChooseBtnPremiumVip = (ImageView) c_2.a(rootView, id);
            if (iapChooseBtnPremiumVip == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_btn_remove_ad;
            ImageView iapChooseBtnRemoveAd = (ImageView) c_2.a(rootView, id);
            if (iapChooseBtnRemoveAd == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_btn_remove_ad_vip;
            ImageView iapChooseBtnRemoveAdVip = (ImageView) c_2.a(rootView, id);
            if (iapChooseBtnRemoveAdVip == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_date;
            ImageView iapChooseDate = (ImageView) c_2.a(rootView, id);
            if (iapChooseDate == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_hour;
            ImageView iapChooseHour = (ImageView) c_2.a(rootView, id);
            if (iapChooseHour == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_map;
            ImageView iapChooseMap = (ImageView) c_2.a(rootView, id);
            if (iapChooseMap == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_widget;
            ImageView iapChooseWidget = (ImageView) c_2.a(rootView, id);
            if (iapChooseWidget == null) {
                break missingId;
            }

            id = R.id.iv_pro_close_feature_dialog;
            ImageView proCloseFeatureDialog = (ImageView) c_2.a(rootView, id);
            if (proCloseFeatureDialog == null) {
                break missingId;
            }

            id = R.id.ly_desc1_pro;
            RelativeLayout proDesc1Layout = (RelativeLayout) c_2.a(rootView, id);
            if (proDesc1Layout == null) {
                break missingId;
            }

            id = R.id.ly_pro_desc2;
            RelativeLayout proDesc2Layout = (RelativeLayout) c_2.a(rootView, id);
            if (proDesc2Layout == null) {
                break missingId;
            }

            id = R.id.ly_pro_desc3;
            RelativeLayout proDesc3Layout = (RelativeLayout) c_2.a(rootView, id);
            if (proDesc3Layout == null) {
                break missingId;
            }

            id = R.id.ly_pro_desc4;
            RelativeLayout proDesc4Layout = (RelativeLayout) c_2.a(rootView, id);
            if (proDesc4Layout == null) {
                break missingId;
            }

            id = R.id.ly_pro_desc6;
            RelativeLayout proDesc6Layout = (RelativeLayout) c_2.a(rootView, id);
            if (proDesc6Layout == null) {
                break missingId;
            }

            // The root itself becomes recyclerBootLayout, with no lookup and no change to id. A
            // root of any other type fails here with ClassCastException, not the missing-view
            // error.
            LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) rootView;

            id = R.id.rl_continue_buy;
            RelativeLayout continueBuyLayout = (RelativeLayout) c_2.a(rootView, id);
            if (continueBuyLayout == null) {
                break missingId;
            }

            id = R.id.rl_pro_remove_ads;
            RelativeLayout proRemoveAdsLayout = (RelativeLayout) c_2.a(rootView, id);
            if (proRemoveAdsLayout == null) {
                break missingId;
            }

            id = R.id.rl_pro_vip_feature_go;
            RelativeLayout proVipFeatureGoLayout = (RelativeLayout) c_2.a(rootView, id);
            if (proVipFeatureGoLayout == null) {
                break missingId;
            }

            id = R.id.rl_pro_vip_feature_remove_ad_go;
            RelativeLayout proVipFeatureRemoveAdGoLayout = (RelativeLayout) c_2.a(rootView, id);
            if (proVipFeatureRemoveAdGoLayout == null) {
                break missingId;
            }

            id = R.id.tv_price_premium_pro;
            AppCompatTextView pricePremiumProText = (AppCompatTextView) c_2.a(rootView, id);
            if (pricePremiumProText == null) {
                break missingId;
            }

            id = R.id.tv_price_premium_pro_removead;
            AppCompatTextView pricePremiumProRemoveadText = (AppCompatTextView) c_2.a(rootView, id);
            if (pricePremiumProRemoveadText == null) {
                break missingId;
            }

            id = R.id.tv_pro_radar_vip;
            AppCompatTextView proRadarVipText = (AppCompatTextView) c_2.a(rootView, id);
            if (proRadarVipText == null) {
                break missingId;
            }

            id = R.id.tv_pro_remove_ads;
            AppCompatTextView proRemoveAdsText = (AppCompatTextView) c_2.a(rootView, id);
            if (proRemoveAdsText == null) {
                break missingId;
            }

            id = R.id.tv_pro_widget_vip;
            TextView proWidgetVipText = (TextView) c_2.a(rootView, id);
            if (proWidgetVipText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = (AppCompatTextView) c_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.widget_tips1_pro;
            ImageView widgetTips1ProImage = (ImageView) c_2.a(rootView, id);
            if (widgetTips1ProImage == null) {
                break missingId;
            }

            id = R.id.widget_tips2_pro;
            ImageView widgetTips2ProImage = (ImageView) c_2.a(rootView, id);
            if (widgetTips2ProImage == null) {
                break missingId;
            }

            id = R.id.widget_tips3_pro;
            ImageView widgetTips3ProImage = (ImageView) c_2.a(rootView, id);
            if (widgetTips3ProImage == null) {
                break missingId;
            }

            id = R.id.widget_tips4_pro;
            ImageView widgetTips4ProImage = (ImageView) c_2.a(rootView, id);
            if (widgetTips4ProImage == null) {
                break missingId;
            }

            id = R.id.widget_tips6_pro;
            ImageView widgetTips6ProImage = (ImageView) c_2.a(rootView, id);
            if (widgetTips6ProImage == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as recyclerBootLayout.
            return new RecyclerVipBinding((LinearLayout) rootView, iapChooseAd,
                    iapChooseBtnPremiumVip, iapChooseBtnRemoveAd, iapChooseBtnRemoveAdVip,
                    iapChooseDate, iapChooseHour, iapChooseMap, iapChooseWidget,
                    proCloseFeatureDialog, proDesc1Layout, proDesc2Layout, proDesc3Layout,
                    proDesc4Layout, proDesc6Layout, relativeLayoutRecyclerBoot, continueBuyLayout,
                    proRemoveAdsLayout, proVipFeatureGoLayout, proVipFeatureRemoveAdGoLayout,
                    pricePremiumProText, pricePremiumProRemoveadText, proRadarVipText,
                    proRemoveAdsText, proWidgetVipText, titleText, widgetTips1ProImage,
                    widgetTips2ProImage, widgetTips3ProImage, widgetTips4ProImage,
                    widgetTips6ProImage);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. Views later in the order are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
