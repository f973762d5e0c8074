/*
 * Draws a horizontal temperature bar: a dark gray rounded track, a gradient-filled rounded bar
 * that covers a fraction range of the width, and white marker circles when progress is nonzero.
 * setData stores the range, progress and colors, then reruns onSizeChanged so the rects, shader
 * and circle position are rebuilt. onDraw only paints what onSizeChanged last computed. The color
 * list is shared with the caller and is refilled with two resource colors if it holds fewer than
 * two.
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

import androidx.appcompat.content.res.AppCompatResources

class TempHorizontalLineView : View {
    constructor(context: Context?) : super(context) {
        initPaints()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initPaints()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        initPaints()
    }

    private var barRect: RectF? = null
    private var trackRect: RectF? = null
    private var colors: MutableList<Int> = ArrayList()
    private var viewWidth = 0
    private var viewHeight = 0

    private var progress = 0.0f
    private var barPaint: Paint? = null
    private var trackPaint: Paint? = null
    private var gradient: LinearGradient? = null

    private var startFraction = 0.1f
    private var endFraction = 0.8f
    private var dpUnit = 0


    private var radius = 0f
    private var outerRadius = 0f
    private var circleX = 0f
    private var outerCirclePaint: Paint? = null
    private var innerCirclePaint: Paint? = null
    private var shortSide = 0
    private var unusedOffset = 0f

    private fun initPaints() {
        // One dp in pixels, used to inset the track and bar edges and to shrink the outer circle.
        dpUnit = DensityUtils.dpToPx(1)
        barPaint = Paint()
        trackPaint = Paint()

        outerCirclePaint = Paint().apply {
            color = Color.WHITE
        }
        innerCirclePaint = Paint().apply {
            color = Color.WHITE
        }
        trackPaint?.color = Color.DKGRAY
    }

    // startFraction, endFraction: fractions of the view width where the bar starts and ends
    fun setData(progress: Float, startFraction: Float, endFraction: Float, _colors: MutableList<Int>) {
        // The list is kept by reference, and onSizeChanged may clear and refill it. Rects,
        // gradient and circle position are recomputed here once the view has a size, and again
        // on a size change.
        this.startFraction = startFraction
        this.endFraction = endFraction
        this.progress = progress
        this.colors = _colors
        // Before the first layout, width and height are 0, so this call is skipped and the
        // framework's own onSizeChanged call builds the geometry later.
        if (width > 0 && height > 0) onSizeChanged(width, height, width, height)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        trackRect?.let {
            canvas.drawRoundRect(it, radius, radius, trackPaint!!)
        }

        barRect?.let {
            canvas.drawRoundRect(it, radius, radius, barPaint!!)
        }
        // Zero progress hides the marker, and both circles are centered vertically at half the
        // height.
        if (progress != 0.0f) {
            innerCirclePaint?.let {
                canvas.drawCircle(circleX, radius, radius, it)
            }
            outerCirclePaint?.let {
                canvas.drawCircle(circleX, radius, outerRadius, it)
            }
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        shortSide = if (w > h) h else w

        viewWidth = w
        viewHeight = h

        // The track is inset 8 px at the top and bottom, plus 1 dp at the top and 1 dp at the
        // right, so it is thinner than the bar.
        trackRect = RectF(0F, dpUnit + 8F, width - dpUnit.toFloat(), height - 8F)
        // The bar runs from startFraction to endFraction of the width, so with the defaults 0.1
        // and 0.8 on a 200 px view it covers x 20 to 160.
        barRect = RectF(0F + width * startFraction, dpUnit.toFloat(), width * endFraction, height - dpUnit.toFloat())
        val y1 = height.toFloat()
        val x1 = width.toFloat()
        // A LinearGradient needs at least two colors, so a shorter list is cleared and refilled in
        // place with two resource colors, and the caller also sees this change.
        if (colors.size < 2) {
            colors.clear()
            colors.add(AppCompatResources.getColorStateList(context, R.color.t_c_level_1).defaultColor)
            colors.add(AppCompatResources.getColorStateList(context, R.color.t_c_level_2).defaultColor)
        }
        // The gradient spans the full width rather than only the bar, so the bar shows just the
        // slice of colors under its own x range.
        gradient = LinearGradient(0f, 0f, x1, 0f, colors.toIntArray(), null, Shader.TileMode.CLAMP)
        barPaint?.shader = gradient
        // Half the height gives fully rounded ends and sets the circles' vertical center.
        radius = (height / 2).toFloat()
        outerRadius = (height / 2 - dpUnit).toFloat()
        // For example, width 200, height 20 and progress 0.5 give 0.5 × 180 + 20 = 110, while
        // progress 0 puts the center at 20 and progress 1 puts it at 200.
        circleX = progress * (viewWidth - shortSide) + height
    }
}
