/*
 * Maps an AQI value to a fixed band color using the upper bounds 50, 100, 150, 200 and 300. Each
 * bound belongs to the lower band, so 100 gets the moderate color and 101 the next one. Negative
 * values land in the first band, and anything above 300 lands in the last.
 */
package app.util3

import android.graphics.Color

object AqiUtils {

    /**
     * The color of the air quality band [aqi] falls in: good, moderate, unhealthy for sensitive
     * groups, unhealthy, very unhealthy, hazardous.
     */
    @JvmStatic
    fun colorFor(aqi: Int): Int = when {
        aqi <= 50 -> Color.rgb(0x00, 0xE4, 0x00)
        aqi <= 100 -> Color.rgb(0xFF, 0xFF, 0x00)
        aqi <= 150 -> Color.rgb(0xFF, 0x7E, 0x00)
        aqi <= 200 -> Color.rgb(0xFF, 0x00, 0x00)
        aqi <= 300 -> Color.rgb(0x8F, 0x3F, 0x97)
        else -> Color.rgb(0x7E, 0x00, 0x23)
    }
}
