package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.Context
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
}
