package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.RatioImageView;

import d.o0_2;
import d.q0_2;
import h4.b_2;
import h4.c_2;

/**
 * Typed references for layout_dialog_theme. The root view must be a RelativeLayout.
 */
public final class DialogThemeBinding implements b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final MaterialButton btnApply;

  @o0_2
  public final ImageView btnClose;

  @o0_2
  public final RatioImageView ivRatioBg;

  @o0_2
  public final RelativeLayout relativeLayoutBoot;

  public DialogThemeBinding(@o0_2 RelativeLayout rootView, @o0_2 MaterialButton btnApply,
      @o0_2 ImageView btnClose, @o0_2 RatioImageView ivRatioBg,
      @o0_2 RelativeLayout relativeLayoutBoot) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.ivRatioBg = ivRatioBg;
    this.relativeLayoutBoot = relativeLayoutBoot;
  }

  @Override
  @o0_2
  public View a() {
    return rootView;
  }

  @o0_2
  public RelativeLayout getRootRelativeLayout() {
    return rootView;
  }

  @o0_2
  public static DialogThemeBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogThemeBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogThemeBinding bind(@o0_2 View rootView) {
    int id;
    // id holds the latest lookup, so the error names the first missing view of btn_apply,
    // btn_close and iv_ratio_bg, checked in that order.
    missingId: {
      id = R.Id.btn_apply;
      MaterialButton btnApply = (MaterialButton) c_2.a(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.Id.btn_close;
      ImageView btnClose = (ImageView) c_2.a(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.Id.iv_ratio_bg;
      RatioImageView ivRatioBg = (RatioImageView) c_2.a(rootView, id);
      if (ivRatioBg == null) {
        break missingId;
      }

      // Not looked up: the root doubles as relativeLayoutBoot, so both fields refer to one object.
      RelativeLayout relativeLayoutBoot = (RelativeLayout) rootView;

      return new DialogThemeBinding((RelativeLayout) rootView, btnApply, btnClose, ivRatioBg,
          relativeLayoutBoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
