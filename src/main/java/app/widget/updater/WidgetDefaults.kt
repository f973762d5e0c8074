/*
 * Keeps per-widget state in the widget settings preferences, under a fixed prefix plus the widget
 * id, and lists the config of every provider. The setters write a widget's place, kind and
 * forecast page, and the update code reads them back. When the host no longer knows a widget,
 * getWidgetSize falls back on the kind saved here, which lets onWidgetDeleted and onWidgetRestored
 * find the right background keys. All writes go through apply, so they reach memory at once and
 * disk later.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.graphics.Color
import app.config.AppConfig
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import com.cydanex.lab.radar.weather.forecast.apps.ui.annotation.ClassicWidgetConfig
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderA
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderB
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderC
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderD
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderE
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderF
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderG
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderH
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderI
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderJ
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderK
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderL
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderM
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderN
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderO
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderP
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget1
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget2
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget4
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget5
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget7
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget8
import com.cydanex.lab.radar.weather.forecast.apps.widget.AppProviderWidget9

/**
 * What each widget id keeps, in the widget settings file of [ClassicWidgetConfig]: the place it
 * shows (else the home place), its kind and the forecast page on screen; and the style a widget
 * has until its options say otherwise.
 */
object WidgetDefaults {
    /**
     * Every key is completed by appending the widget id, so widget 17's query lives under
     * KEY_LOCATION_QUERY_17. The same prefixes drive the delete and restore clean-up in keys.
     */
    private const val KEY_LOCATION_QUERY = "KEY_LOCATION_QUERY_"
    private const val KEY_LOCATION_NAME = "KEY_LOCATION_NAME_"
    private const val KEY_WIDGET_SIZE = "KEY_WIDGET_SIZE_"
    private const val KEY_FORECAST_CHILD = "KEY_FORECAST_CHILD_"

    /**
     * The config of every provider of the app.
     */
    @JvmStatic
    val configs: List<WidgetConfig>
        get() = listOf(
            AppProviderA.SharedWidget.getWidget(),
            AppProviderB.SharedWidget.getWidget(),
            AppProviderC.SharedWidget.getWidget(),
            AppProviderD.SharedWidget.getWidget(),
            AppProviderE.SharedWidget.getWidget(),
            AppProviderF.SharedWidget.getWidget(),
            AppProviderG.SharedWidget.getWidget(),
            AppProviderH.SharedWidget.getWidget(),
            AppProviderI.AppProviderIInstance.getOrCreateInstance(),
            AppProviderJ.AppProviderJInstance.getOrCreateInstance(),
            AppProviderK.AppProviderKInstance.getOrCreateInstance(),
            AppProviderL.AppProviderLInstance.getOrCreateInstance(),
            AppProviderM.AppProviderMInstance.getOrCreateInstance(),
            AppProviderN.AppProviderNInstance.getOrCreateInstance(),
            AppProviderO.AppProviderOInstance.getOrCreateInstance(),
            AppProviderP.AppProviderPInstance.getOrCreateInstance(),
            AppProviderWidget1.Widget1Config.getSharedInstance(),
            AppProviderWidget2.Widget2Config.getSharedInstance(),
            AppProviderWidget4.Widget4Config.getSharedInstance(),
            AppProviderWidget5.Widget5Config.getSharedInstance(),
            AppProviderWidget7.Widget7Config.getSharedInstance(),
            AppProviderWidget8.Widget8Config.getSharedInstance(),
            AppProviderWidget9.Widget9Config.getSharedInstance()
        )

    /**
     * Rebuilds the full config list on every call and returns the first config with that kind, or
     * null when no provider declares it.
     */
    @JvmStatic
    fun configFor(size: WidgetSize): WidgetConfig? = configs.firstOrNull { it.widgetSize == size }

    /**
     * The kind of the widget: from its provider while the host knows it, else the kind it was
     * last drawn as.
     */
    @JvmStatic
    fun getWidgetSize(appWidgetId: Int): WidgetSize {
        // getAppWidgetInfo gives null for an id the host does not know, which leaves provider null
        // so that no config matches.
        val provider = AppWidgetManager.getInstance(context()).getAppWidgetInfo(appWidgetId)?.provider?.className
        configs.firstOrNull { it.providerName == provider }?.let { return it.widgetSize }
        val saved = prefs().getString(KEY_WIDGET_SIZE + appWidgetId, null)
        // The kind is looked up by name rather than with valueOf, so a missing or unknown saved
        // name falls back to Widget4x2 instead of throwing.
        return WidgetSize.values().firstOrNull { it.name == saved } ?: WidgetSize.Widget4x2
    }

    @JvmStatic
    fun sizeFor(appWidgetId: Int): WidgetSize = getWidgetSize(appWidgetId)

    @JvmStatic
    fun setWidgetSize(appWidgetId: Int, size: WidgetSize) {
        // Saving the kind lets it survive when the host stops reporting the provider.
        // updateWidgets writes it before every redraw.
        ClassicWidgetConfig.createEditor().putString(KEY_WIDGET_SIZE + appWidgetId, size.name).apply()
    }

    /**
     * Only the query key counts; a saved name on its own does not make this true.
     */
    @JvmStatic
    fun hasLocationData(appWidgetId: Int): Boolean = prefs().contains(KEY_LOCATION_QUERY + appWidgetId)

    /**
     * The place chosen for the widget, as the saved places hold it now; null when none was chosen.
     */
    @JvmStatic
    fun getLocationData(appWidgetId: Int): LocationData? {
        val query = prefs().getString(KEY_LOCATION_QUERY + appWidgetId, null) ?: return null
        val settings = SettingsManager(context())
        // Tries three sources in turn: the saved place with that query, then the device location
        // if its query matches, and finally a bare LocationData built from the kept query and
        // name. A place later removed from the saved list therefore still yields a value.
        return settings.loadLocationByQuery(query)
            ?: settings.getSavedLocation()?.takeIf { it.query == query }
            ?: LocationData().apply {
                this.query = query
                name = prefs().getString(KEY_LOCATION_NAME + appWidgetId, null)
            }
    }

    @JvmStatic
    fun setLocationData(appWidgetId: Int, location: LocationData) {
        // putString with a null value removes the key, so a location with a null query leaves the
        // widget without a chosen place.
        ClassicWidgetConfig.createEditor()
            .putString(KEY_LOCATION_QUERY + appWidgetId, location.query)
            .putString(KEY_LOCATION_NAME + appWidgetId, location.name)
            .apply()
    }

    /**
     * The place the widget shows: the one chosen for it, else the home place.
     */
    @JvmStatic
    fun locationFor(appWidgetId: Int): LocationData? =
        getLocationData(appWidgetId) ?: SettingsManager(context()).getHomeLocation()

    /**
     * The placed widgets that show the place with this query.
     */
    @JvmStatic
    fun idsFor(query: String): List<Int> =
        configs.flatMap { it.ids().toList() }.filter { locationFor(it)?.query == query }

    /**
     * Returns 0, the first page, when no page was saved.
     */
    @JvmStatic
    fun getForecastChild(appWidgetId: Int): Int = prefs().getInt(KEY_FORECAST_CHILD + appWidgetId, 0)

    @JvmStatic
    fun setForecastChild(appWidgetId: Int, child: Int) {
        ClassicWidgetConfig.createEditor().putInt(KEY_FORECAST_CHILD + appWidgetId, child).apply()
    }

    /**
     * These are the fallbacks prepareViews uses when a widget's options hold no value of the right
     * type.
     */
    @JvmStatic
    fun getDefaultTextColor(appWidgetId: Int): Int = Color.WHITE

    @JvmStatic
    fun getDefaultTextSize(appWidgetId: Int): Float = 1f

    @JvmStatic
    fun getDefaultHideSettings(appWidgetId: Int): Boolean = false

    @JvmStatic
    fun getDefaultHideRefresh(appWidgetId: Int): Boolean = false

    /**
     * Returns only the default; the widget's options are not consulted here.
     */
    @JvmStatic
    fun isSettingsButtonHidden(appWidgetId: Int): Boolean = getDefaultHideSettings(appWidgetId)

    @JvmStatic
    fun isSettingsHiddenByDefault(appWidgetId: Int): Boolean = getDefaultHideSettings(appWidgetId)

    /**
     * Drops what the removed widget kept, its background included.
     */
    @JvmStatic
    fun onWidgetDeleted(appWidgetId: Int) {
        // The kind is read first, through the saved size if the host has already dropped the id,
        // so the matching background keys can be removed. A null config still clears the four
        // common keys.
        val config = configFor(getWidgetSize(appWidgetId))
        // One editor and one apply put all the removals into a single commit.
        val editor = ClassicWidgetConfig.createEditor()
        keys(config).forEach { editor.remove(it + appWidgetId) }
        editor.apply()
    }

    /**
     * A widget restored from a backup keeps what it kept under its old id.
     */
    @JvmStatic
    fun onWidgetRestored(oldWidgetId: Int, newWidgetId: Int) {
        // Takes a snapshot of every stored value before any change below.
        val all = prefs().all
        val editor = ClassicWidgetConfig.createEditor()
        // String, Int and Float values move to the new id. A value of any other type, or a missing
        // one, is only removed from the old id.
        keys(configFor(getWidgetSize(oldWidgetId))).forEach { key ->
            when (val value = all[key + oldWidgetId]) {
                is String -> editor.putString(key + newWidgetId, value)
                is Int -> editor.putInt(key + newWidgetId, value)
                is Float -> editor.putFloat(key + newWidgetId, value)
            }
            editor.remove(key + oldWidgetId)
        }
        editor.apply()
    }

    /**
     * listOfNotNull drops the background keys when no config matched the kind.
     */
    private fun keys(config: WidgetConfig?): List<String> =
        listOfNotNull(KEY_LOCATION_QUERY, KEY_LOCATION_NAME, KEY_WIDGET_SIZE, KEY_FORECAST_CHILD,
            config?.getColorKey(), config?.getAlphaKey())

    private fun prefs() = ClassicWidgetConfig.preferences

    private fun context() = AppConfig.getAppLib().context
}
