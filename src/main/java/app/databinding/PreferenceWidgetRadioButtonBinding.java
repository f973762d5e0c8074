/*
 * Wraps the single RadioButton that forms the whole radio preference widget layout. No child
 * lookup takes place: bind casts the given view itself, so the root and the checkbox field hold
 * the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PreferenceWidgetRadioButtonBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton checkbox;

  public PreferenceWidgetRadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceWidgetRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceWidgetRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_widget_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceWidgetRadioButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check both fields would end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the checkbox; the cast throws ClassCastException if the root is
    // not a RadioButton.
    RadioButton checkbox = (RadioButton) rootView;

    // The same instance is passed twice, so getRoot and checkbox return the identical view.
    return new PreferenceWidgetRadioButtonBinding((RadioButton) rootView, checkbox);
  }
}
