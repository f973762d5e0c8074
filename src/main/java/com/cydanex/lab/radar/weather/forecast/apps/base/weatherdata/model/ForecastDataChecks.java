/*
 * Decides whether a forecast has anything to display, so callers can treat a null forecast and a
 * content-free one alike.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.Nullable;

/**
 * Whether a forecast holds any weather to show.
 */
public final class ForecastDataChecks {
    private ForecastDataChecks() {
    }

    /**
     * True for null, and for a forecast with neither current conditions nor a daily forecast.
     */
    public static boolean isEmpty(@Nullable ForecastData forecast) {
        // A non-null condition alone makes the forecast non-empty, even when it has no days.
        return forecast == null
                || (forecast.condition == null && (forecast.forecast == null || forecast.forecast.isEmpty()));
    }
}
