package app.util4;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.elevation.ElevationOverlayProvider;
import com.google.android.material.shape.MaterialShapeDrawable;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

/**
 * Helpers for resolving the elevation overlay color of a MaterialShapeDrawable
 */
public final class ElevationOverlayUtils {

	/**
	 * Single shared instance with a private constructor; all methods are static.
	 */
	public static final ElevationOverlayUtils INSTANCE = new ElevationOverlayUtils();

	private ElevationOverlayUtils() {
	}

	/**
	 * Calculates the final shape overlay color of a MaterialShapeDrawable, taking its tint list state and
	 * elevation overlay into account.
	 *
	 * @param materialShapeDrawable MaterialShapeDrawable instance to work on
	 * @param context               Context
	 * @return Final color with elevation overlay within consideration
	 */
	@JvmStatic
	@JvmOverloads
	@ColorInt
	public static int getShapeOverlayColor(@NonNull final MaterialShapeDrawable materialShapeDrawable, @NonNull final Context context) {
		return resolveShapeOverlayColor(materialShapeDrawable, context, null);
	}

	/**
	 * The initial color is retrieved from materialShapeDrawable.getTintList(). if this is null,
	 * fallbackColor will be taken instead.
	 * If materialShapeDrawable.isElevationOverlayInitialized() is set to true, the calculation with
	 * zElevation + parentAbsoluteElevation will be performed.
	 *
	 * @param materialShapeDrawable MaterialShapeDrawable instance to work on
	 * @param context               Context
	 * @param fallbackColor         Fallback color in the case materialShapeDrawable.getTintList() is null
	 * @return The final color with all elevation calculations
	 */
	@JvmStatic
	@JvmOverloads
	@ColorInt
	public static int resolveShapeOverlayColor(@NonNull final MaterialShapeDrawable materialShapeDrawable, @NonNull final Context context, @ColorInt @Nullable final Integer fallbackColor) {
		// If there is no tint list, no fallback and no fill color, the starting color stays 0,
		// fully transparent.
		int color = 0;
		if (materialShapeDrawable.getTintList() == null) {
			if (fallbackColor != null) {
				color = fallbackColor;
			} else if (materialShapeDrawable.getFillColor() != null) {
				color = materialShapeDrawable.getFillColor().getDefaultColor();
			}

			float elevation = materialShapeDrawable.getZ();
			float parentElevations = materialShapeDrawable.getParentAbsoluteElevation();
			// Without a tint list, the overlay uses the drawable's own z plus the elevation of its
			// parents.
			float elevationMerged = elevation + parentElevations;

			if (materialShapeDrawable.isElevationOverlayInitialized()) {
				final ElevationOverlayProvider elevationOverlayProvider = new ElevationOverlayProvider(context);
				color = elevationOverlayProvider.compositeOverlayIfNeeded(color, elevationMerged);
			}
		} else {
			// Uses the tint color for the drawable's current state, or transparent if that state
			// has no entry.
			color = materialShapeDrawable.getTintList().getColorForState(materialShapeDrawable.getState(), Color.TRANSPARENT);
			if (materialShapeDrawable.isElevationOverlayInitialized()) {
				final ElevationOverlayProvider elevationOverlayProvider = new ElevationOverlayProvider(context);
				// With a tint list, the overlay uses getElevation() and not the merged elevation
				// used above.
				color = elevationOverlayProvider.compositeOverlayIfNeeded(color, materialShapeDrawable.getElevation());
			}
		}

		return color;
	}
}
