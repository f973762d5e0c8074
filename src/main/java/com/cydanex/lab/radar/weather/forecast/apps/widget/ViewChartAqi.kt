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

import com.cydanex.lab.radar.weather.forecast.apps.R

import androidx.core.content.ContextCompat

import app.accuweather.DensityUtils

/**
 * Horizontal pill-shaped bar filled with a left-to-right gradient of six level colors, plus a
 * white knob and a smaller white indicator placed by percentProgress.
 */
class ViewChartAqi : View {
    private var minSize = 0
    /** The padding to apply. */
    private var padding = 0

    private var percentProgress = 0f
    private var viewHeight = 0
    private var viewWidth = 0

    /** The paint for the indicator that overlaps the progress bar indicator knob. */
    private var indicatorPaint: Paint? = null

    /** The paint for the progress bar indicator knob. */
    private var knobPaint: Paint? = null

    /** The paint for the progress. */
    private var progressPaint: Paint? = null

    /** The radius of the indicator that overlaps the progress bar indicator knob.  */
    private var indicatorRadius = 0f

    /** The x-coordinate of the indicator that overlaps the progress bar indicator knob.  */
    private var indicatorX = 0f

    /** The radius of the progress bar. Needed for drawing rounded corners.  */
    private var cornerRadius = 0f

    /** The bounds of the progress bar.  */
    private var progressRect: RectF? = null

    private var gradient: LinearGradient? = null

    // Gradient holder
    private val gradientColors = intArrayOf(
        ContextCompat.getColorStateList(context, R.color.n_c_level_1)!!.defaultColor,
        ContextCompat.getColorStateList(context, R.color.n_c_level_2)!!.defaultColor,
        ContextCompat.getColorStateList(context, R.color.n_c_level_3)!!.defaultColor,
        ContextCompat.getColorStateList(context, R.color.n_c_level_4)!!.defaultColor,
        ContextCompat.getColorStateList(context, R.color.n_c_level_5)!!.defaultColor,
        ContextCompat.getColorStateList(context, R.color.n_c_level_6)!!.defaultColor
    )

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    private fun initPaints() {
        padding = DensityUtils.dpToPx(1f)
        progressPaint = Paint()
        indicatorPaint = Paint().apply {
            color = Color.WHITE
        }
        knobPaint = Paint().apply {
            color = Color.WHITE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // progressRect stays null until the first size change, so the bar is not drawn before
        // layout.
        progressRect?.let { rect -> // Draw progress bar
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint!!)
        }

        knobPaint?.let { paint ->
            // Draw the progress bar indicator knob.
            canvas.drawCircle(
                indicatorX,
                cornerRadius,
                cornerRadius,
                paint
            )
        }

        indicatorPaint?.let { paint ->
            // Draw the indicator that overlaps the progress bar indicator knob.
            canvas.drawCircle(indicatorX, cornerRadius, indicatorRadius, paint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        minSize = if (width > height) height else width

        viewWidth = width
        viewHeight = height

        // Calculate the left, top, right and bottom positions
        progressRect = RectF(
            0f,
            padding.toFloat(),
            this.width.toFloat(),
            (this.height - padding).toFloat()
        )

        // Prepare a linear gradient from left to right using the level colors
        gradient = LinearGradient(
            0f,
            0f,
            this.width.toFloat(),
            0f,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )
        progressPaint?.shader = gradient

        cornerRadius = (this.height / 2).toFloat()
        // The indicator is padding smaller than the knob, and both are centred vertically at y =
        // cornerRadius.
        indicatorRadius = ((this.height / 2) - padding).toFloat()
        // For width 300 and height 20, minSize is 20. Percent 0 gives x 20, 0.5 gives 160 and 1
        // gives 300.
        indicatorX = (percentProgress * (viewWidth - minSize)) + this.height
    }

    fun setPercentProgressValue(percent: Float) {
        // The value is stored as given, with no clamping.
        percentProgress = percent
        indicatorX = (percentProgress * (viewWidth - minSize)) + this.height
        invalidate()
    }
}
