// Stand-in for com.google.android.gms.maps (play-services-maps), whose map is drawn by Google Play services and
// cannot run under Robolectric (MapView never gets its delegate, so getMapAsync never calls back).
// Only what the app calls: the map-ready callback.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

public interface OnMapReadyCallback {
    void onMapReady(@NonNull GoogleMap googleMap);
}
