// Stand-in for com.google.android.gms.maps (play-services-maps), whose map is drawn by Google Play services and
// cannot run under Robolectric (MapView never gets its delegate, so getMapAsync never calls back).
// A marker on the map; keeps its position.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        // Only stores the new position; nothing is redrawn, unlike the library, where setPosition
        // moves the marker on the map.
        this.position = position;
    }
}
