/*
 * Holds one day's moon values for the moon card. Every value may be null and its getter returns it
 * unchanged; PhaseLabel wraps the phase name as a CharSequence.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.MoonData.MoonPhase

/**
 * The moon of one day as the moon card shows it: the phase, its name, and the moonrise (primary)
 * and moonset (secondary) texts.
 */
class MoonInfo(
    private val phase: MoonPhase?,
    private val label: PhaseLabel?,
    private val primaryText: String?,
    private val secondaryText: String?
) {
    fun getMoonPhase(): MoonPhase? = phase

    fun getPhaseLabel(): PhaseLabel? = label

    fun getPrimaryText(): String? = primaryText

    fun getSecondaryText(): String? = secondaryText

    /**
     * The phase's name as the source gives it.
     */
    class PhaseLabel(private val text: CharSequence?) {
        fun getText(): CharSequence? = text
    }
}
