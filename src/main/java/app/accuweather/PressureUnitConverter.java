/*
 * A stateless converter with one shared instance, which is also exposed as converter. The
 * temperature methods take floats and return doubles, and the long-named ones only forward to c2f
 * and f2c.
 */
package app.accuweather;

/**
 * Unit conversions the forecast models use: Celsius and Fahrenheit, km/h to knots, and the inch
 * in millimetres.
 */
public final class PressureUnitConverter {
    public static final PressureUnitConverter INSTANCE = new PressureUnitConverter();
    public static final PressureUnitConverter converter = INSTANCE;
    public static final float INCH_2_MM = 25.4f;

    private PressureUnitConverter() {
    }

    public double c2f(float celsius) {
        return celsius * 9.0 / 5.0 + 32.0;
    }

    public double f2c(float fahrenheit) {
        // For example, 212 °F gives (212 − 32) × 5 / 9 = 100 °C.
        return (fahrenheit - 32.0) * 5.0 / 9.0;
    }

    public double celsiusToFahrenheit(float celsius) {
        return c2f(celsius);
    }

    public double fahrenheitToCelsius(float fahrenheit) {
        return f2c(fahrenheit);
    }

    /**
     * A Celsius value given as text, in Fahrenheit; text that does not parse counts as 0.
     */
    public static double convert(String celsius) {
        float value;
        try {
            // Null input throws NullPointerException and bad text throws NumberFormatException.
            // Both are caught, so in either case the result is 32 °F.
            value = Float.parseFloat(celsius);
        } catch (RuntimeException e) {
            value = 0f;
        }
        return INSTANCE.c2f(value);
    }

    /**
     * 1 knot is 1.852 km/h.
     */
    public static float kmh2kt(float kmh) {
        // For example, 18.52 km/h gives 10 knots.
        return kmh / 1.852f;
    }
}
