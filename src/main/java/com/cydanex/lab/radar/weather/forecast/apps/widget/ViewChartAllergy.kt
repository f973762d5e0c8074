/*
 * Plots a list of integers as a smoothed line chart with dashed drop lines, dot markers and value
 * labels. Each time the view is drawn, onDraw rebuilds the shared points list from data and the
 * size stored by onSizeChanged. It then draws guides, curve, dots and labels in that order. The
 * curve passes each point's x and y separately through a cubic spline, then samples each interval
 * into short straight segments. Guides, dots and labels skip drawing unless there is exactly one
 * point per value.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.cydanex.lab.radar.weather.forecast.apps.R

import app.util4.Cubic
import app.accuweather.DensityUtils

import java.util.Collections
import java.util.LinkedList

class ViewChartAllergy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Number of straight line pieces used to approximate each spline interval in drawCurve.
     */
    private val segments = 20

    // Colors
    private val greenColor = -0xff0100
    private val innerCircleColor = greenColor
    private val outerCircleColor = 0x88ffffff.toInt()
    private val themeColor =
        context.resources.getColor(R.color.theme_color_black_white)
    private val faintColor = 0x9affffff.toInt()
    private val orangeColor = 0xfff58220.toInt()
    private val darkColor = 0xff056c21.toInt()

    private val translucentWhite = 0x13ffffff
    /**
     * Only the starting colour of pointPaint; drawPoints sets the paint colour before each circle.
     */
    private var pointFillColor = -0xff0100

    private val textColor = themeColor
    private val lineColor = greenColor
    private val dashedColor = faintColor

    // Dimensions
    private val textSize: Int = DensityUtils.spToPx(12f)
    private val labelOffset = DensityUtils.dpToPx(12f)
    private val labelSpacing = DensityUtils.dpToPx(12f)
    private val innerRadius = DensityUtils.dpToPx(2f)
    private val outerRadius = DensityUtils.dpToPx(4f)
    private val pointPadding = DensityUtils.dpToPx(4f)
    private val horizontalPadding = DensityUtils.dpToPx(26f)
    private val bottomOffset = DensityUtils.dpToPx(12f)
    private val topOffset = DensityUtils.dpToPx(10f)


    /**
     * Setting data triggers a redraw, and onDraw recomputes the points from it.
     */
    var data: List<Int>? = null
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Pixel positions, one per data value, rebuilt by computePoints on every draw.
     */
    private val points = ArrayList<Point>()

    private var minPoint: Point? = null
    private var maxPoint: Point? = null

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    // ──────────── PAINTS ────────────
    private lateinit var pointPaint: Paint
    private lateinit var tempPaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var dashedLinePaint: Paint

    private lateinit var textPaint: Paint
    private lateinit var charPaint: Paint

    init {
        createPaints(context)
    }

    /**
     * Builds one cubic per pair of neighbouring values, with D holding the solved slope at each
     * knot. For evenly spaced input [0, 3, 6], gamma is 0.5, 0.286, 0.583 and delta is 4.5, 3.857,
     * 3.0. That gives D = 3, 3, 3, so c = 9 - 6 - 3 = 0 and d = -6 + 6 = 0: a straight line.
     */
    fun cubicSplines(x: List<Float>): List<Cubic> {
        // n counts intervals, so the input needs at least two values or the indexing of x[1]
        // fails.
        val n = x.size - 1
        val gamma = FloatArray(n + 1)
        val delta = FloatArray(n + 1)
        val D = FloatArray(n + 1)

        // Solve the tridiagonal system for the derivatives at each point
        gamma[0] = 1f / 2f
        for (i in 1 until n) {
            gamma[i] = 1 / (4 - gamma[i - 1])
        }
        gamma[n] = 1 / (2 - gamma[n - 1])

        delta[0] = 3 * (x[1] - x[0]) * gamma[0]

        for (i in 1 until n) {
            delta[i] = (3 * (x[i + 1] - x[i - 1]) - delta[i - 1]) * gamma[i]
        }
        delta[n] = (3 * (x[n] - x[n - 1]) - delta[n - 1]) * gamma[n]

        D[n] = delta[n]

        for (i in n - 1 downTo 0) {
            D[i] = delta[i] - gamma[i] * D[i + 1]
        }

        // Now compute the coefficients of the cubics
        val cubics: MutableList<Cubic> = LinkedList()
        for (i in 0 until n) {
            val a = x[i]
            val b = D[i]
            val c = 3 * (x[i + 1] - x[i]) - 2 * D[i] - D[i + 1]
            val d = 2 * (x[i] - x[i + 1]) + D[i] + D[i + 1]
            val cubic = Cubic(a, b, c, d)
            cubics.add(cubic)
        }
        return cubics
    }

    // ──────────── DRAWING LINE ────────────
    fun drawCurve(canvas: Canvas) {
        // Split the points into x and y coordinates
        val xPoints = mutableListOf<Float>()
        val yPoints = mutableListOf<Float>()
        for (point in points) {
            xPoints.add(point.x.toFloat())
            yPoints.add(point.y.toFloat())
        }
        // The x and y lists always have the same size; with fewer than three points no line is
        // drawn.
        if (xPoints.size > 2 && yPoints.size > 2) {
            val cubicX = cubicSplines(xPoints)
            val cubicY = cubicSplines(yPoints)
            val pathLine = Path()
            val path = Path()
            pathLine.moveTo(cubicX[0].evaluate(0f), cubicY[0].evaluate(0f))
            for (i in cubicX.indices) {
                // j starts at 1 because u = 0 is the previous interval's endpoint, already on the
                // path; u runs 0.05, 0.10 … 1.0.
                for (j in 1..segments) {
                    val u = j / segments.toFloat()
                    val x = cubicX[i].evaluate(u)
                    val y = cubicY[i].evaluate(u)
                    pathLine.lineTo(x, y)
                }
            }
            // Screen y grows downward, so the largest y is the lowest point on screen.
            val maxYPoint = Collections.max(points) { point1, point2 ->
                (point1.y - point2.y)
            }
            // Baseline sits bottomOffset pixels below the lowest point.
            val yLine = maxYPoint.y + bottomOffset
            // Closed area below the curve
            path.moveTo(cubicX[0].evaluate(0f), cubicY[0].evaluate(0f))
            path.addPath(pathLine)
            path.lineTo(points.last().x.toFloat(), yLine.toFloat())
            path.lineTo(points.first().x.toFloat(), yLine.toFloat())
            path.close()
            canvas.drawPath(pathLine, linePaint)
        }
    }

    /**
     * Number of values, or 0 when data is null.
     */
    val count: Int
        get() = data?.size ?: 0

    fun drawGuides(canvas: Canvas) {
        val data = data ?: return
        // computePoints clears the points when data is empty. This check stops points being drawn
        // against other data.
        if (points.size != data.size) return

        val minXPoint = points[0]
        val maxXPoint = points[points.size - 1]
        val maxYPoint = Collections.max(points) { point1, point2 ->
            (point1.y - point2.y)
        }
        // Drop lines end on the same baseline used by drawCurve, bottomOffset below the lowest
        // point.
        val yLine = maxYPoint.y + bottomOffset

        val path = Path()
        path.moveTo(minXPoint.x.toFloat(), yLine.toFloat())
        path.lineTo(maxXPoint.x.toFloat(), yLine.toFloat())

        // One vertical dashed line from each point down to the baseline; reset clears the previous
        // segment first.
        for (p in points) {
            path.reset()
            val pointY = p.y
            val pointX = p.x

            path.moveTo(pointX.toFloat(), pointY.toFloat())
            path.lineTo(pointX.toFloat(), yLine.toFloat())

            canvas.drawPath(path, dashedLinePaint)
        }
    }

    // ──────────── DRAWING POINTS ────────────
    fun drawPoints(canvas: Canvas) {
        val data = data ?: return
        if (points.size != data.size) return

        // Both circles share pointPaint, so its colour is switched before each draw: a translucent
        // white outer ring first, then a smaller green dot on top.
        for (p in points) {
            pointPaint.color = outerCircleColor
            canvas.drawCircle(
                p.x.toFloat(),
                p.y.toFloat(),
                outerRadius.toFloat(),
                pointPaint
            )

            pointPaint.color = innerCircleColor
            canvas.drawCircle(
                p.x.toFloat(),
                p.y.toFloat(),
                innerRadius.toFloat(),
                pointPaint
            )
        }
    }

    // ──────────── DRAW LABELS ────────────
    fun drawLabels(canvas: Canvas) {
        val data = data ?: return
        if (points.size != data.size) return
        for (i in data.indices) {
            val text = data[i].toString()
            val width = tempPaint.measureText(text)
            drawLabel(canvas, points[i], text)
            // Centres the text horizontally on the point using its measured width.
            val x = (points[i].x - (width / 2)).toFloat()
            // The baseline sits labelOffset plus half the outer radius above the point.
            // outerRadius / 2 is integer division.
            val y = (points[i].y - labelOffset - outerRadius / 2).toFloat()
            canvas.drawText(text, x, y, tempPaint)
        }
    }

    fun drawLabel(canvas: Canvas, point: Point, text: String) {
        val data = data ?: return
        val count = points.size
        val index = data.size
    }

    // ──────────── SETUP PAINTS ────────────
    fun setupPaints(context: Context) {
        createPaints(context)
    }

    /**
     * Called from init, which runs after the colour and size fields above are set, so the paints
     * read initialised values.
     */
    fun createPaints(context: Context) {
        val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = pointFillColor
            style = Paint.Style.FILL
        }
        this.pointPaint = pointPaint

        // Curve line
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            strokeWidth = DensityUtils.dpToPx(1f).toFloat()
            style = Paint.Style.STROKE
            isDither = true
        }
        this.linePaint = linePaint

        val tempPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            // The qualified name picks the view's integer textSize, not the Paint property being
            // assigned.
            textSize = this@ViewChartAllergy.textSize.toFloat()
        }
        this.tempPaint = tempPaint

        // Grid line
        val dashedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dashedColor
            strokeWidth = DensityUtils.dpToPx(0.5f).toFloat()
            style = Paint.Style.STROKE
            isDither = true
            val dash = DensityUtils.dpToPx(2f).toFloat()
            // Equal dash and gap of 2 dp, with a phase of 1 px.
            pathEffect = DashPathEffect(
                floatArrayOf(dash, dash),
                1f
            )
        }
        this.dashedLinePaint = dashedLinePaint

        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
        }
        this.textPaint = textPaint

        val charPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
        }
        this.charPaint = charPaint
    }

    // ──────────── COMPUTE POINT POSITIONS ────────────
    fun computePoints() {
        val data = data
        // Null or empty data clears points and returns.
        if (data.isNullOrEmpty()) {
            points.clear()
            return
        }

        // Safe to assert here because the empty case returned above.
        val max = data.maxOrNull()!!
        val min = data.minOrNull()!!
        var avg = 0

        for (p in data) {
            avg += p
        }
        // Integer division, so the average is truncated toward zero.
        avg /= data.size

        // True only when every value is equal. The chart then draws a flat line at mid-height,
        // since the scaling below would divide by max - min = 0.
        val h = avg == min && avg == max

        points.clear()
        val usableWidth =
            viewWidth - (horizontalPadding * 2) - outerRadius
        // max(1, …) keeps a single value from dividing by zero. Example: with 1000 px width, 78 px
        // padding and a 12 px outer radius, usable is 832. Five values then give a step of 208, so
        // x = 84, 292, 500, 708, 916.
        val step = usableWidth / Math.max(1, data.size - 1)

        for (i in data.indices) {
            val ox = horizontalPadding + (outerRadius / 2)
            val x: Int = ox + i * step
            val y: Int

            if (h) {
                y = viewHeight / 2
            } else {
                // The top limit leaves room for a label above the highest point.
                val yMin = textSize + labelOffset + labelSpacing - outerRadius / 2
                val yMax = viewHeight - textSize - labelOffset - labelSpacing - (outerRadius / 2) - bottomOffset

                val valueToScale = yMax.toFloat()
                // The largest value maps to yMin and the smallest to yMin + yMax, with others
                // linear between. With max 10, min 0 and value 5, y is yMin + yMax / 2.
                y = yMin + (valueToScale * (max.toFloat() - data[i]) / (max.toFloat() - min)).toInt()
            }

            points.add(Point(x, y))
        }

        // Calculate min and max y
        minPoint = Collections.min(points) { point1, point2 ->
            point1.y - point2.y
        }
        maxPoint = Collections.max(points) { point1, point2 ->
            point1.y - point2.y
        }
    }

    // ──────────── DRAW ALL ────────────
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Points are recomputed every frame, so changes to data or size show on the next draw.
        computePoints()
        if (points.isEmpty()) return

        // Guides are drawn first so the curve, dots and labels paint over them.
        drawGuides(canvas)
        drawCurve(canvas)
        drawPoints(canvas)
        drawLabels(canvas)
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        // computePoints reads these; until the first size change they are 0.
        viewWidth = width
        viewHeight = height

        // The gradient spans the full view height, so it is rebuilt whenever the height changes.
        charPaint.shader = LinearGradient(
            0f, 0f, 0f, viewHeight.toFloat(),
            Color.parseColor("#78ffffff"),
            0x0000000,
            Shader.TileMode.CLAMP
        )
    }
}
