/*
 * Names a place by first asking the forecast source for it, then asking the platform Geocoder for
 * an address at the same point, and merging the two.
 */
package location

import android.location.Geocoder
import app.base.helpers.ForecastItem
import app.util3.GeoPoint
import app.util3.LocaleUtils
import helpers.WelcomeBindingBase
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpClientFactory

/**
 * The location provider of a device with Google's geocoding: a place is named after the address
 * the geocoder finds at the point, and keeps the forecast source's key and time zone.
 */
class GooglePlayLocationProvider : WelcomeBindingBase() {

    /**
     * The source's own name when the geocoder finds no address.
     */
    override suspend fun getLocation(point: GeoPoint, key: String?): ForecastItem? {
        // Without the source's place there is nothing to merge, so the geocoder is not asked.
        val place = searchGeoPosition(point, key) ?: return null
        val locale = LocaleUtils.getCurrentLocale()
        val address = withContext(Dispatchers.IO) {
            try {
                Geocoder(HttpClientFactory.getInstance().getContext(), locale)
                    .getFromLocation(point.latitude, point.longitude, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
        } ?: return LocationModelMapper.fromGeopositionResponse(place)
        return LocationModelMapper.mergeGeopositionResponse(place, AddressMapper.fromAddress(address, locale.toLanguageTag()))
    }
}
