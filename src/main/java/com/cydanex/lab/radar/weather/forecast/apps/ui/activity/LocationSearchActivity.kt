/*
 * Drives the search through WeatherChildViewModel. Each request method is answered by one of three
 * flows, which are collected for the screen's lifetime and fill the two lists. Top cities go to
 * one list. Suggestions and search results share the other, so whichever arrived last is the one
 * shown. A tap on any row ends in onPicked, which either finishes with the chosen place or, for a
 * suggestion without coordinates, starts a search by its name and waits in pending for the
 * matching result.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.helpers.ClickListener
import app.base.helpers.ForecastItem
import app.databinding.ActivityLocationSearchBinding
import app.ui.adapter.ModelListAdapter
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.CitySuggestion
import kotlinx.coroutines.launch
import location.LocationModelMapper
import util3.toJson
import weather.viewmodel.WeatherChildViewModel

/**
 * The location search: the top cities while nothing is typed, the forecast source's suggestions
 * as the user types, and its search results on submit. The place picked is saved among the
 * searched places and handed back as the "data" extra (JSON) with RESULT_OK.
 */
class LocationSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityLocationSearchBinding
    private val viewModel: WeatherChildViewModel by viewModels()
    /**
     * Both adapters get the same click listener, so a top city, a suggestion and a search result
     * all go through onPicked.
     */
    private val topCitiesAdapter = ModelListAdapter()
    private val resultsAdapter = ModelListAdapter()

    /** A suggestion picked before its coordinates are known; the search for its name gives them. */
    private var pending: ForecastItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The setup screen's search box opens this screen as a shared element of this name.
        ViewCompat.setTransitionName(binding.root, "shared_element_container")

        val listener = object : ClickListener<ForecastItem>() {
            override fun onClick(view: View, item: ForecastItem, position: Int) = onPicked(item)
        }
        topCitiesAdapter.setListener(listener)
        resultsAdapter.setListener(listener)
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.viewRecyclerView.adapter = topCitiesAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = resultsAdapter
        // Shown only while a picked suggestion waits for its search. A matching result finishes
        // the screen.
        binding.searchProgressBar.isVisible = false

        val searchView = binding.searchBar.searchView
        // Fires on every edit, clearing included, so each keystroke sends a suggestion request.
        searchView.doAfterTextChanged { onQueryChanged(it?.toString()) }
        searchView.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.requestSearchCity(view.text.toString(), null)
                true
            } else {
                false
            }
        }
        binding.searchBar.searchBackButton.setOnClickListener { finish() }
        // Emptying the text fires the change listener, which brings the top cities back.
        binding.searchBar.searchCloseButton.setOnClickListener { searchView.setText("") }

        lifecycleScope.launch {
            viewModel.getTopCities().collect { cities ->
                topCitiesAdapter.submitList(cities.map { LocationModelMapper.fromGeopositionResponse(it).shown() })
            }
        }
        lifecycleScope.launch {
            viewModel.getAutoCompleteCities().collect { suggestions ->
                resultsAdapter.submitList(suggestions.map { it.toSuggestionItem() })
            }
        }
        lifecycleScope.launch {
            viewModel.getSearchCities().collect { results ->
                val items = results.map { LocationModelMapper.fromGeopositionResponse(it.cityModel).shown() }
                resultsAdapter.submitList(items)
                // A result whose key equals the pending suggestion's key is picked automatically.
                // With no match, the results just stay listed and pending is kept.
                pending?.let { picked -> items.firstOrNull { it.key == picked.key }?.let(::onPicked) }
            }
        }
        // The top cities are requested once, at creation, and their flow fills the first list.
        viewModel.requestTopCities(null)
    }

    /**
     * The top cities show while the query is blank; any query asks for suggestions.
     */
    private fun onQueryChanged(query: String?) {
        binding.llHotList.isVisible = query.isNullOrBlank()
        viewModel.requestAutoCompleteCities(query, null)
    }

    private fun onPicked(item: ForecastItem) {
        // Both coordinates at -1.0 mark an item built by toSuggestionItem, whose position is not
        // yet known.
        if (item.latitude == -1.0 && item.longitude == -1.0) {
            pending = item
            binding.searchProgressBar.isVisible = true
            viewModel.requestSearchCity(item.name, null)
            return
        }
        // Cleared so that a later search emission cannot pick this place again.
        pending = null
        val location = LocationData()
        location.query = item.key
        location.name = item.name
        location.latitude = item.latitude
        location.longitude = item.longitude
        location.tzLong = item.timeZone
        location.locationType = LocationType.SEARCH
        location.weatherSource = AppSettings.getSettingsManager().weatherSource
        // Saved through the settings manager before the result is set, with whatever weather
        // source is current at this moment.
        AppSettings.getSettingsManager().updateLocation(location)
        setResult(RESULT_OK, Intent().putExtra("data", location.toJson()))
        finish()
    }

    /** The row shows the place's name. */
    private fun ForecastItem.shown(): ForecastItem = also { it.text = it.name }

    /**
     * A suggestion carries no coordinates (-1.0 until the search for its name gives them).
     */
    private fun CitySuggestion.toSuggestionItem(): ForecastItem = ForecastItem().also {
        it.key = cityModel.key
        it.name = cityModel.localizedName
        // The row shows the suggestion's body text, while name keeps the bare localized name that
        // the follow-up search uses.
        it.text = getBody()
        it.country = cityModel.country?.iD
        it.latitude = -1.0
        it.longitude = -1.0
        it.source = "weather"
    }
}
