/*
 * Binds the theme dialog layout: its RelativeLayout root, plus an apply button, a close image and
 * a RatioImageView found by id. inflate builds the layout and passes the root to bind, which
 * checks btn_apply, btn_close and iv_ratio_bg in that order and throws NullPointerException naming
 * the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.RatioImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogThemeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RatioImageView ivRatioBg;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by looking it up.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBoot;

  public DialogThemeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull ImageView btnClose, @NonNull RatioImageView ivRatioBg,
      @NonNull RelativeLayout relativeLayoutBoot) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.ivRatioBg = ivRatioBg;
    this.relativeLayoutBoot = relativeLayoutBoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the message after a break names the missing view; for example,
    // if btn_close is absent, id holds R.id.btn_close when the block exits.
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_ratio_bg;
      RatioImageView ivRatioBg = (RatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRatioBg == null) {
        break missingId;
      }

      // Cannot fail on a missing id; a root of another class throws ClassCastException instead.
      RelativeLayout relativeLayoutBoot = (RelativeLayout) rootView;

      return new DialogThemeBinding((RelativeLayout) rootView, btnApply, btnClose, ivRatioBg,
          relativeLayoutBoot);
    }
    // Resolves the int id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
