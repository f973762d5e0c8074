/*
 * Shows a weather icon before the text, optionally turned to an angle. setWeatherIconStart makes
 * the icon through IconControl in the text colour, as a square of the text size. Every start
 * drawable then passes through the overridden setCompoundDrawablesRelative, which wraps it in a
 * RotateDrawable at iconRotation. A rotation set before or after the icon therefore applies either
 * way.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.RotateDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view with a weather icon (icon code or glyph, as [IconControl] takes them) before its
 * text, sized to the text.
 */
open class TextViewWeatherIconDrawableCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setWeatherIconStart(icon: String?) {
        val drawable = IconControl.drawableOf(context, icon, currentTextColor)
        drawable?.setBounds(0, 0, textSize.toInt(), textSize.toInt())
        setCompoundDrawablesRelative(drawable, null, null, null)
    }

    private var iconRotation = 0f

    /** Turns the icon before the text by [degrees] (a wind's direction), the present one and any set later. */
    fun setIconRotation(degrees: Int) {
        iconRotation = degrees.toFloat()
        val drawables = compoundDrawablesRelative
        // Setting the same drawables again runs them through the override, which applies the new
        // angle.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    override fun setCompoundDrawablesRelative(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) {
        val rotated = when {
            // With no rotation a plain drawable goes through unwrapped. A drawable wrapped earlier
            // keeps its wrapper, so a later angle of 0 still takes effect on it.
            start == null || (iconRotation == 0f && start !is RotateDrawable) -> start
            start is RotateDrawable -> start
            else -> RotateDrawable().apply { drawable = start; bounds = start.bounds }
        }
        (rotated as? RotateDrawable)?.apply { fromDegrees = iconRotation; toDegrees = iconRotation }
        super.setCompoundDrawablesRelative(rotated, top, end, bottom)
    }
}
