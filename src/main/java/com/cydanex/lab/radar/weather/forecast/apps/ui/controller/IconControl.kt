/*
 * Turns an icon string into a Drawable. setWeatherIcon stores the string and shows the result of
 * drawableOf. drawableOf looks up a resource for a numeric code through WeatherIconResolver, and
 * for any other string builds a GlyphDrawable that draws the text itself. Glyphs are drawn in
 * white and sized to the view's bounds.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

/**
 * An image view that shows a weather icon given as the forecast source's icon code ("1" to "44",
 * drawn in the icon style of the settings) or as a single glyph of the weather symbols (drawn as
 * text).
 */
open class IconControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var weatherIcon: String? = null
        private set

    fun setWeatherIcon(icon: String?) {
        weatherIcon = icon
        setImageDrawable(drawableOf(context, icon, currentTextColor()))
    }

    /**
     * Returns white, whatever the view's state.
     */
    private fun currentTextColor(): Int = ContextCompat.getColor(context, android.R.color.white)

    companion object {
        /**
         * The drawable for an icon code or glyph; null for no icon.
         */
        @JvmStatic
        fun drawableOf(context: Context, icon: String?, color: Int): Drawable? {
            if (icon.isNullOrEmpty()) return null
            val code = icon.toIntOrNull()
            if (code != null) {
                // Codes below 33 pass true as the second argument, and all others pass false. A
                // resource id of 0 means no icon.
                val res = WeatherIconResolver.INSTANCE.getIconForStyle(icon, code < 33)
                return if (res != 0) ContextCompat.getDrawable(context, res) else null
            }
            // A glyph may carry a variant after '-' ("-nt" night, "-pc" partly cloudy); the glyph
            // itself comes before it.
            return GlyphDrawable(icon.substringBefore('-'), color, context.resources.displayMetrics.density * 24f)
        }
    }

    /**
     * A weather-symbol glyph drawn as text, centred in the bounds.
     */
    class GlyphDrawable(val glyph: String, color: Int, private val size: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textAlign = Paint.Align.CENTER
            textSize = size
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            // The text fills the smaller side of the bounds, falling back to the default size when
            // the bounds are empty.
            paint.textSize = minOf(b.width(), b.height()).toFloat().takeIf { it > 0 } ?: size
            // ascent is negative, so this puts the glyph's middle on the centre line. An ascent of
            // -40 and a descent of 10 put the baseline 15 px below centre.
            val y = b.exactCenterY() - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(glyph, b.exactCenterX(), y, paint)
        }

        /**
         * Reports the default size even after draw has resized the paint.
         */
        override fun getIntrinsicWidth(): Int = size.toInt()

        override fun getIntrinsicHeight(): Int = size.toInt()

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
