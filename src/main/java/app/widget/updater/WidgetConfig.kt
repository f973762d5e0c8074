/*
 * Describes one widget provider for building and locating its widgets. The component name and the
 * placed ids come from the provider class name, and the background keys come from the kind.
 */
package app.widget.updater

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.config.AppConfig
import com.cydanex.lab.radar.weather.forecast.apps.ui.annotation.ClassicWidgetConfig

/**
 * What one widget provider draws: its class, its layout and its kind. The providers name the
 * class either className or providerName and the kind either size or widgetSize; each pair reads
 * the other, so a config overrides one of each. The background color and alpha of each widget id
 * are kept as in [ClassicWidgetConfig], under keys of this kind.
 */
abstract class WidgetConfig : ClassicWidgetConfig.WidgetConfig(AppConfig.getAppLib().context) {
    /**
     * If a subclass overrides neither getter, each one calls the other until the stack overflows.
     */
    open val className: String
        get() = providerName
    open val providerName: String
        get() = className
    abstract val layoutId: Int
    open val size: WidgetSize
        get() = widgetSize
    open val widgetSize: WidgetSize
        get() = size

    /**
     * The key ends in an underscore so the widget id can follow, as in
     * KEY_BACKGROUND_COLOR_Widget4x2_17.
     */
    override fun getColorKey(): String = "KEY_BACKGROUND_COLOR_${widgetSize.name}_"

    override fun getAlphaKey(): String = "KEY_BACKGROUND_ALPHA_${widgetSize.name}_"

    fun componentName(): ComponentName = ComponentName(context.packageName, providerName)

    /**
     * The ids of this provider's widgets now placed.
     */
    fun ids(): IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName())
}
