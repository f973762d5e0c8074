/*
 * The map view sits in the inherited container. update asks for the map again, and each onMapReady
 * recentres it on the inherited camera position and moves or adds a single marker there.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The free map: the location's marker on a map view, no radar layers.
 */
class MapPresenterImpl(context: Context, rootView: ViewGroup) : MapViewProvider(context, rootView) {
    /**
     * Null until onMapReady first runs, then the latest map passed to it.
     */
    var map: GoogleMap? = null

    override fun onRestoreState(bundle: Bundle?) {
        super.onRestoreState(bundle)
        // The map view fills the container; a second restore does not attach it again.
        if (viewContainer.childCount == 0) {
            viewContainer.addView(mapView)
        }
    }

    override fun update() {
        // Requests the map again; onMapReady moves the camera and the marker.
        mapView?.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        val position = getCameraPosition()
        if (position != null) {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            // The marker is shown only while enabled. On later updates the existing marker is
            // moved instead of adding a second one.
            if (enabled) {
                val currentMarker = marker
                if (currentMarker == null) {
                    marker = googleMap.addMarker(MarkerOptions().position(position.target))
                } else {
                    currentMarker.position = position.target
                }
            }
        }
        // Panning follows enabled, while zoom controls are turned on every time, even when there
        // is no camera position.
        googleMap.uiSettings.isScrollGesturesEnabled = enabled
        googleMap.uiSettings.isZoomControlsEnabled = true
    }
}
