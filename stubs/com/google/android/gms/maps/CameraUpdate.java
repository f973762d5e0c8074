// Stand-in for com.google.android.gms.maps (play-services-maps), whose map is drawn by Google Play services and
// cannot run under Robolectric (MapView never gets its delegate, so getMapAsync never calls back).
// A camera move: here only the position it moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
