/*
 * Draws a vertical temperature bar: a dark gray rounded track, a gradient bar that covers a
 * fraction range of the height, and one white marker circle when progress is nonzero. setData
 * stores the inputs and always reruns onSizeChanged to rebuild the rects, shader and circle
 * position, and onDraw just paints those results. The caller's color list is shared and is
 * refilled with two resource colors if it holds fewer than two.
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

class TempVerticalLineView : View {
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
    private var circleX = 0f
    private var circleY = 0f
    private var circleRadius = 0f
    private var circlePaint: Paint? = null
    private var shortSide = 0
    private fun initPaints() {
        dpUnit = DensityUtils.dpToPx(1)
        barPaint = Paint()
        trackPaint = Paint()
        circlePaint = Paint().apply {
            color = Color.WHITE
        }
        trackPaint?.color = Color.DKGRAY
    }

    // startFraction, endFraction: fractions of the view height where the bar starts and ends
    fun setData(progress: Float, startFraction: Float, endFraction: Float, _colors: MutableList<Int>) {
        // The list is kept by reference and may be cleared and refilled in onSizeChanged. Geometry
        // is recomputed here from the current size before redrawing.
        this.startFraction = startFraction
        this.endFraction = endFraction
        this.progress = progress
        this.colors = _colors
        // There is no size check here, so before layout this builds zero-sized geometry that the
        // framework's later onSizeChanged call replaces.
        onSizeChanged(width, height, width, height)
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

        // Zero progress hides the marker.
        if (progress != 0.0f) {
            circlePaint?.let {
                canvas.drawCircle(circleX, circleY, circleRadius, it)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        shortSide = if (w > h) h else w

        viewWidth = w
        viewHeight = h

        // The track is inset 8 px on the left and right, with an extra 1 dp on the right and at
        // the top, and it runs to the bottom edge.
        trackRect = RectF(8F, dpUnit + 0F, width - dpUnit.toFloat() - 8F, height.toFloat())
        // For example, a height of 200 with fractions 0.1 and 0.8 gives a bar from y 20 plus 1 dp
        // down to 160, across the full width minus 1 dp.
        barRect = RectF(0F, dpUnit + height * startFraction, width - dpUnit.toFloat(), height * endFraction)

        val y1 = height.toFloat()
        val x1 = width.toFloat()

        // A LinearGradient needs at least two colors, so a shorter list is cleared and refilled in
        // place, and the caller sees the change.
        if (colors.size < 2) {
            colors.clear()
            colors.add(AppCompatResources.getColorStateList(context, R.color.t_c_level_1).defaultColor)
            colors.add(AppCompatResources.getColorStateList(context, R.color.t_c_level_2).defaultColor)
        }

        // The gradient runs vertically from y = width to y = height at x 0, and CLAMP extends the
        // end colors above and below that span.
        gradient = LinearGradient(0f, x1, 0f, y1, colors.toIntArray(), null, Shader.TileMode.CLAMP)

        barPaint?.shader = gradient

        // Half the width rounds the ends of the track and the bar fully.
        radius = (width / 2).toFloat()
        // dpUnit / 2 is integer division, so at 1 dp = 3 px the circle shrinks by 1 px, and at 1
        // dp = 1 px it does not shrink at all.
        circleRadius = (width / 2).toFloat() - (dpUnit / 2)

        circleX = viewWidth / 2.toFloat() - (dpUnit / 2)

        // For example, width 20, height 200 and progress 0.5 give 0.5 × 180 + 20 = 110, and
        // progress 1 gives 200.
        circleY = progress * (viewHeight - shortSide) + width
    }
}
