/*
 * Converts dp and sp to whole pixels with the system display metrics, rounding to the nearest int;
 * each conversion has an Int and a Float form. For example, 10 dp at density 2.75 is 27.5, which
 * rounds to 28. The sp forms use scaledDensity, so they follow the user's font size.
 */
package app.util2

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Density-independent and scaled sizes in pixels of the device's display.
 */
object DisplayUnits {
    /** This converter, for callers that go through a field. */
    @JvmField
    val converter: DisplayUnits = this

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun spToPx(sp: Int): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()

    /** The same converter under the name the charts reach it by. */
    @JvmField
    val Companion: DisplayUnits = this

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun spToPx(sp: Float): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity).roundToInt()
}
