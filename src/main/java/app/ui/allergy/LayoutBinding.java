/*
 * Holds the inflated root of R.layout.layout as a FrameLayout, so the dialog can reach it through
 * the ViewBinding interface. Inflation always passes false for attaching and adds the view itself
 * afterwards when asked to. It then goes through bind, which casts the root.
 */
package app.ui.allergy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * Binding for the layout layout, the rate-us dialog for left-to-right locales (AllergyItemBinding
 * is the right-to-left one). RateUsDialog finds its views by id itself, so only the root is held.
 */
public final class LayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new LayoutBinding((FrameLayout) rootView);
  }
}
