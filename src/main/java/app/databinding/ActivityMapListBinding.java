/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes eight required child views
 * as final fields, so callers can reach them without repeated lookups. Both inflate overloads
 * create the layout detached and pass the root to bind. bind looks up each child by id in a fixed
 * order. It either builds the binding through the constructor or throws an exception naming the
 * first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout searchFragmentContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final MaterialButton addCityButton;

  @NonNull
  public final AppCompatTextView locationCityName;

  @NonNull
  public final AppCompatTextView mapCityName;

  @NonNull
  public final AppCompatTextView showName;

  /**
   * Takes the views in the order bind finds them. Parameter names follow the layout ids while the
   * fields use other names, for example ivClose is stored in closeButton and flToSearchFragment in
   * searchFragmentContainer.
   */
  public ActivityMapListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablLayout, @NonNull FrameLayout flToSearchFragment,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivPoint,
      @NonNull MaterialButton mbtnAddCity, @NonNull AppCompatTextView tvLocationCityName,
      @NonNull AppCompatTextView tvMapCityName, @NonNull AppCompatTextView tvShowName) {
    this.rootView = rootView;
    this.appBarLayout = ablLayout;
    this.searchFragmentContainer = flToSearchFragment;
    this.closeButton = ivClose;
    this.pointIcon = ivPoint;
    this.addCityButton = mbtnAddCity;
    this.locationCityName = tvLocationCityName;
    this.mapCityName = tvMapCityName;
    this.showName = tvShowName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is left to the next lines, so the inflater can still
    // build layout params from the parent while the root is added only on request. With
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_activity_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // was absent. Lookups run in the listed order, so when several views are missing only the
    // first is reported, such as abl_layout before iv_close.
    missingId: {
      id = R.id.abl_layout;
      AppBarLayout ablLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ablLayout == null) {
        break missingId;
      }

      id = R.id.fl_to_search_fragment;
      FrameLayout flToSearchFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flToSearchFragment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.mbtn_add_city;
      MaterialButton mbtnAddCity = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mbtnAddCity == null) {
        break missingId;
      }

      id = R.id.tv_location_city_name;
      AppCompatTextView tvLocationCityName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCityName == null) {
        break missingId;
      }

      id = R.id.tv_map_city_name;
      AppCompatTextView tvMapCityName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMapCityName == null) {
        break missingId;
      }

      id = R.id.tv_show_name;
      AppCompatTextView tvShowName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowName == null) {
        break missingId;
      }

      // A view found under the right id but of another class fails at its cast above with a
      // ClassCastException rather than the missing-view message. The same happens here if the root
      // is not a RelativeLayout.
      return new ActivityMapListBinding((RelativeLayout) rootView, ablLayout, flToSearchFragment,
          ivClose, ivPoint, mbtnAddCity, tvLocationCityName, tvMapCityName, tvShowName);
    }
    // Reached only by a break. If tv_show_name alone were missing, id still holds its value and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
