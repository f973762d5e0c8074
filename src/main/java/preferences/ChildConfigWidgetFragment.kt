/*
 * The configuration screen for one widget. It previews the layout for the widget's size, and the
 * complete button picks a place, stores it for the widget id, copies any style arguments into the
 * widget's options, starts a draw through WidgetWorker and returns RESULT_OK. The widget id and
 * every input come from the fragment's arguments, and nothing is stored until the button is
 * pressed.
 */
package preferences

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.WidgetSetupBinding
import app.widget.updater.WidgetDefaults
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WidgetWorker
import com.cydanex.lab.radar.weather.forecast.apps.widget.ChildAppWidgetProvider

/**
 * Sets up one widget: shows its layout, and done keeps for the widget id the place handed in
 * (else the home place) and the style options handed in, draws the widget and tells the host to
 * keep it.
 */
open class ChildConfigWidgetFragment : Fragment() {

    /**
     * INVALID_APPWIDGET_ID when there are no arguments or no id in them.
     */
    protected val appWidgetId: Int
        get() = arguments?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = WidgetSetupBinding.inflate(inflater, container, false)
        // An unknown size gives no config, and the preview container stays empty.
        WidgetDefaults.configFor(WidgetDefaults.getWidgetSize(appWidgetId))?.let {
            inflater.inflate(it.layoutId, binding.widgetContainer, true)
        }
        binding.bgLocationLayout.visibility = View.GONE
        // When no place can be chosen, the press does nothing and the screen stays open.
        binding.widgetCompleteButton.setOnClickListener { chosenLocation()?.let { complete(it) } }
        return binding.root
    }

    private fun chosenLocation(): LocationData? {
        val settings = SettingsManager(requireContext())
        // With no query argument, the home place is used.
        val query = arguments?.getString(ChildAppWidgetProvider.EXTRA_LOCATION_QUERY) ?: return settings.getHomeLocation()
        // First the place stored under the query, then the saved device location if it has the
        // same query, and otherwise a new place made from the query and the name argument.
        return settings.loadLocationByQuery(query) ?: settings.getSavedLocation()?.takeIf { it.query == query }
            ?: LocationData().apply {
                this.query = query
                name = arguments?.getString(ChildAppWidgetProvider.EXTRA_LOCATION_NAME)
            }
    }

    protected fun complete(location: LocationData) {
        val activity = requireActivity()
        WidgetDefaults.setLocationData(appWidgetId, location)
        val manager = AppWidgetManager.getInstance(activity)
        val args = arguments ?: Bundle.EMPTY
        val style = STYLE_KEYS.filter { args.containsKey(it) }
        if (style.isNotEmpty()) {
            // Starts from the host's current options, so keys already there, such as the widget's
            // sizes, survive the merge.
            val options = Bundle(manager.getAppWidgetOptions(appWidgetId))
            for (key in style) {
                // Only Int, Float and Boolean values are copied; a key holding, say, a String is
                // skipped.
                when (val value = args.get(key)) {
                    is Int -> options.putInt(key, value)
                    is Float -> options.putFloat(key, value)
                    is Boolean -> options.putBoolean(key, value)
                }
            }
            manager.updateAppWidgetOptions(appWidgetId, options)
        }
        WidgetDefaults.configFor(WidgetDefaults.getWidgetSize(appWidgetId))?.let {
            WidgetWorker.updateWidgets(activity, intArrayOf(appWidgetId), it)
        }
        // RESULT_OK with the widget id tells the host to keep the widget; finishing without it
        // leaves the host to drop the widget.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
        activity.finish()
    }

    companion object {
        /**
         * Only these argument keys reach the widget's options.
         */
        private val STYLE_KEYS = listOf("key_txtcolorcode", "key_textsize", "key_hidesettingsbtn", "key_hiderefreshbtn")
    }
}
