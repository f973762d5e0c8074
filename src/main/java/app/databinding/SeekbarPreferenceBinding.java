/*
 * View binding for a preference row layout with a Slider, a value label, a summary and a title.
 * inflate builds the layout and hands it to bind, which looks up each child by id and returns a
 * binding only when all four are found.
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

import com.google.android.material.slider.Slider;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public final class SeekbarPreferenceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Slider seekbar;
    @NonNull
    public final TextView seekbarValue;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;

    public SeekbarPreferenceBinding(@NonNull LinearLayout rootView, @NonNull Slider seekbar, @NonNull TextView seekbarValue, @NonNull TextView summary, @NonNull TextView title) {
        this.rootView = rootView;
        this.seekbar = seekbar;
        this.seekbarValue = seekbarValue;
        this.summary = summary;
        this.title = title;
    }

    @NonNull
    public static SeekbarPreferenceBinding bind(@NonNull View rootView) {
        // id always names the view being looked up, so when a lookup returns null the exception
        // below reports that view's resource name; the lookups stop at the first miss.
        int id = R.id.seekbar;
        Slider seekbar = (Slider) ViewBindings.findChildViewById(rootView, R.id.seekbar);
        if (seekbar != null) {
            id = R.id.seekbar_value;
            TextView seekbarValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.seekbar_value);
            if (seekbarValue != null) {
                id = android.R.id.summary;
                TextView summary = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.summary);
                if (summary != null) {
                    id = android.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, android.R.id.title);
                    if (title != null) {
                        // The root must itself be a LinearLayout, or this cast throws
                        // ClassCastException.
                        return new SeekbarPreferenceBinding((LinearLayout) rootView, seekbar, seekbarValue, summary, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SeekbarPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeekbarPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the parent instead of the new row when attaching, so the row is inflated
        // detached and added afterwards, letting bind see the row itself; attachToParent true
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.preference_widget_slider_material, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }
}
