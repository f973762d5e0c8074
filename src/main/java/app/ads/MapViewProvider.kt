/*
 * Hosts a Google Maps MapView in the container provided by MapProvider and forwards the provider's
 * lifecycle calls to the MapView: onEnter to onStart, onRefresh to onResume, onRelease to onPause,
 * onExit to onStop, onHide to onDestroy and onReload to onLowMemory. onCreate or onRestoreState
 * builds a fresh MapView with fixed hybrid options, centred on the last applied coordinates, and
 * map state travels in its own nested bundle. onShow attaches the view and requests the map
 * asynchronously, with subclasses handling the ready callback.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

abstract class MapViewProvider(context: Context, rootView: ViewGroup) : MapProvider(context, rootView), OnMapReadyCallback {
    @JvmField var marker: Marker? = null
    @JvmField var resumed: Boolean = false
    @JvmField var mapView: MapView? = null
    /**
     * Read only when a MapView is built or getCameraPosition runs, so new coordinates reach an
     * existing map only through the needUpdateMap path.
     */
    private var coordinates: Coordinates? = null

    @CallSuper
    override fun onCreate(bundle: Bundle?) {
        val mapViewStateBundle = bundle?.getBundle(MAP_STATE_KEY)
        // onHide nulls mapView, so onCreate or onRestoreState has to run before the other
        // lifecycle calls, which all dereference it with !!.
        mapView = createMapView()
        mapView!!.onCreate(mapViewStateBundle)
    }

    @CallSuper
    override fun onRestoreState(bundle: Bundle?) {
        val mapViewStateBundle = bundle?.getBundle(MAP_STATE_KEY)
        mapView = createMapView()
        mapView!!.onCreate(mapViewStateBundle)
    }

    @CallSuper
    override fun onShow() {
        viewContainer?.let {
            val view = mapView!!
            // Skips addView when the view already has a parent, since adding a view that has a
            // parent throws.
            if (view.parent == null) it.addView(view)
            view.getMapAsync(this)
        }
    }

    @CallSuper
    override fun onHide() {
        resumed = false
        viewContainer?.let {
            mapView!!.onDestroy()
            mapView = null
            it.removeAllViews()
        }
    }

    @CallSuper
    override fun onReload() {
        mapView!!.onLowMemory()
    }

    @CallSuper
    override fun onRelease() {
        mapView!!.onPause()
        resumed = false
    }

    @CallSuper
    override fun onRefresh() {
        resumed = true
        mapView!!.onResume()
    }

    @CallSuper
    override fun onSaveState(outState: Bundle) {
        // Reuses any nested bundle already stored under the key before writing the map state into
        // it.
        val bundle = outState.getBundle(MAP_STATE_KEY) ?: Bundle()
        mapView!!.onSaveInstanceState(bundle)
        outState.putBundle(MAP_STATE_KEY, bundle)
    }

    @CallSuper
    override fun onEnter() {
        mapView!!.onStart()
    }

    @CallSuper
    override fun onExit() {
        mapView!!.onStop()
    }

    override fun applyCoordinates(coordinates: Coordinates, needUpdateMap: Boolean) {
        this.coordinates = coordinates
        if (needUpdateMap) {
            update()
        }
    }

    private fun createMapView() = MapView(
        context,
        GoogleMapOptions()
            .compassEnabled(false)
            .mapToolbarEnabled(false)
            .mapType(GoogleMap.MAP_TYPE_HYBRID)
            .rotateGesturesEnabled(false)
            .zoomControlsEnabled(true)
            .zoomGesturesEnabled(false)
            .tiltGesturesEnabled(false)
            .also {
                coordinates?.let { c ->
                    val cameraPosition = CameraPosition.builder()
                        .target(LatLng(c.latitude, c.longitude))
                        .zoom(6f)
                        .build()
                    it.camera(cameraPosition)
                }
            }
    )

    fun getCameraPosition(): CameraPosition? {
        return coordinates?.let { coordinates ->
            CameraPosition.builder()
                .target(LatLng(coordinates.latitude, coordinates.longitude))
                .zoom(6f)
                .build()
        }
    }

    companion object {
        private const val MAP_STATE_KEY = "MTRVProviderKey"
    }
}
