/*
 * Decides whether colors and palettes keep text legible, judged by contrast ratio.
 * hasSufficientContrast is the base test: a ratio of at least 4.5 against a background forced
 * opaque. The white and black checks build on it, as does the population-weighted vote over
 * swatches, and that vote chooses light or dark text for pickTextSwatch. The findReadableColor
 * pair instead search for the faintest white or black overlay that meets a target ratio.
 */
package app.ads;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;

import java.util.List;

public class ColorContrastUtils {
    public static final float MIN_ACCENT_CONTRAST = 4.5f;
    public static final float MIN_LARGE_CONTRAST = 3.0f;
    public static final float MIN_TEXT_CONTRAST = 4.5f;

    /**
     * Each swatch counts by its population on the passing or failing side; a tie or an empty list
     * returns false.
     */
    public static boolean hasMajorityContrast(@ColorInt int targetColor, @NonNull List<Palette.Swatch> wallpaperSwatches) {
        int majorityPopulation = 0;
        int minorPopulation = 0;
        for (Palette.Swatch swatch : wallpaperSwatches) {
            // Example: swatches of population 300 that pass and 200 that fail give 300 > 200, so
            // true; 250 against 250 gives false.
            if (hasSufficientContrast(targetColor, swatch.getRgb())) {
                majorityPopulation += swatch.getPopulation();
            } else {
                minorPopulation += swatch.getPopulation();
            }
        }
        return majorityPopulation > minorPopulation;
    }

    public static boolean hasSufficientContrast(@ColorInt int fg, @ColorInt int bg) {
        // The background alpha is forced to 255 because calculateContrast rejects a translucent
        // background; a translucent foreground is blended over it.
        return ColorUtils.calculateContrast(fg, ColorUtils.setAlphaComponent(bg, 255)) >= 4.5d;
    }


    @ColorInt
    public static int findReadableColor(@ColorInt int targetForegroundColor) {
        int background = Color.WHITE;
        // The argument goes in the background position and white in the foreground position. The
        // result is therefore white at the lowest alpha that reaches 4.5 over that color. A value
        // of -1 means even opaque white falls short, and black is tried next.
        int foreground = ColorUtils.calculateMinimumAlpha(background, targetForegroundColor, 4.5f);
        if (foreground != -1) {
            return ColorUtils.setAlphaComponent(background, foreground);
        }
        int background2 = Color.BLACK;
        int foreground2 = ColorUtils.calculateMinimumAlpha(background2, targetForegroundColor, 4.5f);
        if (foreground2 != -1) {
            return ColorUtils.setAlphaComponent(background2, foreground2);
        }
        return foreground != -1 ? ColorUtils.setAlphaComponent(background, foreground) : ColorUtils.setAlphaComponent(background2, foreground2);
    }

    // Takes the first available swatch from a fixed order that depends on whether light text is needed.
    @Nullable
    public static Palette.Swatch pickTextSwatch(@Nullable Palette palette) {
        Palette.Swatch swatch;
        if (palette != null) {
            // Light text pairs with muted swatches, tried dark, normal, then light. Dark text
            // pairs with vibrant ones, tried normal, light, then dark. The result is null when no
            // swatch in the chosen branch exists.
            if (shouldUseLightText(palette)) {
                swatch = palette.getDarkMutedSwatch();
                if (swatch == null) {
                    swatch = palette.getMutedSwatch();
                }
                if (swatch == null) {
                    swatch = palette.getLightMutedSwatch();
                }
            } else {
                swatch = palette.getVibrantSwatch();
                if (swatch == null) {
                    swatch = palette.getLightVibrantSwatch();
                }
                if (swatch == null) {
                    swatch = palette.getDarkVibrantSwatch();
                }
            }
        } else {
            swatch = null;
        }
        return swatch;
    }

    @ColorInt
    public static int findReadableColorLarge(@ColorInt int targetForegroundColor) {
        int background = Color.WHITE;
        // Runs the same white-then-black search with the lower 3.0 ratio, so white qualifies over
        // more backgrounds than in findReadableColor.
        int foreground = ColorUtils.calculateMinimumAlpha(background, targetForegroundColor, 3.0f);
        if (foreground != -1) {
            return ColorUtils.setAlphaComponent(background, foreground);
        }
        int background2 = Color.BLACK;
        int foreground2 = ColorUtils.calculateMinimumAlpha(background2, targetForegroundColor, 3.0f);
        if (foreground2 != -1) {
            return ColorUtils.setAlphaComponent(background2, foreground2);
        }
        return foreground != -1 ? ColorUtils.setAlphaComponent(background, foreground) : ColorUtils.setAlphaComponent(background2, foreground2);
    }

    public static boolean isLowContrastWithWhite(@ColorInt int color) {
        return !hasSufficientContrast(Color.WHITE, color);
    }

    public static boolean isLowContrastWithBlack(@ColorInt int color) {
        return !hasSufficientContrast(Color.BLACK, color);
    }

    public static boolean shouldUseLightText(@NonNull Palette palette) {
        // Light text wins unless black clears 4.5 against a strict majority of swatch population,
        // so a tie or a palette with no swatches means light text.
        return !hasMajorityContrast(Color.BLACK, palette.getSwatches());
    }

    public static boolean shouldUseDarkText(@NonNull Palette palette) {
        return !hasMajorityContrast(Color.WHITE, palette.getSwatches());
    }
}
