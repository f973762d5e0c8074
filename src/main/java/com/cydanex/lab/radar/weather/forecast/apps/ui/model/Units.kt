package com.cydanex.lab.radar.weather.forecast.apps.ui.model

/**
 * Stateless float conversions. Integer results such as km2m and mi2m truncate toward zero, so 1.5
 * mi gives 2414 m.
 */
object Units {
    /**
     * Celsius to fahrenheit
     *
     */
    fun celsiusToFahrenheit(value: Float): Float {
        // For example, 20 °C gives 20 × 1.8 + 32 = 68 °F.
        return (value * 1.8f + 32f)
    }

    /**
     * Fahrenheit to celsius
     *
     */
    fun fahrenheitToCelsius(value: Float): Float {
        // This is the inverse of the line above: 68 °F gives (68 − 32) / 1.8 = 20 °C.
        return ((value - 32f) / 1.8f)
    }

    /**
     * Km to kt converter
     *
     */
    fun km2kt(speed: Float) = speed / 1.852f

    /**
     * Km to ms speed
     *
     */
    fun km2ms(speed: Float) = speed * 1000 / 3600

    /**
     * Ms to km speed
     *
     */
    fun ms2kmh(speed: Float) = speed * 3600f / 1000f

    /**
     * Km to mph converter
     *
     */
    fun km2mph(speed: Float) = speed / 1.609344f

    /**
     * Ms to mph converter
     *
     */
    fun ms2mph(speed: Float) = ms2kmh(speed) / 1.609344f

    //__________________________________ Pressure conversion __________

    /**
     * Mbar to inHg converter
     *
     */
    fun mbar2inHg(value: Float) = value * 0.02953f

    /**
     * Mbar to psi converter
     *
     */
    fun mbar2psi(value: Float) = value * 0.0145038f

    /**
     * Mbar to bar converter
     *
     */
    fun mbar2bar(value: Float) = value * 0.001f

    /**
     * Mbar to mmHg converter
     *
     */
    fun mbar2mmHg(value: Float) = value * 0.7500617f

    //__________________________________ Distance converters __________

    /**
     * Km to m converter
     *
     */
    fun km2m(value: Float) = (value * 1000).toInt()

    /**
     * Miles to km converter
     *
     */
    fun mi2km(value: Float) = value * 1.609344f

    /**
     * Miles to meter converter
     *
     */
    fun mi2m(value: Float) = (value * 1609.344f).toInt()

    //__________________________________ Length converters __________

    /**
     * MiliMeter to centimeter converter
     *
     */
    fun mm2cm(value: Float) = value / 10f

    /**
     * MiliMeter to inches converter
     *
     */
    fun mm2in(value: Float) = value / 25.4f

    /**
     * KiloMeter to miles converter
     *
     */
    fun km2mi(value: Float) = value * 0.6213712f
}
