/*
 * Binds overflow_action_item_layout, whose root is a single ImageView, so the binding holds just
 * that view and does no child lookups. inflate always inflates the root detached and attaches it
 * by hand when asked. bind checks the root for null and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class OverflowActionItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public OverflowActionItemLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverflowActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverflowActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overflow_action_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverflowActionItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation. A root
    // that is not an ImageView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverflowActionItemLayoutBinding((ImageView) rootView);
  }
}
