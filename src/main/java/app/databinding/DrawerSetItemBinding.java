/*
 * Binds the drawer set item layout, whose root is a LinearLayout with no children looked up by id.
 * inflate builds the view, optionally adds it to a parent, then hands it to bind, which checks for
 * null and wraps the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class DrawerSetItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout relativeLayoutBoot;

  public DrawerSetItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayoutBoot) {
    this.rootView = rootView;
    this.relativeLayoutBoot = relativeLayoutBoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so its LayoutParams are applied while addView below
    // does the attaching. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_fragment_drawer_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerSetItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // relativeLayoutBoot is the root itself, so both fields hold the same LinearLayout object.
    LinearLayout relativeLayoutBoot = (LinearLayout) rootView;

    return new DrawerSetItemBinding((LinearLayout) rootView, relativeLayoutBoot);
  }
}
