/*
 * Maps a Fahrenheit value to an ARGB colour by walking a sorted table of band bounds. COLORS must
 * hold exactly one entry more than BOUNDS.
 */
package app.util3;

import androidx.annotation.ColorInt;

/**
 * Picks the accent colour that the ongoing notification gives a temperature: blue when cold,
 * through teal, green and orange, to red when hot. Temperatures are in Fahrenheit.
 */
public final class TemperatureFormatter {
    /**
     * Upper bounds, in °F, of each band; anything above the last bound takes the last colour.
     */
    private static final float[] BOUNDS = {32f, 50f, 68f, 86f};
    private static final int[] COLORS = {
            0xFF0070C0, 0xFF00A0B0, 0xFF4CAF50, 0xFFFF9800, 0xFFE53935
    };

    private TemperatureFormatter() {
    }

    /**
     * The opaque band colour for the temperature; for example 20 °F is blue and 75 °F orange.
     */
    @ColorInt
    public static int colorForTemperature(float fahrenheit) {
        // Bounds are inclusive: 32 stays in band 0, 50 lands in band 1, and 87 passes all four
        // bounds to reach index 4.
        int band = 0;
        while (band < BOUNDS.length && fahrenheit > BOUNDS[band]) {
            band++;
        }
        return COLORS[band];
    }
}
