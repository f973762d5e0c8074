/*
 * Shows the saved places in one list built from two adapters and keeps that list in step with the
 * view model's location flow. Each list from the flow is split into the device-location entry and
 * the searched places. Dragging and swiping edit only the searched cards, and a move or deletion
 * is written to the settings right away. Picking a card stores its query for the home screen and
 * closes the activity, and leaving the screen marks home for a reload.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.base.helpers.ClickListener
import app.databinding.FragmentLocationsBinding
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildMapActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.adapter.FavoritesPanelAdapter
import com.cydanex.lab.radar.weather.forecast.apps.ui.adapter.GPSPanelAdapter
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel
import contract.LocationSearchContract
import kotlinx.coroutines.launch
import util3.toJson
import weather.viewmodel.LocationsViewModel

/**
 * The saved locations: the device location's panel, then the searched places, which are dragged
 * to reorder and swiped away to delete. A card opens its page on the home screen; the button adds
 * a place through the location search, and the radar button opens the first place's radar map.
 */
class LocationsFragment : Fragment() {

    val viewModel: LocationsViewModel by viewModels()
    private var binding: FragmentLocationsBinding? = null
    private val gpsAdapter = GPSPanelAdapter()
    private val favoritesAdapter = FavoritesPanelAdapter()

    /**
     * The list reloads only when the search returned a place; a cancelled search leaves it as it
     * is.
     */
    private val locationSearchLauncher = registerForActivityResult(LocationSearchContract()) {
        if (it.location() != null) viewModel.refreshLocations()
    }

    private val touchCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END
    ) {
        // Only searched-place cards can be dragged or swiped; returning 0 pins the GPS panel in
        // place.
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (viewHolder is FavoritesPanelAdapter.CardViewHolder) super.getMovementFlags(recyclerView, viewHolder) else 0

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            // A card is never dropped onto the GPS panel, so the device location stays on top.
            if (target !is FavoritesPanelAdapter.CardViewHolder) return false
            // Binding-adapter positions count within favoritesAdapter, not within the whole
            // concatenated list.
            val to = target.bindingAdapterPosition
            favoritesAdapter.move(viewHolder.bindingAdapterPosition, to)
            // The moved place's new index is saved in the background; a card without a query moves
            // on screen only.
            val cityKey = favoritesAdapter.getItem(to)?.locationData?.query ?: return true
            lifecycleScope.launch { updateFavoritesPositionCoroutine(cityKey, to) }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The card leaves the list first, and then its place is deleted from the settings by
            // its query.
            val model = favoritesAdapter.removeAt(viewHolder.bindingAdapterPosition)
            AppSettings.getSettingsManager().deleteLocation(model.locationData?.query)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // fragment_locations is a merge layout, so it is inflated into this fragment's own root.
        val root = CoordinatorLayout(inflater.context)
        val binding = FragmentLocationsBinding.inflate(inflater, root, true)
        this.binding = binding
        binding.setViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = ConcatAdapter(gpsAdapter, favoritesAdapter)
        ItemTouchHelper(touchCallback).attachToRecyclerView(binding.recyclerView)
        binding.fab.setOnClickListener { locationSearchLauncher.launch(null) }
        binding.fabMap.setOnClickListener {
            // The first place of the list (the GPS panel's row 1, else the first card), on the
            // radar map as the home page's radar card opens it.
            val first = (gpsAdapter.getItem(1) ?: favoritesAdapter.getItem(0))?.locationData?.toJson()
            InterstitialAdManager.showAd(requireActivity()) { ChildMapActivity.start(requireContext(), first) }
        }

        val openListener = object : ClickListener<LocationPanelUiModel>() {
            override fun onClick(view: View, item: LocationPanelUiModel, position: Int) = open(item)
        }
        gpsAdapter.listener = openListener
        favoritesAdapter.listener = openListener
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding observers follow the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(gpsAdapter)
        // The collection runs in the view's scope, so it ends in onDestroyView and starts again
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationListUpdates.collect { locations ->
                val (gps, searched) = locations.partition { it.locationData?.locationType == LocationType.GPS }
                gpsAdapter.setSelectedModel(gps.firstOrNull())
                favoritesAdapter.setLocations(searched)
            }
        }
        // A fresh list is requested only after the collector is in place.
        viewModel.refreshLocations()
    }

    override fun onPause() {
        // Home reloads its pages when it shows again, with the places as this screen leaves them.
        AppPreferences2.instance.isNeedResetMainFragment = true
        super.onPause()
    }

    override fun onDestroyView() {
        // The binding points at views that die here; clearing it keeps the fragment from holding
        // on to them.
        binding = null
        super.onDestroyView()
    }

    /**
     * The home screen shows this location's page when the list closes.
     */
    private fun open(model: LocationPanelUiModel) {
        // Only the query is stored; a place without one stores null.
        AppPreferences2.instance.location = model.locationData?.query
        activity?.finish()
    }
}
