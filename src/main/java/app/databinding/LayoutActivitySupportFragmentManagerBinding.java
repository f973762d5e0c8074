/*
 * Binds a layout whose root is itself a FrameLayout that serves as the fragment container. When
 * the binding is built through bind, the same view object goes into both rootView and
 * fragmentContainer, so the two fields name one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class LayoutActivitySupportFragmentManagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public LayoutActivitySupportFragmentManagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSuupportFragmentManager) {
    this.rootView = rootView;
    this.fragmentContainer = flSuupportFragmentManager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitySupportFragmentManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitySupportFragmentManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets the parent supply
    // layout params. Asking to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_activity_support_fragment_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivitySupportFragmentManagerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so there is no child lookup; a root that is not a FrameLayout
    // fails here with ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new LayoutActivitySupportFragmentManagerBinding((FrameLayout) rootView, fragmentContainer);
  }
}
