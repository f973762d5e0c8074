/*
 * Binds a layout whose root is a LinearLayout and that needs one child carrying the divider id.
 * inflate hands the new root to bind, which checks for that child and then returns a binding or
 * throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatingSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout searchBar;

  public FloatingSearchBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; the root is attached only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.floating_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // Unlike the other bindings, id is assigned only when the divider is absent, since that is the
    // sole way out of the block.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      // searchBar is the root itself, cast again, so rootView and searchBar always refer to the
      // same LinearLayout.
      LinearLayout searchBar = (LinearLayout) rootView;

      return new FloatingSearchBinding((LinearLayout) rootView, divider, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
