/*
 * Binds a layout that is a single AppCompatImageView, so the root is the only view exposed. Both
 * inflate overloads inflate preference_icon_view detached, optionally add it to the parent, and
 * pass it to bind, which null-checks and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class PreferenceIconViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public PreferenceIconViewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the image view itself is returned and bound rather than the parent; asking
    // to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.preference_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceIconViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new PreferenceIconViewBinding((AppCompatImageView) rootView);
  }
}
