/*
 * Holds references to the twelve required child views of the layout_view_native layout under a
 * RelativeLayout root. Among them are the Google Mobile Ads NativeAdView and MediaView. inflate
 * builds the layout without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up every child in a fixed order and builds the holder only when all
 * twelve are found. Otherwise it throws, naming the first ID that is absent. The class keeps no
 * other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * A plain view holder: no observable data, and each field is set once in the constructor.
 */
public final class NativeAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout amAdContainer;

  /**
   * bind casts this view to LinearLayout, so the layout must declare it as a LinearLayout or a
   * subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayoutRecyclerBoot;

  @NonNull
  public final RelativeLayout rlRemoveContainer;

  @NonNull
  public final TextView tvRemoveAd;

  @NonNull
  public final AppCompatTextView viewAAction;

  /**
   * MediaView and NativeAdView are Google Mobile Ads classes, so the layout must use those classes
   * for these IDs or the casts in bind fail.
   */
  @NonNull
  public final MediaView viewAAdmobMediaLayout;

  @NonNull
  public final NativeAdView viewAAdmobNativeadview;

  @NonNull
  public final AppCompatTextView viewAContent;

  @NonNull
  public final ImageView viewAIconImage;

  @NonNull
  public final ImageView viewAPrivacyInformationIconImage;

  @NonNull
  public final AppCompatTextView viewASponsoredText;

  @NonNull
  public final AppCompatTextView viewATitle;

  public NativeAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout amAdContainer,
      @NonNull LinearLayout relativeLayoutRecyclerBoot, @NonNull RelativeLayout rlRemoveContainer,
      @NonNull TextView tvRemoveAd, @NonNull AppCompatTextView viewAAction,
      @NonNull MediaView viewAAdmobMediaLayout, @NonNull NativeAdView viewAAdmobNativeadview,
      @NonNull AppCompatTextView viewAContent, @NonNull ImageView viewAIconImage,
      @NonNull ImageView viewAPrivacyInformationIconImage,
      @NonNull AppCompatTextView viewASponsoredText, @NonNull AppCompatTextView viewATitle) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then calling addView lets bind always receive the layout's root. A
    // true attachToParent with a null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.layout_view_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so when the block is left early it names exactly the
      // view that was not found.
      id = R.id.am_ad_container;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the ID.
      FrameLayout amAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (amAdContainer == null) {
        break missingId;
      }

      id = R.id.relative_layout_recycler_boot;
      LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRecyclerBoot == null) {
        break missingId;
      }

      id = R.id.rl_remove_container;
      RelativeLayout rlRemoveContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRemoveContainer == null) {
        break missingId;
      }

      id = R.id.tv_remove_ad;
      TextView tvRemoveAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAd == null) {
        break missingId;
      }

      id = R.id.view_a_action;
      AppCompatTextView viewAAction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAAction == null) {
        break missingId;
      }

      id = R.id.view_a_admob_media_layout;
      MediaView viewAAdmobMediaLayout = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (viewAAdmobMediaLayout == null) {
        break missingId;
      }

      id = R.id.view_a_admob_nativeadview;
      // Each view is found by its ID anywhere under the root, whether or not it sits inside this
      // NativeAdView.
      NativeAdView viewAAdmobNativeadview = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (viewAAdmobNativeadview == null) {
        break missingId;
      }

      id = R.id.view_a_content;
      AppCompatTextView viewAContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAContent == null) {
        break missingId;
      }

      id = R.id.view_a_icon_image;
      ImageView viewAIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAIconImage == null) {
        break missingId;
      }

      id = R.id.view_a_privacy_information_icon_image;
      ImageView viewAPrivacyInformationIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewAPrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.view_a_sponsored_text;
      AppCompatTextView viewASponsoredText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewASponsoredText == null) {
        break missingId;
      }

      id = R.id.view_a_title;
      AppCompatTextView viewATitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewATitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new NativeAdBinding((RelativeLayout) rootView, amAdContainer, relativeLayoutRecyclerBoot,
          rlRemoveContainer, tvRemoveAd, viewAAction, viewAAdmobMediaLayout,
          viewAAdmobNativeadview, viewAContent, viewAIconImage, viewAPrivacyInformationIconImage,
          viewASponsoredText, viewATitle);
    }
    // Example: if view_a_content is absent, id still holds R.id.view_a_content and the message
    // ends with id/view_a_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
