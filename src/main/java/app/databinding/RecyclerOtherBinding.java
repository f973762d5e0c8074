/*
 * Binds the layout that holds an ExpandingGridView and a title text under a LinearLayout root.
 * inflate passes the inflated tree to bind, which finds the grid and the title by ID. The
 * recyclerBootLayout field needs no lookup because it is the root itself, so rootView and
 * recyclerBootLayout are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ExpandingGridView;

public final class RecyclerOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandingGridView detailsGrid;

  /**
   * Points at the same LinearLayout as rootView, so changes made through either field affect the
   * whole tree.
   */
  @NonNull
  public final LinearLayout recyclerBootLayout;

  @NonNull
  public final TextView titleText;

  public RecyclerOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandingGridView detailsContainer,
      @NonNull LinearLayout relativeLayoutRecyclerBoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.detailsGrid = detailsContainer;
    this.recyclerBootLayout = relativeLayoutRecyclerBoot;
    this.titleText = tvTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycler_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerOtherBinding bind(@NonNull View rootView) {
    int id;
    // Only two IDs are checked, details_container then tv_title. If the grid is missing, the title
    // lookup never runs and the message names details_container.
    missingId: {
      id = R.id.details_container;
      ExpandingGridView detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // The root layout doubles as the recycler boot container
      LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once above, and both casts require the root to be a
      // LinearLayout.
      return new RecyclerOtherBinding((LinearLayout) rootView, detailsContainer,
          relativeLayoutRecyclerBoot, tvTitle);
    }
    // id holds whichever of the two IDs failed, and its resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
