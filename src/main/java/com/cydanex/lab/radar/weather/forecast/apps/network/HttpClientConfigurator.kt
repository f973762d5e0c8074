/*
 * Attaches a Cache-Control policy to an OkHttp request builder and returns the same builder for
 * chaining.
 */
package com.cydanex.lab.radar.weather.forecast.apps.network

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Request

/**
 * Sets how long a cached answer may serve a forecast request. With useCache an answer up to
 * maxAge old comes from the HTTP cache of the shared client; without it the request goes to the
 * network.
 */
object HttpClientConfigurator {
    @JvmStatic
    fun configure(builder: Request.Builder, useCache: Boolean, maxAge: Int, unit: TimeUnit): Request.Builder {
        val cacheControl = if (useCache) {
            // A max-age of 0 treats every cached answer as stale, and max-stale still accepts one
            // younger than maxAge, for example under 10 minutes for 10 and MINUTES.
            CacheControl.Builder().maxAge(0, unit).maxStale(maxAge, unit).build()
        } else {
            CacheControl.FORCE_NETWORK
        }
        return builder.cacheControl(cacheControl)
    }
}
