/*
 * Wraps a layout, layout_fragment_theme_home, whose root is itself a RecyclerView. That single
 * view is exposed both as the root and as recyclerView. inflate builds the layout detached,
 * attaches it only on request, and hands it to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class ThemeHomeBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * bind passes the same object for this field and for rootView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ThemeHomeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView viewRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = viewRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_fragment_theme_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeHomeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before the cast. A root that is not a
    // RecyclerView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView viewRecyclerView = (RecyclerView) rootView;

    return new ThemeHomeBinding((RecyclerView) rootView, viewRecyclerView);
  }
}
