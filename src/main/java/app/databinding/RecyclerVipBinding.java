/*
 * Binds the layout_recycler_vip layout by finding its image views, relative layouts and text views
 * under a LinearLayout root and storing each in a final field. inflate creates the view tree and
 * passes its root to bind. bind resolves every required child by id, in the same order as the
 * constructor's parameters. It stops with an exception at the first one missing, so no partly
 * filled binding is ever returned. recyclerBootLayout is the one field not looked up: it is the
 * root itself. Callers read the fields directly and use getRoot to place the whole tree.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, or from the constructor given views the caller has already
 * resolved; no field is reassigned after construction.
 */
public final class RecyclerVipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This field and the iapChoose fields below are all plain ImageView lookups. A view with the
     * matching id but a different class makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageView iapChooseAd;

    @NonNull
    public final ImageView iapChooseBtnPremiumVip;

    @NonNull
    public final ImageView iapChooseBtnRemoveAd;

    @NonNull
    public final ImageView iapChooseBtnRemoveAdVip;

    @NonNull
    public final ImageView iapChooseDate;

    @NonNull
    public final ImageView iapChooseHour;

    @NonNull
    public final ImageView iapChooseMap;

    @NonNull
    public final ImageView iapChooseWidget;

    /**
     * Looked up by R.id.iv_pro_close_feature_dialog, the same way as the other ImageView fields.
     */
    @NonNull
    public final ImageView proCloseFeatureDialog;

    /**
     * The proDesc layouts skip the number 5 in both field names and ids, so there are exactly five
     * of them: 1, 2, 3, 4 and 6.
     */
    @NonNull
    public final RelativeLayout proDesc1Layout;

    @NonNull
    public final RelativeLayout proDesc2Layout;

    @NonNull
    public final RelativeLayout proDesc3Layout;

    @NonNull
    public final RelativeLayout proDesc4Layout;

    @NonNull
    public final RelativeLayout proDesc6Layout;

    /**
     * Refers to the same object as rootView; bind casts the root rather than searching for a
     * child, so this field can never be null when rootView is not.
     */
    @NonNull
    public final LinearLayout recyclerBootLayout;

    @NonNull
    public final RelativeLayout continueBuyLayout;

    @NonNull
    public final RelativeLayout proRemoveAdsLayout;

    @NonNull
    public final RelativeLayout proVipFeatureGoLayout;

    @NonNull
    public final RelativeLayout proVipFeatureRemoveAdGoLayout;

    /**
     * This text field and the ones that follow are AppCompatTextView lookups, except
     * proWidgetVipText, which bind casts only to TextView.
     */
    @NonNull
    public final AppCompatTextView pricePremiumProText;

    @NonNull
    public final AppCompatTextView pricePremiumProRemoveadText;

    @NonNull
    public final AppCompatTextView proRadarVipText;

    @NonNull
    public final AppCompatTextView proRemoveAdsText;

    /**
     * Declared as TextView, so bind also accepts a plain TextView here, while the neighbouring
     * text fields must be AppCompatTextView.
     */
    @NonNull
    public final TextView proWidgetVipText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The widgetTips images skip 5 in the same way as the proDesc layouts, matching ids
     * widget_tips1_pro through widget_tips6_pro.
     */
    @NonNull
    public final ImageView widgetTips1ProImage;

    @NonNull
    public final ImageView widgetTips2ProImage;

    @NonNull
    public final ImageView widgetTips3ProImage;

    @NonNull
    public final ImageView widgetTips4ProImage;

    @NonNull
    public final ImageView widgetTips6ProImage;

    /**
     * Stores its 31 arguments unchanged. Their order must match the call at the end of bind,
     * because adjacent parameters share types and a swap would still compile.
     */
    public RecyclerVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView iapChooseAd,
            @NonNull ImageView iapChooseBtnPremiumVip, @NonNull ImageView iapChooseBtnRemoveAd,
            @NonNull ImageView iapChooseBtnRemoveAdVip, @NonNull ImageView iapChooseDate,
            @NonNull ImageView iapChooseHour, @NonNull ImageView iapChooseMap,
            @NonNull ImageView iapChooseWidget, @NonNull ImageView proCloseFeatureDialog,
            @NonNull RelativeLayout proDesc1Layout, @NonNull RelativeLayout proDesc2Layout,
            @NonNull RelativeLayout proDesc3Layout, @NonNull RelativeLayout proDesc4Layout,
            @NonNull RelativeLayout proDesc6Layout, @NonNull LinearLayout recyclerBootLayout,
            @NonNull RelativeLayout continueBuyLayout, @NonNull RelativeLayout proRemoveAdsLayout,
            @NonNull RelativeLayout proVipFeatureGoLayout,
            @NonNull RelativeLayout proVipFeatureRemoveAdGoLayout,
            @NonNull AppCompatTextView pricePremiumProText,
            @NonNull AppCompatTextView pricePremiumProRemoveadText,
            @NonNull AppCompatTextView proRadarVipText,
            @NonNull AppCompatTextView proRemoveAdsText, @NonNull TextView proWidgetVipText,
            @NonNull AppCompatTextView titleText, @NonNull ImageView widgetTips1ProImage,
            @NonNull ImageView widgetTips2ProImage, @NonNull ImageView widgetTips3ProImage,
            @NonNull ImageView widgetTips4ProImage, @NonNull ImageView widgetTips6ProImage) {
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
     * Returns the LinearLayout passed as rootView, which bind also stores in recyclerBootLayout.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument inflate with a null parent and false, so the result is detached and
     * has no layout params from a parent.
     */
    @NonNull
    public static RecyclerVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent; it is used with no null check before
     * addView.
     */
    @NonNull
    public static RecyclerVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false attaches nothing yet, but lets the root take layout params
        // from parent. The call returns the layout's own root, which bind then searches; with true
        // it would return parent instead.
        View root = inflater.inflate(R.layout.layout_recycler_vip, parent, false);
        if (attachToParent) {
            // Adds the root only after the layout params are set, so it joins parent with params
            // built from the layout.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes 29 child lookups with ViewBindings.findChildViewById, which searches the tree below
     * rootView and returns null when no child has the id. Every lookup must succeed for a binding
     * to be built.
     */
    @NonNull
    public static RecyclerVipBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value is still in scope when a break
        // jumps out to the exception code.
        int id;
        // A labeled block used as an early exit: any failed lookup breaks here, skipping the
        // constructor call and reaching the throw with id intact.
        missingId: {
            // Set before each lookup, so id always names the view currently being searched for.
            // For example, if iv_iap_choose_date and tv_title are both absent, the break comes at
            // iv_iap_choose_date and that is the name reported.
            id = R.id.iv_iap_choose_ad;
            ImageView iapChooseAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iapChooseAd == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_btn_premium_vip;
            ImageView iapChooseBtnPremiumVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iapChooseBtnPremiumVip == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_btn_remove_ad;
            ImageView iapChooseBtnRemoveAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iapChooseBtnRemoveAd == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_btn_remove_ad_vip;
            ImageView iapChooseBtnRemoveAdVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iapChooseBtnRemoveAdVip == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_date;
            ImageView iapChooseDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iapChooseDate == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_hour;
            ImageView iapChooseHour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iapChooseHour == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_map;
            ImageView iapChooseMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iapChooseMap == null) {
                break missingId;
            }

            id = R.id.iv_iap_choose_widget;
            ImageView iapChooseWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iapChooseWidget == null) {
                break missingId;
            }

            id = R.id.iv_pro_close_feature_dialog;
            ImageView proCloseFeatureDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (proCloseFeatureDialog == null) {
                break missingId;
            }

            id = R.id.ly_desc1_pro;
            RelativeLayout proDesc1Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (proDesc1Layout == null) {
                break missingId;
            }

            id = R.id.ly_pro_desc2;
            RelativeLayout proDesc2Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (proDesc2Layout == null) {
                break missingId;
            }

            id = R.id.ly_pro_desc3;
            RelativeLayout proDesc3Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (proDesc3Layout == null) {
                break missingId;
            }

            id = R.id.ly_pro_desc4;
            RelativeLayout proDesc4Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (proDesc4Layout == null) {
                break missingId;
            }

            id = R.id.ly_pro_desc6;
            RelativeLayout proDesc6Layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (proDesc6Layout == null) {
                break missingId;
            }

            // No lookup is needed, because the root is itself this layout. This cast and the one
            // at the end of bind throw ClassCastException if the root is not a LinearLayout.
            LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) rootView;

            // The lookups resume here in constructor order, after the root cast stands in for the
            // recyclerBootLayout parameter.
            id = R.id.rl_continue_buy;
            RelativeLayout continueBuyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (continueBuyLayout == null) {
                break missingId;
            }

            id = R.id.rl_pro_remove_ads;
            RelativeLayout proRemoveAdsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (proRemoveAdsLayout == null) {
                break missingId;
            }

            id = R.id.rl_pro_vip_feature_go;
            RelativeLayout proVipFeatureGoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (proVipFeatureGoLayout == null) {
                break missingId;
            }

            id = R.id.rl_pro_vip_feature_remove_ad_go;
            RelativeLayout proVipFeatureRemoveAdGoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (proVipFeatureRemoveAdGoLayout == null) {
                break missingId;
            }

            id = R.id.tv_price_premium_pro;
            AppCompatTextView pricePremiumProText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pricePremiumProText == null) {
                break missingId;
            }

            id = R.id.tv_price_premium_pro_removead;
            AppCompatTextView pricePremiumProRemoveadText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pricePremiumProRemoveadText == null) {
                break missingId;
            }

            id = R.id.tv_pro_radar_vip;
            AppCompatTextView proRadarVipText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (proRadarVipText == null) {
                break missingId;
            }

            id = R.id.tv_pro_remove_ads;
            AppCompatTextView proRemoveAdsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (proRemoveAdsText == null) {
                break missingId;
            }

            // The only text lookup cast to TextView instead of AppCompatTextView, matching the
            // declared type of proWidgetVipText.
            id = R.id.tv_pro_widget_vip;
            TextView proWidgetVipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (proWidgetVipText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.widget_tips1_pro;
            ImageView widgetTips1ProImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (widgetTips1ProImage == null) {
                break missingId;
            }

            id = R.id.widget_tips2_pro;
            ImageView widgetTips2ProImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (widgetTips2ProImage == null) {
                break missingId;
            }

            id = R.id.widget_tips3_pro;
            ImageView widgetTips3ProImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (widgetTips3ProImage == null) {
                break missingId;
            }

            id = R.id.widget_tips4_pro;
            ImageView widgetTips4ProImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (widgetTips4ProImage == null) {
                break missingId;
            }

            // The last required lookup; once it passes, every local is non-null and the
            // constructor can run.
            id = R.id.widget_tips6_pro;
            ImageView widgetTips6ProImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (widgetTips6ProImage == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly;
            // relativeLayoutRecyclerBoot fills the recyclerBootLayout slot with the root view.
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
        // Reached only through a break, with id holding the first missing view. getResourceName
        // gives its readable form, such as package:id/tv_title, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException, not a checked exception, so callers are not forced to
        // handle a missing view and one surfaces as a crash during inflation or binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
