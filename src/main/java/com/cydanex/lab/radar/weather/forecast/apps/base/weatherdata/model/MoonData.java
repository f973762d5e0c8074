/*
 * Holds no state; it only scopes MoonPhase, whose constants run from new moon through full moon
 * and back.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

/**
 * Moon data of a day.
 */
public class MoonData {
    /**
     * The eight phases in the order of the moon's cycle, as the moon card lays out its icons.
     */
    public enum MoonPhase {
        NEWMOON,
        WAXING_CRESCENT,
        FIRST_QTR,
        WAXING_GIBBOUS,
        FULL_MOON,
        WANING_GIBBOUS,
        LAST_QTR,
        WANING_CRESCENT
    }
}
