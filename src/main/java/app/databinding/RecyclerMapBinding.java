/*
 * Binds a layout whose LinearLayout root contains a title TextView, exposing the root both as
 * rootView and as relativeLayoutRecyclerBoot. bind finds tv_title by id and throws
 * NullPointerException with its resource name when it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Is the root view itself, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout relativeLayoutRecyclerBoot;

  @NonNull
  public final TextView tvTitle;

  public RecyclerMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout relativeLayoutRecyclerBoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  @NonNull
  public static RecyclerMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_recycler_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-id error.
      LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) rootView;

      // tv_title is the only id checked, so it is the only name the exception below can report.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerMapBinding((LinearLayout) rootView, relativeLayoutRecyclerBoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
