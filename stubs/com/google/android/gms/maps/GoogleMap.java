// Stand-in for com.google.android.gms.maps (play-services-maps), whose map is drawn by Google Play services and
// cannot run under Robolectric (MapView never gets its delegate, so getMapAsync never calls back).
// The map keeps its camera, markers and tile overlays. Each overlay asks its TileProvider, on a background
// thread as the SDK does, for the tiles that the camera shows: the view's size in 256 px tiles around the
// camera target at the camera's zoom (one tile while the view has no size yet).
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<TileOverlay> tileOverlays = new ArrayList<>();
    private final ExecutorService tileExecutor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "map-tiles");
        thread.setDaemon(true);
        return thread;
    });
    private final int mapType;
    private CameraPosition cameraPosition;

    GoogleMap(MapView view, GoogleMapOptions options) {
        this.view = view;
        this.mapType = options.getMapType();
        this.uiSettings.setZoomControlsEnabled(options.getZoomControlsEnabled());
        this.cameraPosition = options.getCamera() != null ? options.getCamera()
                : CameraPosition.builder().target(new LatLng(0.0, 0.0)).zoom(0f).build();
    }

    @NonNull
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        // Jumps straight to the new position with no zoom clamping, and every overlay is asked for
        // its tiles again with no tile cache, so a provider can see the same tile twice.
        cameraPosition = update.position;
        for (TileOverlay overlay : new ArrayList<>(tileOverlays)) {
            requestTiles(overlay);
        }
    }

    public Marker addMarker(@NonNull MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    /** The markers added so far, in order. */
    @NonNull
    public List<Marker> getMarkers() {
        // The SDK's GoogleMap has no such method; a copy is returned, so callers cannot change the
        // map's own list.
        return new ArrayList<>(markers);
    }

    public TileOverlay addTileOverlay(@NonNull TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options, tileOverlays);
        tileOverlays.add(overlay);
        requestTiles(overlay);
        return overlay;
    }

    /** The overlays on the map, in the order they were added. */
    @NonNull
    public List<TileOverlay> getTileOverlays() {
        // Also absent from the SDK's GoogleMap; a copy, as in getMarkers.
        return new ArrayList<>(tileOverlays);
    }

    void shutdown() {
        tileExecutor.shutdownNow();
    }

    private void requestTiles(TileOverlay overlay) {
        int zoom = Math.max(0, (int) cameraPosition.zoom);
        int count = 1 << zoom;
        double x = (cameraPosition.target.longitude + 180.0) / 360.0 * count;
        double sinLat = Math.sin(Math.toRadians(cameraPosition.target.latitude));
        double y = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * count;
        double halfWidth = view.getWidth() / 512.0;
        double halfHeight = view.getHeight() / 512.0;
        int minX = (int) Math.floor(x - halfWidth);
        int maxX = (int) Math.floor(x + halfWidth);
        int minY = Math.max(0, (int) Math.floor(y - halfHeight));
        int maxY = Math.min(count - 1, (int) Math.floor(y + halfHeight));
        for (int tileY = minY; tileY <= maxY; tileY++) {
            for (int tileX = minX; tileX <= maxX; tileX++) {
                int wrappedX = ((tileX % count) + count) % count;
                int tileYFinal = tileY;
                if (!tileExecutor.isShutdown()) {
                    tileExecutor.execute(() -> overlay.load(wrappedX, tileYFinal, zoom));
                }
            }
        }
    }
}
