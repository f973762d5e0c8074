/*
 * Binds a layout with a LinearLayout and a RecyclerView under a RelativeLayout root, using view
 * binding with no data variables. inflate builds the view tree and passes it to bind. bind looks
 * up each child by id and throws as soon as one is absent, naming that id. getRoot and
 * getRootLayout return the same root, the second with its concrete type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class LayoutAqiDesFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAqiLineDes;

  @NonNull
  public final RecyclerView viewRecycler;

  public LayoutAqiDesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAqiLineDes, @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.llAqiLineDes = llAqiLineDes;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAqiDesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAqiDesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view, so inflate
    // returns this layout's own root for bind. With true it would return parent instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_aqi_des_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAqiDesFragmentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_aqi_line_des;
      LinearLayout llAqiLineDes = ViewBindings.findChildViewById(rootView, id);
      if (llAqiLineDes == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (viewRecycler == null) {
        break missingId;
      }

      // Both children were found non-null above; the cast needs the layout's root to be a
      // RelativeLayout, or ClassCastException is thrown here.
      return new LayoutAqiDesFragmentBinding((RelativeLayout) rootView, llAqiLineDes,
          viewRecycler);
    }
    // id still holds the lookup that failed. For example, if only view_recycler is missing, the
    // message names that resource, not ll_aqi_line_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }
}
