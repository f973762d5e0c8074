/*
 * Located and Empty are open, so an is-check for either one also matches Granted or Denied. A when
 * over these results must therefore test the subclasses first.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData

/**
 * What a location request or a location search gave back. Located and Fallback carry a location
 * (Granted is a Located that came with a newly granted permission); Empty carries none (Denied is
 * an Empty because the permission was refused).
 */
sealed class CurrentLocationHolder(open val current: LocationData?) {

    /**
     * Always null for Empty and Denied. Located and Fallback may still hold null.
     */
    fun location(): LocationData? = current

    open class Located(current: LocationData?) : CurrentLocationHolder(current)

    class Granted(current: LocationData?) : Located(current)

    class Fallback(current: LocationData?) : CurrentLocationHolder(current)

    open class Empty : CurrentLocationHolder(null)

    class Denied : Empty()
}
