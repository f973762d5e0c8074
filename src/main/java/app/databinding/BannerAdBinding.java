package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import d.o0_2;
import d.q0_2;
import h4.b_2;
import h4.c_2;

/**
 * View holder for R.layout.layout_view_banner. Every field is a required child found once in bind,
 * so a layout change that drops or retypes one of these IDs fails at bind time, not later.
 */
public final class BannerAdBinding implements b_2 {

  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final FrameLayout amAdContainer;

  @o0_2
  public final LinearLayout relativeLayoutRecyclerBoot;

  @o0_2
  public final RelativeLayout rlRemoveContainer;

  @o0_2
  public final TextView tvRemoveAd;

  @o0_2
  public final AppCompatTextView viewAAction;

  @o0_2
  public final MediaView viewAAdmobMediaLayout;

  @o0_2
  public final NativeAdView viewAAdmobNativeadview;

  @o0_2
  public final AppCompatTextView viewAContent;

  @o0_2
  public final ImageView viewAIconImage;

  @o0_2
  public final ImageView viewAPrivacyInformationIconImage;

  @o0_2
  public final AppCompatTextView viewASponsoredText;

  @o0_2
  public final AppCompatTextView viewATitle;

  public BannerAdBinding(@o0_2 RelativeLayout rootView, @o0_2 FrameLayout amAdContainer,
      @o0_2 LinearLayout relativeLayoutRecyclerBoot, @o0_2 RelativeLayout rlRemoveContainer,
      @o0_2 TextView tvRemoveAd, @o0_2 AppCompatTextView viewAAction,
      @o0_2 MediaView viewAAdmobMediaLayout, @o0_2 NativeAdView viewAAdmobNativeadview,
      @o0_2 AppCompatTextView viewAContent, @o0_2 ImageView viewAIconImage,
      @o0_2 ImageView viewAPrivacyInformationIconImage,
      @o0_2 AppCompatTextView viewASponsoredText, @o0_2 AppCompatTextView viewATitle) {
    this.rootView = rootView;
    this.amAdContainer = amAdContainer;
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.rlRemoveContainer = rlRemoveContainer;
    this.tvRemoveAd = tvRemoveAd;
    this.viewAAction = viewAAction;
    this.viewAAdmobMediaLayout = viewAAdmobMediaLayout;
    this.viewAAdmobNativeadview = viewAAdmobNativeadview;
    this.viewAContent = viewAContent;
    this.viewAIconImage = viewAIconImage;
    this.viewAPrivacyInformationIconImage = viewAPrivacyInformationIconImage;
    this.viewASponsoredText = viewASponsoredText;
    this.viewATitle = viewATitle;
  }

  /**
   * Returns the same root as getRoot(), typed only as View for the b_2 contract.
   */
  @Override
  @o0_2
  public View a() {
    return rootView;
  }

  @o0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static BannerAdBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @o0_2
  public static BannerAdBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent can supply layout params while the returned view stays the
    // inflated root, which bind needs. Attaching with true would return parent instead. Attaching
    // is done by hand below, only on request.
    View root = inflater.inflate(R.layout.layout_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static BannerAdBinding bind(@o0_2 View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.am_ad_container;
      FrameLayout amAdContainer = (FrameLayout) c_2.a(rootView, id);
      if (amAdContainer == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are missing only the first one in this
      // sequence is named.
      id = R.id.relative_layout_recycler_boot;
      LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) c_2
          .a(rootView, id);
      if (relativeLayoutRecyclerBoot == null) {
        break missingId;
      }

      id = R.id.rl_remove_container;
      RelativeLayout rlRemoveContainer = (RelativeLayout) c_2.a(rootView, id);
      if (rlRemoveContainer == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad;
      TextView tvRemoveAd = (TextView) c_2.a(rootView, id);
      if (tvRemoveAd == null) {
        break missingId;
      }

      id = R.id.view_a_action;
      AppCompatTextView viewAAction = (AppCompatTextView) c_2.a(rootView, id);
      if (viewAAction == null) {
        break missingId;
      }

      id = R.id.view_a_admob_media_layout;
      MediaView viewAAdmobMediaLayout = (MediaView) c_2.a(rootView, id);
      if (viewAAdmobMediaLayout == null) {
        break missingId;
      }

      id = R.id.view_a_admob_nativeadview;
      NativeAdView viewAAdmobNativeadview = (NativeAdView) c_2.a(rootView, id);
      if (viewAAdmobNativeadview == null) {
        break missingId;
      }

      id = R.id.view_a_content;
      AppCompatTextView viewAContent = (AppCompatTextView) c_2.a(rootView, id);
      if (viewAContent == null) {
        break missingId;
      }

      id = R.id.view_a_icon_image;
      ImageView viewAIconImage = (ImageView) c_2.a(rootView, id);
      if (viewAIconImage == null) {
        break missingId;
      }

      id = R.id.view_a_privacy_information_icon_image;
      ImageView viewAPrivacyInformationIconImage = (ImageView) c_2.a(rootView, id);
      if (viewAPrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.view_a_sponsored_text;
      AppCompatTextView viewASponsoredText = (AppCompatTextView) c_2.a(rootView, id);
      if (viewASponsoredText == null) {
        break missingId;
      }

      id = R.id.view_a_title;
      AppCompatTextView viewATitle = (AppCompatTextView) c_2.a(rootView, id);
      if (viewATitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new BannerAdBinding((RelativeLayout) rootView, amAdContainer,
          relativeLayoutRecyclerBoot, rlRemoveContainer, tvRemoveAd, viewAAction,
          viewAAdmobMediaLayout, viewAAdmobNativeadview, viewAContent, viewAIconImage,
          viewAPrivacyInformationIconImage, viewASponsoredText, viewATitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
