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
 * Typed references for layout_location_one_item. The root must be a LinearLayout holding both text
 * views.
 */
public final class LocationOneItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final TextView tvCity;

  @o0_2
  public final TextView tvCountry;

  public LocationOneItemBinding(@o0_2 LinearLayout rootView, @o0_2 TextView tvCity,
      @o0_2 TextView tvCountry) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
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
  public static LocationOneItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static LocationOneItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_location_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static LocationOneItemBinding bind(@o0_2 View rootView) {
    int id;
    // tv_city is checked before tv_country, so when both are absent the error names tv_city.
    missingId: {
      id = R.Id.tv_city;
      TextView tvCity = (TextView) c_2.a(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.Id.tv_country;
      TextView tvCountry = (TextView) c_2.a(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new LocationOneItemBinding((LinearLayout) rootView, tvCity, tvCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
