/*
 * Shows a Notice as one line of labelled sunrise and sunset times.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The sun card's view: today's sunrise and sunset.
 */
open class SunPhaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setNotice(notice: Notice?) {
        // A null notice clears the text. A missing time drops its label as well, so with only the
        // sunset known the text is just the sunset part; when both are known the two parts are
        // joined by three spaces.
        text = if (notice == null) null else listOfNotNull(
            notice.sunrise?.let { context.getString(com.cydanex.lab.radar.weather.forecast.apps.R.string.home_sunrise) + " " + it },
            notice.sunset?.let { context.getString(com.cydanex.lab.radar.weather.forecast.apps.R.string.home_sunset) + " " + it }
        ).joinToString("   ")
    }
}
