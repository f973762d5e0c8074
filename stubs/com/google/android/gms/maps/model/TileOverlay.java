// Stand-in for com.google.android.gms.maps (play-services-maps), whose map is drawn by Google Play services and
// cannot run under Robolectric (MapView never gets its delegate, so getMapAsync never calls back).
// An overlay on the map; it keeps the tiles its provider returned for the tiles in view, keyed "zoom/x/y".
package com.google.android.gms.maps.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TileOverlay {
    private final TileProvider tileProvider;
    private final List<TileOverlay> owner;
    private final Map<String, Tile> tiles = new LinkedHashMap<>();
    private volatile float transparency;
    private volatile boolean removed;

    public TileOverlay(TileOverlayOptions options, List<TileOverlay> owner) {
        this.tileProvider = options.getTileProvider();
        this.transparency = options.getTransparency();
        this.owner = owner;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public float getTransparency() {
        return transparency;
    }

    public void remove() {
        removed = true;
        owner.remove(this);
    }

    /** The tiles received so far (NO_TILE where the provider had none). */
    public synchronized Map<String, Tile> getTiles() {
        return new LinkedHashMap<>(tiles);
    }

    /** Called by the map off the main thread for a tile in view. */
    public void load(int x, int y, int zoom) {
        if (removed || tileProvider == null) {
            return;
        }
        Tile tile = tileProvider.getTile(x, y, zoom);
        synchronized (this) {
            tiles.put(zoom + "/" + x + "/" + y, tile);
        }
    }
}
