/*
 * Shows the saved places as a plain list built in code and passes the tapped one to complete. The
 * labels are mapped from the same list, so a row position indexes places directly.
 */
package app.widget.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import preferences.ChildConfigWidgetFragment

/**
 * Sets up a widget of the places: lists the saved places (the device location while it is on,
 * then the searched ones), and the one tapped is the widget's.
 */
class ChildConfigWidgetCityFragment : ChildConfigWidgetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val settings = SettingsManager(requireContext())
        // distinctBy keeps the first of any equal queries, so the device location wins over a
        // favourite with the same query.
        val places = (listOfNotNull(settings.getSavedLocation().takeIf { settings.isLocationEnabled() }) + settings.getFavorites())
            .filter { !it.query.isNullOrEmpty() }
            .distinctBy { it.query }
        return ListView(requireContext()).apply {
            // A place without a name is labelled by its query.
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, places.map { it.name ?: it.query })
            setOnItemClickListener { _, _, position, _ -> complete(places[position]) }
        }
    }
}
