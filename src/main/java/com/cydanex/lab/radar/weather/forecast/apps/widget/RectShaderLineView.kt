/*
 * Draws a vertical bar that rises from the bottom of the view, filling progressValue percent of
 * the view's height. It is painted with a four-stop gradient running from bottom to top, and the
 * palette is chosen by type. Changes to size, type or progress recompute the cached rectangle
 * and/or the paint shader and then invalidate; onDraw only paints the cached rectangle. Until
 * onSizeChanged stores a positive size, both update methods return early, so values set before
 * layout take effect on the first size change. At zero progress a translucent strip covering the
 * bottom tenth is drawn instead.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep
import com.cydanex.lab.radar.weather.forecast.apps.R
import androidx.annotation.ColorInt

class RectShaderLineView : View {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )


    /**
     * These shadow View's width and height getters inside this class and are set only in
     * onSizeChanged.
     */
    private var height: Int = 0
    private var width: Int = 0
    private var progressBounds: RectF? = null

    var type: String? = null
        set(value) {
            if (value != field) {
                field = value
                updateShader()
                invalidate()
            }
        }

    @Keep
    var progressValue: Float = 0f
        set(value) {
            if (value != field) {
                field = value
                updateProgressBounds()
                updateShader()
                invalidate()
            }
        }

    /**
     * Maps the 0–100 progress scale to a fraction, for example 40 to 0.4.
     */
    private val precentProgress: Float
        get() {
            return progressValue / 100f
        }
    /**
     * Shared between both update methods; its color and shader are switched between the
     * zero-progress and gradient states.
     */
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    @ColorInt
    private fun Int.resolveColor(): Int {
        return resources.getColor(this)
    }

    /**
     * 更新进度条Bounds
     */
    private fun updateProgressBounds() {
        if (width <= 0 || height <= 0) {
            return
        }
        if (progressValue == 0f) {
            paint.shader = null
            paint.color = R.color.color_transparent_30p.resolveColor()
            // The strip from 0.9 to 1.0 of the height is the bottom 10%.
            progressBounds = RectF(0F, height * 0.9F, width.toFloat(), height.toFloat())
        } else {
            // Example: height 200 and progress 40 give a top of 0.6 × 200 = 120, so the bar spans
            // y 120 to 200.
            progressBounds = RectF(
                0F,
                (1 - precentProgress) * height,
                width.toFloat(),
                height.toFloat()
            )
        }

    }

    /**
     * 更新Shader
     */
    private fun updateShader() {
        if (width <= 0 || height <= 0) {
            return
        }

        if (progressValue == 0f) {
            paint.color = R.color.color_transparent_30p.resolveColor()
            paint.shader = null
            return
        }

        val position = arrayOf(0f, 0.33f, 0.67f, 1f).toFloatArray()

        // A null or unrecognized type falls through to the mix palette.
        val colors = when (type) {
            "ice" -> arrayOf(
                R.color.ice_m1_color.resolveColor(),
                R.color.ice_m2_color.resolveColor(),
                R.color.ice_m3_color.resolveColor(),
                R.color.ice_m4_color.resolveColor()
            ).toIntArray()
            "snow" -> arrayOf(
                R.color.snow_m1_color.resolveColor(),
                R.color.snow_m2_color.resolveColor(),
                R.color.snow_m3_color.resolveColor(),
                R.color.snow_m4_color.resolveColor()
            ).toIntArray()
            "rain" -> arrayOf(
                R.color.rain_m1_color.resolveColor(),
                R.color.rain_m2_color.resolveColor(),
                R.color.rain_m3_color.resolveColor(),
                R.color.rain_m4_color.resolveColor()
            ).toIntArray()
            else -> arrayOf(
                R.color.mix_m1_color.resolveColor(),
                R.color.mix_m2_color.resolveColor(),
                R.color.mix_m3_color.resolveColor(),
                R.color.mix_m4_color.resolveColor()
            ).toIntArray()
        }
        // Resets the paint to opaque white, clearing the translucent color left by the
        // zero-progress branch, because the paint's alpha still applies while a shader is set.
        paint.color = R.color.color_white.resolveColor()
        // The gradient spans the full view height, not just the bar. A bar at 40% therefore shows
        // only the lower part of the palette.
        paint.shader =
            LinearGradient(
                0f,
                getHeight().toFloat(),
                0f,
                0f,
                colors,
                position,
                Shader.TileMode.CLAMP
            )

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // progressBounds stays null until a positive size has been seen.
        progressBounds?.let { canvas?.drawRect(it, paint) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.width = w
        this.height = h
        updateShader()
        // Both updates run here because earlier property changes were skipped while the size was
        // zero.
        updateProgressBounds()
    }
}
