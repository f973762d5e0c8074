/*
 * Holds one stateless Celsius-to-Fahrenheit formula behind two static entry points, with convert
 * delegating to celsiusToFahrenheit.
 */
package app.util3;

/**
 * Converts temperatures between the units the forecasts carry: the source reports Celsius, and the
 * Fahrenheit twin of every value is kept beside it.
 */
public final class TemperatureConverter {
    /**
     * No instances can be made; every method is static.
     */
    private TemperatureConverter() {
    }

    /**
     * Celsius to Fahrenheit, as the forecast mapping stores the second unit; 20 °C gives 68 °F.
     */
    public static float convert(float celsius) {
        // Returns exactly what celsiusToFahrenheit returns, so a change to the formula belongs
        // there.
        return celsiusToFahrenheit(celsius);
    }

    /**
     * °F = °C × 9/5 + 32; for example -40 °C gives -40 °F and 100 °C gives 212 °F.
     */
    public static float celsiusToFahrenheit(float celsius) {
        return celsius * 9f / 5f + 32f;
    }
}
