/*
 * Holds the views of a slider preference row: icon, title, summary, a Material Slider and a text
 * view for its value. Both inflate methods end in bind, which looks up five children and throws on
 * the first missing one. Three of the ids are the platform's android.R ids icon, summary and
 * title, while seekbar and seekbar_value are app ids, so the layout must carry both kinds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PreferenceWidgetSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as the Material Slider, not a SeekBar, so the view with id seekbar must be a Slider
   * instance for the lookup's result to fit.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final TextView seekbarValue;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  public PreferenceWidgetSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull Slider seekbar, @NonNull TextView seekbarValue, @NonNull TextView summary,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.seekbar = seekbar;
    this.seekbarValue = seekbarValue;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWidgetSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWidgetSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.preference_widget_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWidgetSliderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path names the failing view.
    int id;
    missingId: {
      // The lookup order is icon, seekbar, seekbar_value, summary, title. For example, a layout
      // missing both summary and title reports summary.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.seekbar_value;
      TextView seekbarValue = ViewBindings.findChildViewById(rootView, id);
      if (seekbarValue == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PreferenceWidgetSliderBinding((LinearLayout) rootView, icon, seekbar, seekbarValue,
          summary, title);
    }
    // getResourceName returns a package-qualified name, so a missing platform id is reported under
    // the android package rather than the app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
