/*
 * Kotlin extension shortcuts over ContextUtils: dp-to-pixel conversion, and reading a theme
 * attribute's color or drawable from this context.
 */
package utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import app.util3.ContextUtils

/**
 * [dp] in pixels of this context's display.
 */
fun Context.dpToPixels(dp: Float): Float = ContextUtils.dpToPx(this, dp)

fun Context.getAttrColor(@AttrRes attr: Int): Int = ContextUtils.getThemeColor(this, attr)

fun Context.getAttrDrawable(@AttrRes attr: Int): Drawable? = ContextUtils.getThemeDrawable(this, attr)
