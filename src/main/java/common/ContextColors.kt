/*
 * Context helpers for the current theme: a color resolved from a theme attribute, and whether the
 * configuration is in night mode.
 */
package common

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDelegate
import app.util3.ContextUtils

/**
 * The color a theme attribute of this context points to; 0 when the theme does not define it.
 */
@ColorInt
fun Context.resolveColor(@AttrRes attr: Int): Int = ContextUtils.getThemeColor(this, attr)

/**
 * AppCompatDelegate.MODE_NIGHT_YES when this context shows the dark theme, else MODE_NIGHT_NO.
 */
fun Context.nightMode(): Int =
    if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
        // Only the night bits of uiMode are compared, and MODE_NIGHT_FOLLOW_SYSTEM is never
        // returned.
        AppCompatDelegate.MODE_NIGHT_YES
    } else {
        AppCompatDelegate.MODE_NIGHT_NO
    }
