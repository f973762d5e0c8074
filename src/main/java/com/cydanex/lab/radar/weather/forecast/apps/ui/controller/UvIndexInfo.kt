/*
 * Turns a UV index into the card's values: the value, a bar position clamped to 0..11, and a
 * colour band chosen by the value.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.graphics.Color
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponseItem
import kotlin.math.roundToInt

/**
 * The UV index as its card shows it: the value, its level's name, a bar of [maxProgress] in the
 * level's colour and the sun glyph.
 */
class UvIndexInfo(val value: Int, val description: CharSequence?) {
    /**
     * Clamping keeps the bar within its maximum: an index of 13 fills it at 11, and a negative one
     * shows it empty.
     */
    val progress: Int = value.coerceIn(0, MAX_PROGRESS)
    val maxProgress: Int = MAX_PROGRESS
    val iconName: String = "\uf00d"

    /** Green to 2, yellow to 5, orange to 7, red to 10, violet above. */
    val indicatorColor: Int = when {
        value <= 2 -> Color.rgb(0x4C, 0xAF, 0x50)
        value <= 5 -> Color.rgb(0xFF, 0xEB, 0x3B)
        value <= 7 -> Color.rgb(0xFF, 0x98, 0x00)
        value <= 10 -> Color.rgb(0xF4, 0x43, 0x36)
        else -> Color.rgb(0x9C, 0x27, 0xB0)
    }

    companion object {
        const val MAX_PROGRESS = 11

        /** The UV index of [condition], or null when the server gave none. */
        @JvmStatic
        fun of(condition: CurrentsResponseItem?): UvIndexInfo? {
            // A null condition or missing index gives no card. An index of 6.5 rounds to 7 and
            // falls in the orange band.
            val index = condition?.uVIndex ?: return null
            return UvIndexInfo(index.roundToInt(), condition.uVIndexText)
        }
    }
}
