/*
 * Defines the closed set of outcomes a location check can return, so a when over LocationResult
 * must handle all five. Only Success guarantees a non-null location; the others pass on whatever
 * location they were given.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData

/**
 * The outcome of checking or looking up the location a page shows. Every outcome carries the
 * location to use, which may be null.
 */
sealed class LocationResult(open val location: LocationData?) {
    /** The page now shows a different location. */
    class Changed(location: LocationData?) : LocationResult(location)

    /** The page keeps the location it shows. */
    class Unchanged(location: LocationData?) : LocationResult(location)

    /** The page has no location to show. */
    class Empty(location: LocationData?) : LocationResult(location)

    /** The device position could not be turned into a location; the given one stays. */
    class Unresolved(location: LocationData?) : LocationResult(location)

    /** The device position was found and resolved to a place of the forecast source. */
    class Success(override val location: LocationData) : LocationResult(location) {
        /**
         * Gives Success's location typed as non-null, sparing callers a null check.
         */
        val data: LocationData
            get() = location
    }
}
