/*
 * Wraps the views of the layout_banner_cardview layout: a MaterialCardView holding an icon over a
 * background view, a Group tying them, a message text, and primary and secondary buttons. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, then passes
 * the root to bind. bind looks up each child by id in a fixed order. It either builds the binding
 * or throws NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBannerCardviewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView bannerIcon;

  @NonNull
  public final View bannerIconBg;

  @NonNull
  public final Group bannerIconGroup;

  @NonNull
  public final AppCompatTextView bannerMessage;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  public LayoutBannerCardviewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView bannerIcon, @NonNull View bannerIconBg,
      @NonNull Group bannerIconGroup, @NonNull AppCompatTextView bannerMessage,
      @NonNull MaterialButton primaryBtn, @NonNull MaterialButton secondaryBtn) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerIconBg = bannerIconBg;
    this.bannerIconGroup = bannerIconGroup;
    this.bannerMessage = bannerMessage;
    this.primaryButton = primaryBtn;
    this.secondaryButton = secondaryBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the card comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root, and
    // attaching waits until the next step. With attachToParent true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_banner_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerCardviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it still knows which lookup was
    // tried last.
    int id;
    // Any failed lookup breaks out of this block, skips the return and lands on the exception
    // below. For example, if banner_icon and banner_icon_bg are found but banner_icon_group is
    // not, id still holds R.id.banner_icon_group and the message names that resource.
    missingId: {
      id = R.id.banner_icon;
      AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_icon_bg;
      View bannerIconBg = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconBg == null) {
        break missingId;
      }

      id = R.id.banner_icon_group;
      Group bannerIconGroup = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconGroup == null) {
        break missingId;
      }

      id = R.id.banner_message;
      AppCompatTextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (bannerMessage == null) {
        break missingId;
      }

      id = R.id.primary_btn;
      MaterialButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondary_btn;
      MaterialButton secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a MaterialCardView; any other root type
      // raises ClassCastException here.
      return new LayoutBannerCardviewBinding((MaterialCardView) rootView, bannerIcon, bannerIconBg,
          bannerIconGroup, bannerMessage, primaryBtn, secondaryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
