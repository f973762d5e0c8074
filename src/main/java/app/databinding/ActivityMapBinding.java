/*
 * Wraps the map screen's layout so callers get its root FrameLayout and the nested
 * fragment-container FrameLayout as typed fields, with no separate view lookups. Both inflate
 * overloads end in bind, which finds the container under the root and then either builds the
 * object or throws an exception that names the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout supportFragmentContainer;

  public ActivityMapBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSuupportFragmentManager) {
    this.rootView = rootView;
    this.supportFragmentContainer = flSuupportFragmentManager;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params from that
    // parent, and the view joins the parent only through the addView that follows, when requested.
    View root = inflater.inflate(R.layout.layout_activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the throw with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.fl_suupport_fragment_manager;
      FrameLayout flSuupportFragmentManager = ViewBindings.findChildViewById(rootView, id);
      if (flSuupportFragmentManager == null) {
        break missingId;
      }

      return new ActivityMapBinding((FrameLayout) rootView, flSuupportFragmentManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
