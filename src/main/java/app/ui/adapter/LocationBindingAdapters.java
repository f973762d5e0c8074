/*
 * Provides two data-binding adapters that take a ForecastItem and set a location pin's visibility
 * and a region label. The pin shows when a city or country is present. The label reads either the
 * country or "region, country" and is hidden when that text is blank.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import app.base.helpers.ForecastItem;

import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LocationBindingAdapters {
    @NotNull
    public static final LocationBindingAdapters INSTANCE = new LocationBindingAdapters();

    private LocationBindingAdapters() {
    }

    @JvmStatic
    @BindingAdapter({"locationPin"})
    public static void applyLocationPin(@NotNull ImageView view, @NotNull ForecastItem query) {
        // A non-blank city or a non-blank country is enough; region alone does not show the pin.
        boolean hasCoordinates = (query.city != null && !StringsKt.isBlank(query.city)) ||
                (query.country != null && !StringsKt.isBlank(query.country));

        // GONE removes the pin from layout rather than leaving an empty gap.
        view.setVisibility(hasCoordinates ? View.VISIBLE : View.GONE);
    }

    @JvmStatic
    @BindingAdapter({"locationRegion"})
    public static void applyLocationRegion(@NotNull TextView view, @NotNull ForecastItem query) {
        // A blank region falls back to the country alone: region "North" and country "Land" give
        // "North, Land", a blank region gives "Land".
        String displayText = query.region == null || StringsKt.isBlank(query.region)
                ? query.country
                : query.region + ", " + query.country;

        view.setText(displayText);
        
        // With no region and a null or blank country, the text is null or blank and the view is
        // set to GONE.
        boolean hasLocation = displayText != null && !StringsKt.isBlank(displayText);
        view.setVisibility(hasLocation ? View.VISIBLE : View.GONE);
    }
}
