/*
 * Gives typed access to an alert row: an image, a text view, an ImageView and an inner
 * RelativeLayout, all under a RelativeLayout root. The inflate overloads inflate
 * R.layout.layout_recycler_alert and pass the result to bind. Bind resolves the children by id and
 * throws an exception naming the first one that is missing. Bind fills lyAlertTop and rootView
 * with the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class LayoutRecyclerAlertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final RelativeLayout lyAlertTop;

  @NonNull
  public final RelativeLayout relativeLayoutRecyclerBoot;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final ImageView tvAlertButton;

  /**
   * When the binding is built by bind, rootView and lyAlertTop arrive as one view, but the
   * constructor itself accepts any two layouts.
   */
  public LayoutRecyclerAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgAlert, @NonNull RelativeLayout lyAlertTop,
      @NonNull RelativeLayout relativeLayoutRecyclerBoot, @NonNull TextView tvAlert,
      @NonNull ImageView tvAlertButton) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.lyAlertTop = lyAlertTop;
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.tvAlert = tvAlert;
    this.tvAlertButton = tvAlertButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding to it happens separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycler_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_alert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      // The root layout itself serves as the alert's top container.
      RelativeLayout lyAlertTop = (RelativeLayout) rootView;

      // Because lyAlertTop needs no lookup, a failure can only come from img_alert,
      // relative_layout_recycler_boot, tv_alert or tv_alert_button, checked in that order.
      id = R.id.relative_layout_recycler_boot;
      RelativeLayout relativeLayoutRecyclerBoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutRecyclerBoot == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_alert_button;
      ImageView tvAlertButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertButton == null) {
        break missingId;
      }

      return new LayoutRecyclerAlertBinding((RelativeLayout) rootView, imgAlert, lyAlertTop,
          relativeLayoutRecyclerBoot, tvAlert, tvAlertButton);
    }
    // id holds the lookup that failed. For example, if img_alert is found but tv_alert is absent,
    // the message carries tv_alert's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
