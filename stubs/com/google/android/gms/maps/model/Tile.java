// Stand-in for com.google.android.gms.maps (play-services-maps), whose map is drawn by Google Play services and
// cannot run under Robolectric (MapView never gets its delegate, so getMapAsync never calls back).
// One tile image: its size in pixels and its encoded bytes.
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
