/*
 * Reads theme attributes and configuration values from a context. getThemeColor and
 * getThemeDrawable resolve an attribute through the theme, and every other color or drawable
 * function is an alias that calls one of them. The rest read density, layout direction,
 * orientation, ui mode type and smallest width from the current configuration. wrapContext builds
 * a new context with the night bits forced either way.
 */
package app.util3

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Reads theme attributes and configuration values from a context.
 */
object ContextUtils {

    /**
     * The color a theme attribute points to, whether it holds a color or a color resource; 0 when
     * the theme does not define it.
     */
    @JvmStatic
    @ColorInt
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        // With resolveRefs set to true, references are followed to their final value. An
        // unresolved attribute gives 0, the same value as fully transparent black.
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        // A color resource is read through ContextCompat, which for a color state list gives its
        // default color. A literal color has resourceId 0 and carries its ARGB value in data.
        return if (value.resourceId != 0) {
            ContextCompat.getColor(context, value.resourceId)
        } else {
            value.data
        }
    }

    @JvmStatic
    @ColorInt
    fun resolveColorAttr(context: Context, @AttrRes attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = getThemeColor(context, attr)

    @JvmStatic
    @ColorInt
    fun getAttrColor(context: Context, @AttrRes attr: Int): Int = getThemeColor(context, attr)

    /**
     * The drawable a theme attribute points to, or null when the theme does not define one.
     */
    @JvmStatic
    fun getThemeDrawable(context: Context, @AttrRes attr: Int): Drawable? {
        val value = TypedValue()
        // An attribute that holds a raw color has no resource id, so it gives null rather than a
        // drawable.
        if (!context.theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return null
        // AppCompatResources can also inflate vector drawables on older API levels.
        return AppCompatResources.getDrawable(context, value.resourceId)
    }

    @JvmStatic
    fun resolveThemeDrawable(context: Context, @AttrRes attr: Int): Drawable? = getThemeDrawable(context, attr)

    @JvmStatic
    fun getThemeIcon(context: Context, @AttrRes attr: Int): Drawable? = getThemeDrawable(context, attr)

    @JvmStatic
    fun getAttrDrawable(context: Context, @AttrRes attr: Int): Drawable? = getThemeDrawable(context, attr)

    /**
     * dp in pixels, unrounded.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    /**
     * Same as dpToPx, using this context's metrics: 16 dp at density 3 gives 48.0, and unlike
     * DisplayUnits nothing is rounded.
     */
    @JvmStatic
    fun dp(context: Context, dp: Float): Float = dpToPx(context, dp)

    /**
     * View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL.
     */
    @JvmStatic
    fun getLayoutDirection(context: Context): Int = context.resources.configuration.layoutDirection

    @JvmStatic
    fun layoutDirection(context: Context): Int = getLayoutDirection(context)

    /**
     * Configuration.ORIENTATION_PORTRAIT or Configuration.ORIENTATION_LANDSCAPE.
     */
    @JvmStatic
    fun getOrientation(context: Context): Int = context.resources.configuration.orientation

    @JvmStatic
    fun orientation(context: Context): Int = getOrientation(context)

    /**
     * The device type part of the ui mode; 1 (Configuration.UI_MODE_TYPE_NORMAL) on a phone or
     * tablet.
     */
    @JvmStatic
    fun getUiMode(context: Context): Int =
        context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK

    /**
     * smallestScreenWidthDp does not change with rotation, so the result holds in both
     * orientations; 600 is true when the shorter side is at least 600 dp.
     */
    @JvmStatic
    fun isSmallestWidthAtLeast(context: Context, dp: Int): Boolean =
        context.resources.configuration.smallestScreenWidthDp >= dp

    /**
     * A context whose resources resolve in light mode when lightMode is true and in dark mode
     * otherwise, whatever the device is set to.
     */
    @JvmStatic
    fun wrapContext(context: Context, lightMode: Boolean): Context {
        // A copy, so the given context's own configuration is left untouched.
        val config = Configuration(context.resources.configuration)
        val night = if (lightMode) Configuration.UI_MODE_NIGHT_NO else Configuration.UI_MODE_NIGHT_YES
        // Only the night bits are cleared and set, and the device type bits stay: a normal phone
        // in night mode wrapped with lightMode true keeps type 1 and gets UI_MODE_NIGHT_NO.
        config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or night
        // Every call builds a new context; nothing is cached.
        return context.createConfigurationContext(config)
    }
}
