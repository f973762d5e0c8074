/*
 * Forwards to GeocodingAvailability.isGeocodingAvailable under a second class name.
 */
package location;

public final class GeocodingAvailabilityKt {

    public static final boolean isGeocodingAvailable() {
        return GeocodingAvailability.isGeocodingAvailable();
    }
}
