package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import d.o0_2;
import d.q0_2;
import h4.b_2;
import h4.c_2;

/**
 * Typed references for layout_recycler_map. The root must be a LinearLayout, and tv_title is the
 * only looked-up child.
 */
public final class RecyclerMapBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final LinearLayout relativeLayoutRecyclerBoot;

  @o0_2
  public final TextView tvTitle;

  public RecyclerMapBinding(@o0_2 LinearLayout rootView,
      @o0_2 LinearLayout relativeLayoutRecyclerBoot, @o0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.relativeLayoutRecyclerBoot = relativeLayoutRecyclerBoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @o0_2
  public View a() {
    return rootView;
  }

  @o0_2
  public LinearLayout getRootLinearLayout() {
    return rootView;
  }

  @o0_2
  public static RecyclerMapBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static RecyclerMapBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_recycler_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static RecyclerMapBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before tv_title is checked.
      LinearLayout relativeLayoutRecyclerBoot = (LinearLayout) rootView;

      id = R.Id.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView fills both root and relativeLayoutRecyclerBoot, so those fields are the same
      // object.
      return new RecyclerMapBinding((LinearLayout) rootView, relativeLayoutRecyclerBoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
