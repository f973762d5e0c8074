/*
 * Drives a MapPresenterImpl placed in the binding's flContainer. Coordinates come from the create
 * factory, are kept across recreation in the saved-state Bundle, and are passed to the presenter
 * once the view exists. Each lifecycle callback forwards to a presenter call, with teardown calls
 * made before super. The presenter exists only between onCreateView and onDestroyView, so every
 * forwarded call is null-safe.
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
import app.ads.BaseScreen
import app.ads.Coordinates
import app.ads.MapPresenterImpl
import app.databinding.FragmentOverlayBinding
import kotlinx.coroutines.launch

class MapFragment : LegacyBaseFragment() {

    private val binding by lazy { FragmentOverlayBinding.inflate(layoutInflater) }

    /**
     * Both stay 0.0 unless they are set through create or restored in onCreate.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    companion object Factory {
        fun create(latitude: Double, longitude: Double): MapFragment = MapFragment().apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    private var presenter: BaseScreen? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter?.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The current field value is the fallback, so a Bundle without the key leaves the
            // coordinate unchanged.
            latitude = savedInstanceState.getDouble("MapFragment.latitude", latitude)
            longitude = savedInstanceState.getDouble("MapFragment.longitude", longitude)
        }

        exitTransition = MaterialFadeThrough()
        enterTransition = MaterialFadeThrough()
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh presenter is built for each view and given the saved state, so whatever
        // onSaveState wrote is restored here.
        presenter = MapPresenterImpl(requireContext(), binding.flContainer).apply {
            isEnabled = true
            onRestoreState(savedInstanceState)
        }
        return binding.root
    }

    override fun onDestroyView() {
        presenter?.onHide()
        // Clearing the reference makes callbacks that arrive while no view exists skip the
        // presenter.
        presenter = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        presenter?.onReload()
    }

    override fun onPause() {
        presenter?.onRelease()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter?.onSaveState(outState)
        // These keys must match the ones read in onCreate.
        outState.putDouble("MapFragment.latitude", latitude)
        outState.putDouble("MapFragment.longitude", longitude)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        presenter?.onEnter()
    }

    override fun onStop() {
        presenter?.onExit()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // The block reruns update each time the view reaches RESUMED and is cancelled when the
            // view drops below that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter?.update()
            }
        }

        // The coordinates are set before the first update, so that update sees them.
        presenter?.setCoordinates(Coordinates(latitude, longitude))
        presenter?.update()
    }
}
