/*
 * Holds typed references to the views of one inflated layout whose root is a FrameLayout, so
 * callers can reach the refresh and settings images, the city name text, the container and the
 * forecast frame without repeated lookups. Either inflate overload creates the view tree and
 * passes it to bind, or bind is called on an existing tree. bind resolves every child by id and
 * builds the instance only after all are found, so a binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppProviderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout forecastFrame;

  @NonNull
  public final ImageView ivBtnRefresh;

  @NonNull
  public final ImageView ivBtnSet;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvCityName;

  /**
   * Refers to the same object as rootView, because bind passes the root cast to FrameLayout for
   * both parameters.
   */
  @NonNull
  public final FrameLayout widgetFrame;

  public AppProviderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutForecastLayout, @NonNull ImageView ivBtnRefresh,
      @NonNull ImageView ivBtnSet, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvCityName, @NonNull FrameLayout widget) {
    this.rootView = rootView;
    this.forecastFrame = frameLayoutForecastLayout;
    this.ivBtnRefresh = ivBtnRefresh;
    this.ivBtnSet = ivBtnSet;
    this.layoutContainer = layoutContainer;
    this.tvCityName = tvCityName;
    this.widgetFrame = widget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is the inflated view itself and
    // bind can search from it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.app_provider_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppProviderBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up last, so a missing one can be reported by name
    int id;
    // Each lookup stores its id before the null check, so breaking out reports the first missing
    // view by resource name as a NullPointerException. The root itself must be a FrameLayout, or
    // the casts below throw ClassCastException.
    missingId: {
      id = R.id.frame_layout_forecast_layout;
      FrameLayout frameLayoutForecastLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutForecastLayout == null) {
        break missingId;
      }

      id = R.id.iv_btn_refresh;
      ImageView ivBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_btn_set;
      ImageView ivBtnSet = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnSet == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      FrameLayout widgetFrame = (FrameLayout) rootView;

      return new AppProviderBinding((FrameLayout) rootView, frameLayoutForecastLayout, ivBtnRefresh,
          ivBtnSet, layoutContainer, tvCityName, widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
