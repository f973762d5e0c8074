/*
 * Reports whether geocoding can be used, which requires both a platform Geocoder backend and
 * usable Google Play services.
 */
package location;

import android.location.Geocoder;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import kotlin.jvm.internal.Intrinsics;

import network.HttpClientFactory;

public final class GeocodingAvailability {

  public static final boolean isGeocodingAvailable() {
    return Geocoder.isPresent() && isGooglePlayAvailable();
  }

  public static final boolean isGooglePlayAvailable() {
    GoogleApiAvailabilityLight instance = GoogleApiAvailabilityLight
        .getInstance();
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
    // A result of 0 is ConnectionResult.SUCCESS; the context comes from the shared HTTP client
    // factory.
    return instance
        .isGooglePlayServicesAvailable(HttpClientFactory.getInstance().getContext()) == 0;
  }
}
