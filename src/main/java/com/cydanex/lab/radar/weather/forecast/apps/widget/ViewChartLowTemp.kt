/*
 * Plots a list of integers as a line chart: each value becomes a screen point, the points are
 * joined by a smooth curve, and each point is marked with a two-tone dot. Setting data only
 * invalidates the view. Every onDraw calls computePoints, which rebuilds the shared points list
 * from data and the size stored by onSizeChanged. drawPoints and drawCurve then read that list.
 * minPoint and maxPoint are refreshed from the same list on each pass. Pixel sizes are fixed once
 * in init, and the paints are created there and again through refreshPaints.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.accuweather.DensityUtils
import app.util4.Cubic
import app.widget.updater.ScaleMath
import com.cydanex.lab.radar.weather.forecast.apps.R
import java.util.Collections
import java.util.LinkedList

class ViewChartLowTemp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val lowColorA: Int = -0xff0100
    /**
     * Assigning a list only schedules a redraw; points are derived from it in the next onDraw,
     * where a null or empty list clears them.
     */
    var data: List<Int>? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Set by computePoints by comparing points on y: minPoint is the topmost point on screen and
     * maxPoint the lowest; a pass with empty data leaves both unchanged.
     */
    var minPoint: Point? = null
    var maxPoint: Point? = null
    private val innerPointColor: Int = lowColorA
    private val pointColor: Int = context.resources.getColor(R.color.theme_color_black_white)
    private val lowColorB: Int = -0xff0100
    private val labelColor: Int = context.resources.getColor(R.color.theme_color_black_white)
    var viewWidth = 0
    var viewHeight = 0
    private val points: ArrayList<Point> = ArrayList()
    private var curveSteps = 20
    private val lowColorC: Int = -0xa7de0
    private val lowColorD: Int = -0xfa93df
    private val lowColorE: Int = context.resources.getColor(R.color.theme_color_black_white)
    private val fillColor: Int = lowColorB
    private val lowColorF: Int = lowColorB
    private val lineColor: Int = lowColorB
    private val textColor: Int = labelColor
    private var topMargin: Int = 0
    private var innerRadius: Int = 0
    private var outerRadius: Int = 0
    private var lineWidthPad: Int = 0
    private var sidePadding: Int = 0
    private var labelOffset: Int = 0
    private var textOffset: Int = 0
    private lateinit var pointPaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var charPaint: Paint
    fun getCount(): Int {
        return if (data == null) 0 else data!!.size
    }

    // Natural cubic spline through the given coordinates, one Cubic per segment
    private fun computeSpline(x: List<Float>): List<Cubic> {
        // n is the number of segments, and each array has one slot per input value. diag, r and w
        // carry out forward elimination and back substitution on a tridiagonal system whose
        // diagonal is 2 at both ends and 4 inside, with ones beside it, e.g. diag[0] = 0.5 and
        // diag[1] = 1 / 3.5 ≈ 0.286.
        val n = x.size - 1
        val diag = FloatArray(n + 1)
        val r = FloatArray(n + 1)
        val w = FloatArray(n + 1)
        diag[0] = 0.5f
        for (i in 1 until n)
            diag[i] = 1 / (4 - diag[i - 1])
        diag[n] = 1 / (2 - diag[n - 1])
        r[0] = (ScaleMath.scaleDelta(x[0], x[1], 3f)) * diag[0]
        for (i in 1 until n)
            r[i] = (ScaleMath.scaleDelta(x[i - 1], x[i + 1], 3f) - r[i - 1]) * diag[i]
        r[n] = (ScaleMath.scaleDelta(x[n - 1], x[n], 3f) - r[n - 1]) * diag[n]
        w[n] = r[n]
        // Back substitution must run downward because each w[i] uses w[i + 1].
        for (i in n - 1 downTo 0)
            w[i] = r[i] - diag[i] * w[i + 1]
        val curves = LinkedList<Cubic>()
        // Each Cubic is built from x[i], x[i + 1], w[i] and w[i + 1], so neighbouring segments
        // share their boundary values.
        for (i in 0 until n) {

            val a = x[i]
            val b = w[i]
            val c = ScaleMath.scaleDelta(x[i], x[i + 1], 3f) - 2 * w[i] - w[i + 1]
            val d = ScaleMath.scaleDelta(x[i + 1], x[i], 2f) + w[i] + w[i + 1]
            curves.add(Cubic(a, b, c, d))
        }
        return curves
    }

    private fun drawCurve(canvas: Canvas) {
        val x = ArrayList<Float>()
        val y = ArrayList<Float>()
        for (point in points) {
            x.add(point.x.toFloat())
            y.add(point.y.toFloat())
        }
        // Needs at least three points, so computeSpline always gets three or more values;
        // otherwise no line is drawn.
        if (x.size > 2 && y.size > 2) {
            val xCurves = computeSpline(x)
            val yCurves = computeSpline(y)
            val path = Path()
            val fillPath = Path()
            // Starts at u = 0 of the first segment, then samples every segment at u = 1/20 up to
            // 1, so the joins between segments are not drawn twice.
            path.moveTo(xCurves[0].evaluate(0f), yCurves[0].evaluate(0f))
            for (i in xCurves.indices) {
                (1..curveSteps).forEach { j ->
                    val u = j.toFloat() / curveSteps
                    path.lineTo(xCurves[i].evaluate(u), yCurves[i].evaluate(u))
                }
            }
            val lineWidth = Collections.max(points, Comparator<Point> { point, point1 ->
                point.y - point1.y
            }).y + labelOffset
            fillPath.moveTo(xCurves[0].evaluate(0f), yCurves[0].evaluate(0f))
            fillPath.addPath(path)
            fillPath.lineTo(points.last().x.toFloat(), lineWidth.toFloat())
            fillPath.lineTo(points.first().x.toFloat(), lineWidth.toFloat())
            fillPath.close()
            canvas.drawPath(path, linePaint)
        }
    }

    private fun drawPoints(canvas: Canvas) {
        if (data == null || points.size != data!!.size)
            return
        for (point in points) {

            // The outer circle in pointColor is drawn first and the inner one on top of it,
            // leaving a pointColor ring around an innerPointColor centre; drawCurve runs
            // afterwards in onDraw, so the line covers both.
            pointPaint.color = pointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), outerRadius.toFloat(), pointPaint)

            pointPaint.color = innerPointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), innerRadius.toFloat(), pointPaint)
        }

    }

    private fun drawLabel(canvas: Canvas, point: Point, label: String) {
        if (data == null)
            return
        if (points.size != data!!.size)
            return

    }

    /**
     * Recreates all three paints without invalidating the view; charPaint's gradient shader is
     * only set again by the next onSizeChanged.
     */
    fun refreshPaints(context: Context) {
        initPaints(context)
    }

    /**
     * The sizes are set before initPaints, and the paints exist before the first onSizeChanged
     * assigns a shader to charPaint.
     */
    init {
        topMargin = DensityUtils.instance.toPx(12f)
        innerRadius = DensityUtils.instance.toPx(2f)
        outerRadius = DensityUtils.instance.toPx(4f)
        lineWidthPad = DensityUtils.instance.toPx(4f)
        sidePadding = DensityUtils.instance.toPx(26f)
        labelOffset = DensityUtils.instance.toPx(12f)
        textOffset = DensityUtils.instance.toPx(10f)

        initPaints(context)
    }

    private fun initPaints(context: Context) {
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointPaint.color = fillColor
        pointPaint.style = Paint.Style.FILL

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = lineColor
        linePaint.strokeWidth = DensityUtils.instance.toPx(1f).toFloat()
        linePaint.style = Paint.Style.STROKE
        linePaint.isDither = true


        charPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        charPaint.style = Paint.Style.FILL
        charPaint.strokeJoin = Paint.Join.ROUND
        charPaint.strokeCap = Paint.Cap.ROUND
        charPaint.isDither = true

    }

    private fun computePoints() {
        // With no data the previous points are cleared and nothing else is computed.
        if (data == null || data!!.isEmpty()) {
            points.clear()
            return
        }

        val max = data!!.maxOrNull()
        val min = data!!.minOrNull()

        val sum = data!!.sum()
        // Integer average, e.g. [3, 4] gives 7 / 2 = 3. It can equal both min and max only when
        // every value is the same, so allEq marks a flat series that is centred vertically and
        // never reaches the division by max - min.
        val avg = sum / data!!.size

        var allEq = false
        if (avg == min && avg == max) {
            allEq = true
        }

        points.clear()
        // Example with a 300 px width, 26 px side padding, a 4 px outer radius and five values:
        // width = 244, hSpacing = 61, and x = 28, 89, 150, 211, 272. Math.max keeps a single value
        // from dividing by zero and places it at x = 28.
        val width = viewWidth - sidePadding * 2 - outerRadius
        val hSpacing = width / Math.max(1, (data!!.size - 1))
        for (i in data!!.indices) {
            val x = (outerRadius / 2) + sidePadding + (hSpacing * i)
            if (allEq) {
                var y = viewHeight / 2
                points.add(Point(x, y))
            } else {
                // The largest value sits at the top margin, the smallest just above the label offset
                val range = (viewHeight - topMargin - outerRadius / 2 - labelOffset).toFloat()
                // The value goes to ScaleMath.scaleDelta with max and the available range. The
                // result is divided by the spread max - min, offset by topMargin minus half the
                // outer radius, and truncated to whole pixels.
                var y: Int =
                    (topMargin - outerRadius / 2) + (ScaleMath.scaleDelta(data!![i], max!!.toFloat(), range) / (max.toFloat() - min!!)).toInt()
                points.add(Point(x, y))
            }
        }
        minPoint = Collections.min(points, Comparator<Point> { point, point1 ->
            point.y - point1.y
        })

        maxPoint = Collections.max(points, Comparator<Point> { point, point1 ->
            point.y - point1.y
        })

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        computePoints()
        if (points.isNotEmpty()) {
            drawPoints(canvas)
            drawCurve(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        charPaint.shader = LinearGradient(
            0f, 0f, 0f, viewHeight.toFloat(),
            Color.parseColor("#78ffffff"), Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
    }
}
