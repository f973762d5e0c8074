/*
 * Stores each app widget's background color and alpha in one private SharedPreferences file. Each
 * WidgetConfig subclass gives one widget layout its own key prefixes. Callers get a config through
 * this object's properties, then read or write values by widget id. A key is the layout prefix
 * followed by the decimal widget id, so the same id used in two layouts maps to separate entries.
 * An unset color reads as black; an unset alpha falls back to the layout's getAlpha() default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.annotation

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import app.config.AppConfig

object ClassicWidgetConfig {

  private const val PREFERENCES_NAME = "APP_WIDGET_SETTING"

  /**
   * Each access builds a new config object; nothing is cached, and instances hold no state beyond
   * their key prefixes.
   */
  val config21: WidgetConfig
    get() = ClassicWidgetConfig21(AppConfig.getAppLib().context)

  val config41: WidgetConfig
    get() = ClassicWidgetConfig41(AppConfig.getAppLib().context)

  val config42: WidgetConfig
    get() = ClassicWidgetConfig42(AppConfig.getAppLib().context)

  val normalConfig: WidgetConfig
    get() = NormalWidgetConfig(AppConfig.getAppLib().context)

  val chartConfig: WidgetConfig
    get() = ChartWidgetConfig(AppConfig.getAppLib().context)

  val dailyConfig: WidgetConfig
    get() = DailyWidgetConfig(AppConfig.getAppLib().context)

  /**
   * Fetched on every access; Android hands back the same SharedPreferences instance for the same
   * name within a process, so all configs share one store.
   */
  val preferences: SharedPreferences
    get() = AppConfig.getAppLib().context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

  /**
   * A fresh editor per call; each setter applies its own editor immediately, so separate writes
   * are never batched.
   */
  fun createEditor(): SharedPreferences.Editor {
    return preferences.edit()
  }


  abstract class WidgetConfig(var context: Context) {

    /**
     * Example: prefix "KEY_BACKGROUND_COLOR_21" with widgetId 7 reads key
     * "KEY_BACKGROUND_COLOR_217"; a missing key returns DEFAULT_COLOR.
     */
    @ColorInt
    fun getWidgetColor(widgetId: Int) = preferences.getInt(getColorKey() + widgetId, DEFAULT_COLOR)

    fun setWidgetColor(widgetId: Int, @ColorInt color: Int) {
      // apply() updates the in-memory map at once and writes to disk in the background, so a
      // following getWidgetColor already sees the new color.
      createEditor().putInt(getColorKey() + widgetId, color).apply()
    }

    /**
     * The default comes from getAlpha(), letting each subclass choose the alpha of a widget whose
     * alpha has never been saved.
     */
    @FloatRange(from = 0.0, to = 1.0)
    fun getWidgetAlpha(widgetId: Int) = preferences.getFloat(getAlphaKey() + widgetId, getAlpha())

    fun setWidgetAlpha(widgetId: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float) {
      createEditor().putFloat(getAlphaKey() + widgetId, alpha).apply()
    }

    /**
     * Base default is 0, a fully transparent background; the normal, chart and daily configs
     * override it with 1.
     */
    open fun getAlpha(): Float {
      return alpha
    }

    abstract fun getColorKey(): String
    abstract fun getAlphaKey(): String

    companion object {
      @ColorInt
      const val DEFAULT_COLOR = Color.BLACK
    }

    private val alpha = 0f
  }

  /**
   * The three classic configs differ only in key strings and keep the base default alpha of 0.
   */
  private class ClassicWidgetConfig21(content: Context) : WidgetConfig(content) {

    override fun getColorKey(): String {
      return "KEY_BACKGROUND_COLOR_21"
    }

    override fun getAlphaKey(): String {
      return "KEY_BACKGROUND_ALPHA_21"
    }
  }

  private class ClassicWidgetConfig41(content: Context) : WidgetConfig(content) {

    override fun getColorKey(): String {
      return "KEY_BACKGROUND_COLOR_41"
    }

    override fun getAlphaKey(): String {
      return "KEY_BACKGROUND_ALPHA_41"
    }
  }

  private class ClassicWidgetConfig42(content: Context) : WidgetConfig(content) {

    override fun getColorKey(): String {
      return "KEY_BACKGROUND_COLOR_42"
    }

    override fun getAlphaKey(): String {
      return "KEY_BACKGROUND_ALPHA_42"
    }
  }

  /**
   * Overrides the alpha default so an unsaved normal widget comes out fully opaque.
   */
  private class NormalWidgetConfig(content: Context) : WidgetConfig(content) {

    override fun getColorKey(): String {
      return "KEY_BACKGROUND_COLOR_NORMAL"
    }

    override fun getAlpha(): Float {
      return defaultAlpha
    }
    override fun getAlphaKey(): String {
      return "KEY_BACKGROUND_ALPHA_NORMAL"
    }

    private val defaultAlpha = 1F
  }

  private class ChartWidgetConfig(content: Context) : WidgetConfig(content) {

    override fun getColorKey(): String {
      return "KEY_BACKGROUND_COLOR_CHART"
    }

    override fun getAlpha(): Float {
      return defaultAlpha
    }

    override fun getAlphaKey(): String {
      return "KEY_BACKGROUND_ALPHA_CHART"
    }

    private val defaultAlpha = 1F
  }


  private class DailyWidgetConfig(content: Context) : WidgetConfig(content) {

    override fun getColorKey(): String {
      return "KEY_BACKGROUND_COLOR_DAILY"
    }

    override fun getAlpha(): Float {
      return defaultAlpha
    }

    override fun getAlphaKey(): String {
      return "KEY_BACKGROUND_ALPHA_DAILY"
    }

    private val defaultAlpha = 1F
  }

}
