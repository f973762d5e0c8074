/*
 * Hosts a RadarMapFragment controller inside the overlay layout's container and forwards the
 * fragment's lifecycle events to it. Coordinates come from newInstance and survive recreation
 * through the saved-state bundle. Once the view exists they are handed to the controller, which is
 * updated once at once and again on every return to RESUMED. The controller is built in
 * onCreateView from location names in AppSettings and dropped in onDestroyView, so the other
 * callbacks use safe calls and do nothing while no view exists.
 */
package app.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialFadeThrough
import kotlinx.coroutines.launch
import app.ads.BaseScreen
import app.ads.Coordinates
import app.ads.RadarMapFragment
import app.databinding.FragmentOverlayBinding
import app.util4.AppSettings

class TileOverlayFragment : LegacyBaseFragment() {

    /**
     * Inflated on first access and then kept for the fragment's lifetime, since nothing resets the
     * lazy.
     */
    private val bindingLazy = lazy { FragmentOverlayBinding.inflate(layoutInflater) }
    val binding by bindingLazy

    @JvmField
    var mapController: BaseScreen? = null
    var latitude = 0.0
    var longitude = 0.0

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mapController?.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The current values serve as fallback, so a missing key keeps what newInstance set;
            // for example, newInstance(51.5, -0.1) writes both fields, rotation saves them, and
            // this reads 51.5 and -0.1 back.
            latitude = savedInstanceState.getDouble("TileOverlayFragment.latitude", latitude)
            longitude = savedInstanceState.getDouble("TileOverlayFragment.longitude", longitude)
        }
        exitTransition = MaterialFadeThrough()
        enterTransition = MaterialFadeThrough()
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val flContainer = binding.flContainer
        val country = AppSettings.countryName
        val state = AppSettings.stateName
        val district = AppSettings.postalCode
        val town = AppSettings.regionName
        mapController = RadarMapFragment(context, flContainer, country, state, district, town)

        mapController!!.isEnabled = true
        // Receives the same bundle that onSaveInstanceState filled through onSaveState, or null on
        // a first creation.
        mapController!!.onRestoreState(savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        mapController?.onHide()
        // Cleared so that callbacks arriving after the view is gone, such as onLowMemory or a
        // configuration change, skip the controller.
        mapController = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapController?.onReload()
    }

    override fun onPause() {
        mapController?.onRelease()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapController?.onRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapController?.onSaveState(outState)
        outState.putDouble("TileOverlayFragment.latitude", latitude)
        outState.putDouble("TileOverlayFragment.longitude", longitude)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapController?.onEnter()
    }

    override fun onStop() {
        mapController?.onExit()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Restarts each time the view lifecycle reaches RESUMED and is cancelled along with
            // the view, so update runs on every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val controller = mapController
                controller?.update()
            }
        }

        val coordinates = Coordinates(latitude, longitude)
        mapController?.setCoordinates(coordinates)
        mapController?.update()
    }

    companion object Factory {
        /**
         * Sets the fields directly rather than through arguments, so after recreation the
         * coordinates come from the saved-state bundle, and without that bundle they stay 0.0.
         */
        fun newInstance(latitude: Double, longitude: Double): TileOverlayFragment {
            val fragment = TileOverlayFragment()
            fragment.latitude = latitude
            fragment.longitude = longitude
            return fragment
        }
    }
}
