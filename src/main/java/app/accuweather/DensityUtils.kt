/*
 * Every entry point ends in dpToPx or spToPx. The aliases differ only in their name and argument
 * type.
 */
package app.accuweather

import android.content.res.Resources

/**
 * Converts dp and sp to whole pixels with the device's display metrics, rounding to the nearest
 * pixel. Needs no context, so views and charts can size themselves in field initialisers.
 */
object DensityUtils {

    /**
     * The same converter, for callers that reach it as DensityUtils.instance or .converter.
     */
    @JvmStatic
    val instance: DensityUtils
        get() = this

    @JvmStatic
    val converter: DensityUtils
        get() = this

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 58dp at density 2.625
     * gives 152.25 + 0.5 = 152.75, which becomes 152.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp.toFloat())

    fun toPx(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun spToPx(sp: Float): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun sp(sp: Float): Int = spToPx(sp)
}
