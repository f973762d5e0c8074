/*
 * Binds the action item layout, whose whole content is one ImageView, so callers reach it through
 * a typed field. Both inflate overloads end in bind, which checks the view for null and casts it.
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

public final class ActionItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public ActionItemLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params still apply, and the
    // check below does the attaching. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.action_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the view is not an ImageView, the cast throws ClassCastException.
    return new ActionItemLayoutBinding((ImageView) rootView);
  }
}
