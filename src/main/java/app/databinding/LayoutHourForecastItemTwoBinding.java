/*
 * Binds one hourly forecast item whose FrameLayout root holds an icon and three text views. bind
 * finds each child by id in a fixed order and builds the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first missing id. Both inflate overloads
 * inflate the item layout and always finish through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class LayoutHourForecastItemTwoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView largeIcon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView rainText;

  @NonNull
  public final TextView timeText;

  /**
   * Views map by position; tvA is stored as valueText, and the rest go to largeIcon, rainText and
   * timeText.
   */
  public LayoutHourForecastItemTwoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLargeIcon, @NonNull TextView tvA, @NonNull TextView tvRain,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.largeIcon = ivLargeIcon;
    this.valueText = tvA;
    this.rainText = tvRain;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHourForecastItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHourForecastItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses the parent only for layout params and returns the item
    // itself. That item is added afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_hour_forecast_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHourForecastItemTwoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // id that failed. For example, a missing tv_rain leaves id equal to R.id.tv_rain.
    missingId: {
      id = R.id.iv_large_icon;
      ImageView largeIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_rain;
      TextView rainText = ViewBindings.findChildViewById(rootView, id);
      if (rainText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new LayoutHourForecastItemTwoBinding((FrameLayout) rootView, largeIcon, valueText,
          rainText, timeText);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
