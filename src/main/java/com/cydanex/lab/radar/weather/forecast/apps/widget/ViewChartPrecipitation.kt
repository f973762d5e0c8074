/*
 * Draws a vertical rounded bar gauge: a dark gray track inset within the view and, over it, a bar
 * from the top whose height is the view height times progress, painted with a vertical gradient.
 * setPercentProgressValue stores the progress and picks the gradient colors. Once the view has a
 * size, it reruns onSizeChanged, so the rectangles, gradient and corner radius are rebuilt
 * together before invalidate.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.accuweather.DensityUtils
import com.cydanex.lab.radar.weather.forecast.apps.R
import androidx.core.content.ContextCompat

class ViewChartPrecipitation : View {

    private var minDimension = 0
    private var strokeWidth = 0
    private var fillPaint: Paint? = null
    private var progress = 0f
    private var backgroundRect: RectF? = null
    private var progressRect: RectF? = null
    private var viewWidth = 0
    private var viewHeight = 0
    private var cornerRadius = 0f
    private var progressPaint: Paint? = null
    private var backgroundPaint: Paint? = null
    private var progressGradient: LinearGradient? = null
    private val levelColors: MutableList<Int> = ArrayList()

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaints()
    }

    /**
     * Called by all three constructors. progressPaint gets no color here, so until a gradient is
     * built it draws with the Paint defaults.
     */
    private fun initPaints() {
        strokeWidth = DensityUtils.instance.toPx(1f)
        progressPaint = Paint()
        backgroundPaint = Paint()
        fillPaint = Paint()
        fillPaint!!.color = Color.WHITE
        backgroundPaint?.color = Color.DKGRAY
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The inset rectangle is drawn first in dark gray as the track, then the progress-height
        // rectangle is drawn over it with the gradient paint.
        if (progressRect != null) {
            canvas.drawRoundRect(
                progressRect!!,
                cornerRadius,
                cornerRadius,
                backgroundPaint!!
            )
        }
        if (backgroundRect != null) {
            canvas.drawRoundRect(
                backgroundRect!!,
                cornerRadius,
                cornerRadius,
                progressPaint!!
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        minDimension = if (w > h) h else w
        viewHeight = w
        viewWidth = h
        // The track is inset 8 px on both sides and strokeWidth from the top, and reaches the
        // bottom edge.
        progressRect = RectF(
            8f,
            strokeWidth.toFloat(),
            width - strokeWidth.toFloat() - 8,
            height.toFloat()
        )
        // Bar height is height × progress, e.g. 100 × 0.4 = 40; it is computed here on a size
        // change and again whenever the progress is set.
        backgroundRect = RectF(
            0f,
            0f,
            width - strokeWidth.toFloat(),
            (height * progress).toFloat()
        )
        // Uses the colors collected so far, evenly spaced; LinearGradient needs at least two, so
        // the gradient is only built once setPercentProgressValue has run.
        if (levelColors.size >= 2) {
            progressGradient = LinearGradient(
                0f, 0f, 0f,
                height.toFloat(),
                levelColors.toIntArray(),
                null,
                Shader.TileMode.CLAMP
            )
            progressPaint?.shader = progressGradient
        }
        // Half the width makes the short ends fully round, e.g. a width of 20 gives a radius of
        // 10.
        cornerRadius = (width / 2).toFloat()
    }

    /**
     * percent is a fraction: 0.4 makes the bar 40% of the height. The thresholds are strict, so
     * 0.5 yields levels 1 to 3 (three colors) and 0.95 yields all six.
     */
    fun setPercentProgressValue(percent: Float) {
        progress = percent
        // The list is cleared first so repeated calls do not stack colors; levels 1 and 2 are
        // always added, giving the gradient its minimum of two.
        levelColors.clear()
        levelColors.add(ContextCompat.getColorStateList(context, R.color.t_c_level_1)!!.defaultColor)
        levelColors.add(ContextCompat.getColorStateList(context, R.color.t_c_level_2)!!.defaultColor)
        if (progress > .3) {
            levelColors.add(ContextCompat.getColorStateList(context, R.color.t_c_level_3)!!.defaultColor)
        }
        if (progress > .5) {
            levelColors.add(ContextCompat.getColorStateList(context, R.color.t_c_level_4)!!.defaultColor)
        }
        if (progress > .7) {
            levelColors.add(ContextCompat.getColorStateList(context, R.color.t_c_level_5)!!.defaultColor)
        }
        if (progress > .9) {
            levelColors.add(ContextCompat.getColorStateList(context, R.color.t_c_level_6)!!.defaultColor)
        }
        // Before layout the size is zero; in that case onSizeChanged runs later, when the view is
        // measured, with the stored progress and colors.
        if (width > 0 && height > 0) {
            onSizeChanged(width, height, width, height)
        }
        invalidate()
    }
}
