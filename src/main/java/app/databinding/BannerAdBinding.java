/*
 * Wraps the layout_view_banner layout: a RelativeLayout root holding an ad container, a remove-ad
 * row, and a native ad view with its title, body, action, icon, privacy icon, sponsored label and
 * media slot. inflate always inflates the root detached, attaches it only on request, then hands
 * it to bind. bind looks up all twelve child views by ID in a fixed order and builds the binding
 * only when every one is present. A missing view aborts with an exception naming its resource, so
 * the layout and this binding must keep the same IDs.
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

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerAdBinding implements ViewBinding {

  /**
   * Root of the inflated layout. getRoot returns it, so callers add this view, not one of its
   * children, to their hierarchy.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout amAdContainer;

  @NonNull
  public final LinearLayout relativeLayoutRecyclerBoot;

  @NonNull
  public final RelativeLayout rlRemoveContainer;

  @NonNull
  public final TextView tvRemoveAd;

  @NonNull
  public final AppCompatTextView viewAAction;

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

  /**
   * bind resolves every view before calling this, and the argument order here must match the call
   * there; the constructor only stores the references.
   */
  public BannerAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout amAdContainer,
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

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params for the
    // root, and addView then attaches it only when asked. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The labeled block is a single exit for failures. Each failed lookup breaks out with id still
    // holding the ID being searched, and only a complete set reaches the return inside.
    missingId: {
      id = R.id.am_ad_container;
      // findChildViewById searches below rootView. Each cast assumes the layout gives that ID the
      // matching view type; if it does not, a ClassCastException is thrown instead of the
      // missing-view error.
      FrameLayout amAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (amAdContainer == null) {
        break missingId;
      }

      id = R.id.relative_layout_recycler_boot;
      LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) ViewBindings
          .findChildViewById(rootView, id);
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

      // The cast requires the layout's top element to be a RelativeLayout.
      return new BannerAdBinding((RelativeLayout) rootView, amAdContainer,
          relativeLayoutRecyclerBoot, rlRemoveContainer, tvRemoveAd, viewAAction,
          viewAAdmobMediaLayout, viewAAdmobNativeadview, viewAContent, viewAIconImage,
          viewAPrivacyInformationIconImage, viewASponsoredText, viewATitle);
    }
    // Reached only after a break. Example: if am_ad_container and relative_layout_recycler_boot
    // exist but rl_remove_container does not, id still holds R.id.rl_remove_container and the
    // message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
