/*
 * Looks up the forecast source's place for a coordinate with one HTTP call on the IO dispatcher
 * and maps it to a ForecastItem. getLocation maps whatever searchGeoPosition returns, and
 * subclasses override either method to name the place differently. Every failure, from a blank key
 * to a network or parse error, ends as null rather than an exception.
 */
package helpers

import android.icu.util.ULocale
import android.net.Uri
import app.accuweather.AccuWeatherProvider
import app.util3.GeoPoint
import app.util3.LocaleUtils
import app.util3.MoshiJson
import app.base.helpers.ForecastItem
import app.base.helpers.WeatherService
import com.cydanex.lab.radar.weather.forecast.apps.model.location.GeopositionResponse
import com.cydanex.lab.radar.weather.forecast.apps.network.HttpClientConfigurator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import location.LocationModelMapper
import network.HttpClientFactory
import okhttp3.Request

/**
 * Finds the forecast source's place for a coordinate (the geoposition search under
 * AccuWeatherProvider.locationsPath). Location providers build on it.
 */
open class WelcomeBindingBase {

    /**
     * The place at the point as this provider names it, with the forecast source's key; null when
     * the source finds none. Here the source's own name ("<city>, <area>").
     */
    open suspend fun getLocation(point: GeoPoint, key: String?): ForecastItem? =
        searchGeoPosition(point, key)?.let { LocationModelMapper.fromGeopositionResponse(it) }

    /**
     * The place at the point, or null when the key is blank, the request fails or nothing is
     * found.
     */
    open suspend fun searchGeoPosition(point: GeoPoint, key: String?): GeopositionResponse? = withContext(Dispatchers.IO) {
        // No request is sent without a key.
        if (key.isNullOrBlank()) return@withContext null
        try {
            // The app's current locale as a BCP 47 tag, so the place names come back in that
            // language.
            val language = ULocale.forLocale(LocaleUtils.getCurrentLocale()).toLanguageTag()
            val builder = Uri.parse("${AccuWeatherProvider.baseUrl}${AccuWeatherProvider.locationsPath}").buildUpon()
                .appendPath("cities")
                .appendPath("geoposition")
                .appendPath("search")
                .appendQueryParameter("q", point.toString())
                .appendQueryParameter("apikey", key)
                .appendQueryParameter("language", language)
            val request = HttpClientConfigurator.configure(Request.Builder(), true, 3, java.util.concurrent.TimeUnit.HOURS)
                .url(builder.toString())
                .build()
            val httpResponse = WeatherService.execute(HttpClientFactory.getInstance().getHttpClient().newCall(request))
            httpResponse.use {
                // Both the response and its body stream are closed when parsing ends, also when it
                // throws.
                WeatherService.openStream(it).use { stream ->
                    MoshiJson.fromJsonStream<GeopositionResponse>(stream, GeopositionResponse::class.java)
                }
            }
        } catch (e: Exception) {
            // Catches every Exception, so a refused key, a missing place and a parse failure all
            // look the same to the caller.
            null
        }
    }
}
