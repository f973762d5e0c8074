/*
 * Turns the current wind speed into a Beaufort force, together with the bar colour, name and glyph
 * that its card shows.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.graphics.Color
import app.config.AppConfig
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponseItem

/**
 * The wind on the Beaufort scale as its card shows it: the force ([progress] of [max] 12), the
 * colour of the bar and the force's name and glyph.
 */
class ControllerItem(val progress: Int, val color: Int, val alert: AlertItemModel?) {
    val max: Int = BEAUFORT_MAX

    companion object {
        const val BEAUFORT_MAX = 12

        /** The upper wind speed (km/h) of forces 0 to 11; above the last is force 12. */
        private val LIMITS = intArrayOf(1, 5, 11, 19, 28, 38, 49, 61, 74, 88, 102, 117)

        /** The wind of [condition] on the Beaufort scale, or null without a wind speed. */
        @JvmStatic
        fun beaufortOf(condition: CurrentsResponseItem?): ControllerItem? {
            val speed = condition?.wind?.speed?.metric?.value ?: return null
            // The first limit at or above the speed gives the force. For example, 20 km/h is above
            // 19 and within 28, which is index 4, so force 4. A speed over 117 finds no limit and
            // becomes 12.
            val force = LIMITS.indexOfFirst { speed <= it }.let { if (it < 0) BEAUFORT_MAX else it }
            // The names array is indexed by force, so it needs at least 13 entries.
            val names = AppConfig.getInstance().getContext().resources.getStringArray(R.array.beaufort_scale)
            // The bar runs from green through yellow to red as the force rises.
            val color = Color.HSVToColor(floatArrayOf(120f * (BEAUFORT_MAX - force) / BEAUFORT_MAX, 0.8f, 0.9f))
            val glyph = (0xf0b7 + force).toChar().toString()
            return ControllerItem(force, color, AlertItemModel(MetricType.WINDSPEED, names[force], force.toString(), glyph))
        }
    }
}
