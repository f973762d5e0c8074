/*
 * Draws a list of integers as a line chart on a View. Setting data only invalidates the view. Each
 * onDraw then calls computePoints, which maps the values to pixel positions using the width and
 * height stored by onSizeChanged. It then draws dashed guides, two-colour dots, value text and a
 * smoothed curve, in that order. The curve comes from running computeSpline separately over the x
 * and y coordinates of the points and sampling the matching segments together. Paints are built
 * once in init by createPaints, which reads the colour and size fields, so those must be assigned
 * before it runs.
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
import app.accuweather.DensityUtils
import app.widget.updater.ScaleMath
import app.util4.Cubic
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

class ViewChartWind @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val defaultLineColor = Color.GREEN
    private val pointColor = Color.GREEN
    private val pointHaloColor = -1996488705
    private val textColor =
        context.resources.getColor(R.color.theme_color_black_white)
    private val gridColor = -1694498817
    /**
     * Each spline segment is drawn as this many straight lines, sampled at t = 1/20 up to 20/20.
     */
    private val segmentsPerCurve = 20
    private val accentColor = -687584
    private val secondaryColor = -16421855
    private val shadowColor = 335544319
    /**
     * These four colours are copied from the constants in init and then read by createPaints when
     * it builds the paints.
     */
    private val pointFillColor: Int
    private val labelColor: Int
    private val lineColor: Int
    private val dashedLineColor: Int


    /**
     * Set only by onSizeChanged, so both are zero until the view has been laid out.
     */
    private var width = 0
    private var height = 0
    /**
     * Pixel sizes converted once in init from sp (text) or dp (everything else).
     */
    private val labelTextSize: Int
    private val labelGap: Int
    private val labelPadding: Int
    private val pointHaloRadius: Int
    private val pointRadius: Int
    private val tooltipPadding: Int
    private val horizontalMargin: Int
    private val topOffset: Int
    private val bottomMargin: Int
    /**
     * Holds one point per data value, in data order, and is rebuilt on every onDraw; the draw
     * helpers return early when its size differs from data.
     */
    private val points = ArrayList<Point>()
    private var minPoint: Point? = null
    private var maxPoint: Point? = null
    private lateinit var pointPaint: Paint
    private lateinit var tempPaint: Paint
    private lateinit var linePaint: Paint
    private lateinit var dashedLinePaint: Paint
    private lateinit var labelStrokePaint: Paint
    private lateinit var charPaint: Paint
    /**
     * The setter only stores the list and invalidates; points are recomputed in the next onDraw.
     */
    var data: List<Int>? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Sizes and the colour fields are assigned before createPaints runs because it reads them; the
     * lateinit paints exist only after that call.
     */
    init {
        labelTextSize = DensityUtils.spToPx(12.0f)
        labelGap = DensityUtils.dpToPx(12f)
        labelPadding = DensityUtils.dpToPx(12f)
        pointHaloRadius = DensityUtils.dpToPx(2f)
        pointRadius = DensityUtils.dpToPx(4f)
        tooltipPadding = DensityUtils.dpToPx(4f)
        horizontalMargin = DensityUtils.dpToPx(26f)
        topOffset = DensityUtils.dpToPx(12f)
        bottomMargin = DensityUtils.dpToPx(10f)
        pointFillColor = pointColor
        labelColor = textColor
        lineColor = defaultLineColor
        dashedLineColor = gridColor
        createPaints(context)
    }

    // Natural cubic spline through the given coordinates, one cubic per segment
    fun computeSpline(x: List<Float>): List<Cubic> {
        // len values give n = len - 1 segments; at least two values are needed because x[1] and
        // p[n - 1] are read.
        val len = x.size
        val n = len - 1
        val p = FloatArray(len)
        val q = FloatArray(len)
        val h = FloatArray(len)

        // p holds the forward-elimination factors of a tridiagonal system with 2 on the diagonal
        // at both ends, 4 inside and 1 off the diagonal; e.g. p[0] = 0.5, p[1] = 1/3.5 ≈ 0.286,
        // p[2] = 1/(4 - 0.286) ≈ 0.269.
        p[0] = 0.5f

        for (i in 1 until n) {
            p[i] = 1 / (4 - p[i - 1])
        }

        p[n] = 1 / (2 - p[n - 1])

        // q is the eliminated right-hand side: each row takes ScaleMath.scaleDelta over
        // neighbouring coordinates, minus the previous q, scaled by p.
        q[0] = p[0] * (ScaleMath.scaleDelta(x[0], x[1], 3.0f))

        for (i in 1 until n) {
            q[i] = p[i] * (ScaleMath.scaleDelta(x[i - 1], x[i + 1], 3f) - q[i - 1])
        }

        q[n] = p[n] * (ScaleMath.scaleDelta(
            x[n - 1], x[n], 3f
        ) - q[n - 1])
        // Back substitution: the last unknown equals its q, and each earlier h[i] subtracts p[i]
        // times the one after it, so the loop must run downward.
        h[n] = q[n]

        for (i in n - 1 downTo 0) {
            h[i] = q[i] - p[i] * h[i + 1]
        }

        // Segment i joins x[i] to x[i + 1] and is built from both end coordinates and both solved
        // h values, giving len - 1 cubics.
        val cubics = LinkedList<Cubic>()
        for (i in 0 until n) {
            val a = x[i]
            val b = h[i]
            val c = ScaleMath.scaleDelta(
                x[i], x[i + 1], 3f
            ) - 2 * h[i] - h[i + 1]
            val d = ScaleMath.scaleDelta(
                x[i + 1], x[i], 2f
            ) + h[i] + h[i + 1]


            val c1 = Cubic(a, b, c, d)
            cubics.add(c1)
        }
        return cubics
    }

    fun drawCurve(canvas: Canvas) {
        val xList = ArrayList<Float>()
        val yList = ArrayList<Float>()
        points.forEach {
            xList.add(it.x.toFloat())
            yList.add(it.y.toFloat())
        }

        // Fewer than three points draw no curve at all.
        if (xList.size > 2 && yList.size > 2) {
            val xSpline = computeSpline(xList)
            val ySpline = computeSpline(yList)
            val linePath = Path()
            val areaPath = Path()
            // The path starts at t = 0 of the first segment, and each segment then adds points for
            // t = 0.05 to 1; five points give 4 segments and 80 lineTo calls.
            linePath.moveTo(xSpline[0].evaluate(0.0f), ySpline[0].evaluate(0.0f))

            for (i in xSpline.indices) {
                for (s in 1..segmentsPerCurve) {
                    val t = s.toFloat() / segmentsPerCurve
                    linePath.lineTo(xSpline[i].evaluate(t), ySpline[i].evaluate(t))
                }
            }
            val bottom = (Collections.max(points, LinePeakComparator()).y + topOffset).toFloat()
            areaPath.moveTo(xSpline[0].evaluate(0.0f), ySpline[0].evaluate(0.0f))
            areaPath.addPath(linePath)
            areaPath.lineTo(points.last().x.toFloat(), bottom)
            areaPath.lineTo(points.first().x.toFloat(), bottom)
            areaPath.close()
            canvas.drawPath(linePath, linePaint)
        }

    }

    fun getCount(): Int {
        return data?.size ?: 0
    }

    fun drawGuideLines(canvas: Canvas) {
        val list = data ?: return
        // Draws nothing unless there is exactly one point per data value.
        if (points.size != list.size) {
            return
        }
        val startX = points[0].x
        val endX = points[points.size - 1].x
        // Screen y grows downward, so the largest y is the lowest point; each dashed line runs
        // from its point to topOffset below that lowest point.
        val baseline = Collections.max(points, GridPeakComparator()).y + topOffset
        val path = Path()
        val baseY = baseline.toFloat()
        path.moveTo(startX.toFloat(), baseY)
        path.lineTo(endX.toFloat(), baseY)
        for (p in points) {
            // Resetting clears the previous segment, so each drawPath strokes a single vertical
            // line.
            path.reset()
            path.moveTo(p.x.toFloat(), p.y.toFloat())
            path.lineTo(p.x.toFloat(), baseY)
            canvas.drawPath(path, dashedLinePaint)
        }
    }

    fun drawPoints(canvas: Canvas) {
        val list = data ?: return
        if (points.size != list.size) {
            return
        }
        val iterator = points.iterator()
        while (iterator.hasNext()) {
            val p = iterator.next()
            // The larger circle, of radius pointRadius, is drawn first in the halo colour; the
            // smaller pointHaloRadius circle in pointColor then goes on top. Swapping the order
            // would hide the inner dot.
            pointPaint.color = pointHaloColor
            canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), pointRadius.toFloat(), pointPaint)
            pointPaint.color = pointColor
            canvas.drawCircle(p.x.toFloat(), p.y.toFloat(), pointHaloRadius.toFloat(), pointPaint)
        }
    }

    fun drawLabels(canvas: Canvas) {
        val list = data ?: return
        if (points.size != list.size) {
            return
        }
        val count = list.size
        for (i in 0 until count) {
            val label: String = list[i].toString()
            // The measured width centres the text horizontally on the point.
            val width: Float = tempPaint.measureText(label)
            val p: Point = points[i]
            drawLabelAt(canvas, p, label)
            val tx: Float = points[i].x - width / 2
            // The baseline sits labelGap plus half of pointRadius above the point; e.g. y = 300,
            // labelGap = 36 and pointRadius = 12 give ty = 300 - 36 - 6 = 258.
            val ty: Float = (points[i].y - labelGap - pointRadius / 2).toFloat()

            canvas.drawText(label, tx, ty, tempPaint)
        }
    }

    fun drawLabelAt(canvas: Canvas, point: Point, str: String) {
        val data = this.data ?: return
        points.size
        data.size
    }

    fun initialize(context: Context) {
        createPaints(context)
    }

    fun createPaints(context: Context) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which every paint here is created with.
        val fillPaint = Paint(1)
        fillPaint.color = pointFillColor
        fillPaint.style = Paint.Style.FILL
        pointPaint = fillPaint

        val strokePaint = Paint(1)
        strokePaint.color = lineColor
        strokePaint.strokeWidth = DensityUtils.dpToPx(1f).toFloat()
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isDither = true
        linePaint = strokePaint

        val textPaint = Paint(1)
        textPaint.color = labelColor
        textPaint.textSize = labelTextSize.toFloat()
        tempPaint = textPaint

        val dashedPaint = Paint(1)
        dashedPaint.color = dashedLineColor
        dashedPaint.strokeWidth = DensityUtils.dpToPx(0.5f).toFloat()
        dashedPaint.style = Paint.Style.STROKE
        dashedPaint.isDither = true
        val dashLength: Int = DensityUtils.dpToPx(2f)
        // Dashes alternate 2 dp drawn and 2 dp blank, with the pattern shifted by a phase of 1.
        dashedPaint.pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashLength.toFloat()), 1.0f)
        dashedLinePaint = dashedPaint

        val outlinePaint = TextPaint(1)
        outlinePaint.style = Paint.Style.FILL_AND_STROKE
        outlinePaint.strokeJoin = Paint.Join.ROUND
        outlinePaint.strokeCap = Paint.Cap.ROUND
        outlinePaint.isDither = true
        labelStrokePaint = outlinePaint

        val gradientPaint = TextPaint(1)
        gradientPaint.style = Paint.Style.FILL
        gradientPaint.strokeJoin = Paint.Join.ROUND
        gradientPaint.strokeCap = Paint.Cap.ROUND
        gradientPaint.isDither = true
        charPaint = gradientPaint

    }

    // Maps the data values to screen points; the largest value is drawn highest
    fun computePoints() {
        val list = data
        // Null or empty data clears points; minPoint and maxPoint stay as they were.
        points.clear()
        if (list != null && !list.isEmpty()) {
            // The not-null assertions hold because the list was just checked to be non-empty.
            val maxValue = list.maxOrNull()!!
            val minValue = list.minOrNull()!!
            var sum = 0

            for (element in list) {
                sum += element
            }

            // Integer division, so the average is truncated.
            val average = sum / list.size
            // True only when every value is equal; such points are placed at mid-height, which
            // also avoids dividing by maxFloat - minValue = 0 below.
            val isFlat = average == minValue && average == maxValue
            val usableWidth = width - horizontalMargin * 2 - pointRadius
            // Math.max keeps a single value from dividing by zero. E.g. width 1080,
            // horizontalMargin 78 and pointRadius 12 give usableWidth 912; seven values then give
            // step 152, and x runs from 84 to 996.
            val step = usableWidth / Math.max(1, list.size - 1)
            val count = list.size
            for (i in 0 until count) {
                val px = step * i + (pointRadius / 2 + horizontalMargin)
                if (isFlat) {
                    points.add(Point(px, (height / 2)))
                    continue
                }

                // top leaves room above the plot for the label text, gap and padding; chartHeight
                // also subtracts topOffset so the guide baseline fits below the lowest point.
                val top = labelTextSize + labelGap + labelPadding - pointRadius / 2
                val chartHeight = (height - labelTextSize - labelGap - labelPadding - pointRadius / 2 - topOffset).toFloat()
                val maxFloat = maxValue.toFloat()
                val py = top + (ScaleMath.scaleDelta(list[i].toFloat(), maxFloat, chartHeight) / (maxFloat - minValue)).toInt()
                points.add(Point(px, py))
            }

            // Both are picked by y through the comparators below and are kept only in these
            // fields.
            minPoint = Collections.min(points, MinYComparator())
            maxPoint = Collections.max(points, MaxYComparator())
        }

    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputing on every draw picks up both new data and a new size.
        computePoints()
        if (points.isNotEmpty()) {
            // Guides are drawn first so the dots, text and curve paint over them; the curve comes
            // last and crosses over the dots.
            drawGuideLines(canvas)
            drawPoints(canvas)
            drawLabels(canvas)
            drawCurve(canvas)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w
        height = h
        // Rebuilt on each resize because the gradient spans the full height: it runs from
        // #78ffffff at the top to fully transparent at the bottom and is clamped outside that
        // range.
        charPaint.shader =
            LinearGradient(
                0.0f,
                0.0f,
                0.0f,
                height.toFloat(),
                Color.parseColor("#78ffffff"),
                0,
                Shader.TileMode.CLAMP
            )
    }

    /**
     * This comparator and the three below all order points by ascending y, so Collections.max
     * returns the point lowest on screen and Collections.min the highest.
     */
    private class GridPeakComparator : Comparator<Point> {
        override fun compare(o1: Point, o2: Point): Int {
            return o1.y - o2.y
        }
    }

    private class LinePeakComparator : Comparator<Point> {
        override fun compare(o1: Point, o2: Point): Int {
            return o1.y - o2.y
        }
    }

    private class MaxYComparator : Comparator<Point> {
        override fun compare(o1: Point, o2: Point): Int {
            return o1.y - o2.y
        }
    }

    private class MinYComparator : Comparator<Point> {
        override fun compare(o1: Point, o2: Point): Int {
            return o1.y - o2.y
        }
    }
}
