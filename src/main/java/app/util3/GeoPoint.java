/*
 * Stores one coordinate pair in immutable double fields. The float constructor widens into the
 * double one, and toString joins both values with a comma.
 */
package app.util3;

import androidx.annotation.NonNull;

/**
 * A latitude and longitude in degrees, as the geoposition search takes them.
 */
public final class GeoPoint {
    private final double latitude;
    private final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Widening keeps the float's exact binary value, so 0.1f becomes 0.10000000149011612, not 0.1.
     */
    public GeoPoint(float latitude, float longitude) {
        this((double) latitude, (double) longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * "lat,lon", latitude first, as the q parameter of a coordinate request.
     */
    @NonNull
    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
