/*
 * Holds the typed reference for R.layout.layout_aqi_des_activity, whose root view is its only
 * bound view. inflate builds the tree and bind wraps it, so the same FrameLayout is stored as both
 * rootView and flBaseActivity.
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

public final class AqiDesActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaseActivity;

  public AqiDesActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBaseActivity) {
    this.rootView = rootView;
    this.flBaseActivity = flBaseActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AqiDesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AqiDesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so root is the inflated view rather than
    // the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.layout_aqi_des_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AqiDesActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout flBaseActivity = (FrameLayout) rootView;

    return new AqiDesActivityBinding((FrameLayout) rootView, flBaseActivity);
  }
}
