package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import app.accuweather.DensityUtils
import app.ui.airquality.HourForecast
import app.util4.AppSettings
import app.util4.Cubic
import app.widget.updater.ScaleMath
import com.cydanex.lab.radar.weather.forecast.apps.R
import java.util.Collections
import java.util.LinkedList

class ViewChartLineHourly @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    val themeLineColor = context.resources.getColor(R.color.theme_color_black_white)
    val pointRingColor = context.resources.getColor(R.color.theme_color_black_white)
    val pointHaloColor = context.resources.getColor(R.color.theme_color_black_white)
    val titleColor = context.resources.getColor(R.color.theme_color_title)
    val unsetColor = Color.WHITE
    val themeGridColor = context.resources.getColor(R.color.theme_color_black_white)

    var data: List<HourForecast>? = null
        set(value) {
            field = value
            invalidate()
        }

    // Graph's pixel width.
    private var width: Int = 0

    // Graph's pixel height.
    private var height: Int = 0

    // either the lowest or the highest point on the graph
    var highPoint: Point? = null
    var lowPoint: Point? = null

    // Paints

    // Paint used to draw points
    private lateinit var pointPaint: Paint

    // Paint used to draw labels
    private lateinit var tempPaint: Paint

    // Paint used to draw lines
    private lateinit var linePaint: Paint

    // Paint used to draw dashed lines
    private lateinit var dashedLinePaint: Paint

    // Paint used to draw label's bubbles
    private lateinit var textBgPaint: Paint

    // Paint used to draw area beneath the line
    private lateinit var charPaint: Paint

    /**
     * Points on the graph.
     */
    private val points: ArrayList<Point> = ArrayList()

    /**
     * Styling
     */

    private val segmentCount = 20

    // color related
    private val highLabelColor = -1048032
    private val lowLabelColor = -16749535
    private val defaultBubbleColor = 3131408

    private val pointFillColor = pointRingColor
    private val labelTextColor = titleColor

    private val lineColor = themeLineColor
    private val gridColor = themeGridColor

    /** dimensions */

    // Label text size
    private val labelTextSize = DensityUtils.sp(12f)

    // Label bottom gap
    private val labelGap = DensityUtils.dp(12f)

    // Graph top padding
    private val topPadding = DensityUtils.dp(12f)

    // Point's circle radius
    private val pointRadius = DensityUtils.dp(2)

    // Point's halo circle radius
    private val haloRadius = DensityUtils.dp(4f)

    // Padding within label's bubble
    private val bubblePadding = DensityUtils.dp(4f)

    // Left and right graph margins
    private val horizontalMargin = DensityUtils.dp(26)

    // Gap between the lowest point and the baseline
    private val peakMargin = DensityUtils.dp(12f)

    // Arrow width and height for the label's bubble
    private val arrowSize = DensityUtils.dp(10)

    /**
     * Initialization
     */
    init {
        // Kotlin runs property initializers and init blocks in declaration order, so initPaints
        // must stay below the colour and dimension fields it reads, or it would see zeros.
        initPaints(context)
    }

    private fun initPaints(context: Context?) {

        val pp = Paint(Paint.ANTI_ALIAS_FLAG)
        pp.color = pointFillColor
        pp.style = Paint.Style.FILL
        pointPaint = pp

        val linep = Paint(Paint.ANTI_ALIAS_FLAG)
        linep.color = lineColor
        linep.strokeWidth = DensityUtils.dp(1).toFloat()
        linep.style = Paint.Style.STROKE
        linep.isDither = true
        linePaint = linep

        val labelp = Paint(Paint.ANTI_ALIAS_FLAG)
        labelp.color = labelTextColor
        labelp.textSize = labelTextSize.toFloat()
        tempPaint = labelp

        val df = DensityUtils.dp(2)
        val dashedPathEffect =
            DashPathEffect(floatArrayOf(df.toFloat(), df.toFloat()), 1f)

        val dashp = Paint(Paint.ANTI_ALIAS_FLAG)
        dashp.color = gridColor
        dashp.strokeWidth = (DensityUtils.dp(0.5f).toFloat())
        dashp.style = Paint.Style.STROKE
        dashp.isDither = true
        dashp.pathEffect = dashedPathEffect
        dashedLinePaint = dashp

        val bubblep = TextPaint(Paint.ANTI_ALIAS_FLAG)
        bubblep.style = Paint.Style.FILL_AND_STROKE
        bubblep.strokeJoin = Paint.Join.ROUND    // set the paint join  as ROUND
        bubblep.strokeCap = Paint.Cap.ROUND

        bubblep.isDither = true
        textBgPaint = bubblep

        val aPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        aPaint.style = Paint.Style.FILL
        aPaint.strokeJoin = Paint.Join.ROUND    // set the paint join  as ROUND
        aPaint.strokeCap = Paint.Cap.ROUND

        aPaint.isDither = true
        charPaint = aPaint


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Update class properties based on the new sizes
        width = w
        height = h

        // The gradient is in pixel coordinates, so it is rebuilt whenever the height changes. It
        // fades from translucent white at the top to fully transparent at the bottom.
        charPaint.shader = LinearGradient(
            0f,
            (0f),
            0f,
            height.toFloat(),
            Color.parseColor("#78ffffff"),
            0,
            Shader.TileMode.CLAMP
        )

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Points are rebuilt on every frame from the current data, width and height; the data
        // setter only invalidates.
        updatePoints()

        // Points have been calculated and set
        if (points.isNotEmpty()) {
            // Later calls paint over earlier ones: the filled area and the curve land on top of
            // the guides, dots and bubbles.
            drawGuides(canvas)
            drawPoints(canvas)
            drawLabels(canvas)
            drawCurve(canvas)
        }
    }

    /**
     * Invoked when the chart's view redraws itself.
     * Re-calculates the points and their associated translated coordinates.
     */
    fun updatePoints() {
        // Clears points and returns, so no previous frame's points remain. The size checks
        // in the draw methods compare them against data.
        if (data.isNullOrEmpty()) {
            points.clear()
            return
        }

        var min = 0

        var max = 0

        var avg = 0
        var borderTemps = false

        if ("F" == AppSettings.instance.temperatureUnit) {
            max = data!!.maxByOrNull { it.forecast.highF }!!.forecast.highF.toInt()

            min = data!!.minByOrNull { it.forecast.highF }!!.forecast.highF.toInt()

            data!!.forEach {
                avg += it.forecast.highF.toInt()
            }
            // Integer division truncates the average. For 20 and 21 it gives 20, which differs
            // from max, so the chart is not treated as flat.
            avg /= data!!.size

            borderTemps = avg == max && avg == min
            points.clear()
            val w = (width - 2 * horizontalMargin) - haloRadius
            // maxOf keeps a single entry from dividing by zero. Integer division truncates the
            // spacing: 900 px over 7 entries gives 150 px steps.
            val multi = w / maxOf(1, data!!.size - 1)

            for (index in data!!.indices) {
                val x = (multi * index) + (haloRadius / 2 + horizontalMargin)

                // True only when every truncated temperature is equal. This branch also keeps (max
                // - min) from being zero in the division below.
                if (borderTemps) {
                    // All temperatures are the same
                    points.add(Point(x, height / 2))
                } else {
                    // Map the temperature linearly between the highest (top) and lowest (bottom) value
                    val y =
                        (labelTextSize + labelGap + topPadding - haloRadius / 2) + ((((height - labelTextSize - labelGap - topPadding - haloRadius / 2) - peakMargin).toFloat() * (max.toFloat() - data!![index].forecast.highF)) / (max - min)).toInt()
                    points.add(Point(x, y))
                }
            }
        } else {
            max = data!!.maxByOrNull { it.forecast.highC }!!.forecast.highC.toInt()

            min = data!!.minByOrNull { it.forecast.highC }!!.forecast.highC.toInt()

            data!!.forEach {
                avg += it.forecast.highC.toInt()
            }
            avg /= data!!.size

            borderTemps = avg == max && avg == min

            points.clear()
            val w = (width - 2 * horizontalMargin) - haloRadius
            val multi = w / maxOf(1, data!!.size - 1)

            for (index in data!!.indices) {
                val x = (multi * index) + (haloRadius / 2 + horizontalMargin)

                if (borderTemps) {
                    // All temperatures are the same
                    points.add(Point(x, height / 2))
                } else {
                    // Map the temperature linearly between the highest (top) and lowest (bottom) value
                    val y =
                        (labelTextSize + labelGap + topPadding - haloRadius / 2) + ((((height - labelTextSize - labelGap - topPadding - haloRadius / 2) - peakMargin).toFloat() * (max.toFloat() - data!![index].forecast.highC)) / (max - min)).toInt()
                    points.add(Point(x, y))
                }
            }

        }

        // Find the point with the smallest y-axis value
        highPoint = Collections.min(points, Comparator<Point> { o1, o2 ->
            val minus: Int = o1.y - o2.y
            minus
        })

        // Find the point with the greatest y-axis value
        lowPoint = Collections.max(points, Comparator<Point> { o1, o2 ->
            val minus: Int = o1.y - o2.y
            minus
        })
    }

    /**
     * Draws line path chart
     */
    fun drawCurve(canvas: Canvas) {
        val xs = ArrayList<Float>()

        val ys = ArrayList<Float>()

        for (value in points) {
            xs.add(value.x.toFloat())
            ys.add(value.y.toFloat())
        }

        // With fewer than three points neither the filled area nor the line is drawn.
        if (xs.size <= 2 || ys.size <= 2)
            return

        // x and y are splined separately against a shared parameter, so each segment pair yields
        // one point of a parametric curve.
        val xSegments = splineSegments(xs)

        val ySegments = splineSegments(ys)

        val linePath = Path()

        linePath.moveTo(xSegments[0].evaluate(0f), ySegments[0].evaluate(0f))

        var temperature = 0f

        // building elements for the line path
        for (xIndex in xSegments.indices) {
            // Starts at 1 because the segment's start point is already on the path. With 7 points
            // that is 6 segments of 20 lines, 120 lineTo calls.
            for (iter in 1..segmentCount) {
                temperature = (iter.toFloat()) / (segmentCount.toFloat())
                linePath.lineTo(
                    xSegments[xIndex].evaluate(temperature),
                    ySegments[xIndex].evaluate(temperature)
                )
            }
        }

        // Baseline below the lowest point
        val maxY = Collections.max(points, Comparator<Point> { o1, o2 ->
            val minus: Int = o1.y - o2.y
            minus
        }).y

        // This local shadows the view's height field. It is the baseline peakMargin below the
        // lowest point, not the view height.
        val height = maxY + peakMargin

        val path = Path()
        path.moveTo(xSegments[0].evaluate(0f), ySegments[0].evaluate(0f))
        path.addPath(linePath)
        // Drops from the curve's end to the baseline, runs back under the first point, and closes,
        // so only the area under the curve is filled.
        path.lineTo(points.last().x.toFloat(), (height).toFloat())
        path.lineTo(points.first().x.toFloat(), (height).toFloat())
        path.close()

        canvas.drawPath(path, charPaint)

        // Line over path
        canvas.drawPath(linePath, linePaint)
    }

    /**
     * Draws lines over the chart
     */
    fun drawGuides(canvas: Canvas) {
        if (data == null)
            return

        if (points.size != data!!.size)
            return

        val start = points[0].x

        val end = points[points.size - 1].x

        val maxY = Collections.max(points, Comparator<Point> { o1, o2 ->
            val minus: Int = o1.y - o2.y
            minus
        }).y + peakMargin

        val path = Path()
        path.moveTo(start.toFloat(), maxY.toFloat())
        path.lineTo(end.toFloat(), maxY.toFloat() )

        canvas.drawPath(path, dashedLinePaint)

        points.forEach { point ->
            path.reset()
            val y = point.y
            path.moveTo(point.x.toFloat(), y.toFloat())
            path.lineTo(point.x.toFloat(), maxY.toFloat() )

            canvas.drawPath(path, dashedLinePaint)
        }
    }

    /**
     * Draws the chart's points.
     */
    fun drawPoints(canvas: Canvas) {
        if (data == null)
            return

        if (points.size != data!!.size)
            return

        for (point in points) {
            val x = point.x.toFloat()
            val y = point.y.toFloat()

            // The halo is drawn first and the smaller dot over it. The shared paint's colour is
            // reset before each circle.
            pointPaint.color = pointHaloColor
            canvas.drawCircle(x, y, haloRadius.toFloat(), pointPaint)

            pointPaint.color = pointRingColor
            canvas.drawCircle(x, y, pointRadius.toFloat(), pointPaint)
        }
    }

    /**
     * Draws the chart's labels (each point's data value).
     */
    fun drawLabels(canvas: Canvas) {
        if (data == null)
            return

        if (points.size != data!!.size)
            return

        for (index in data!!.indices) {
            var label = ""

            if ("F" == AppSettings.instance.temperatureUnit) {
                label = "${data!![index].forecast.highF.toInt()}°"
            } else {
                label = "${data!![index].forecast.highC.toInt()}°"
            }

            val labelWidth = tempPaint.measureText(label)

            // The bubble goes down before the text so the text stays visible on top of it.
            drawLabelBubble(canvas, points[index], label)

            val x = points[index].x - labelWidth / 2
            // Text baseline is labelGap plus half the halo above the point. The bubble is computed
            // from the same offset so the text sits inside it.
            val y = points[index].y - labelGap - haloRadius / 2

            canvas.drawText(label, x.toFloat(), y.toFloat(), tempPaint)
        }
    }

    /**
     * Draws a label's bubble speech.
     */
    fun drawLabelBubble(canvas: Canvas, point: Point, label: String) {
        if (data == null)
            return

        if (points.size != data!!.size)
            return

        // Bubble color
        val bubbleColor = when {
            // Identity comparison against the points picked in updatePoints. lowPoint is tested
            // first, so on a flat chart the shared point gets the low colour.
            point === lowPoint -> lowLabelColor
            point === highPoint -> highLabelColor
            else -> defaultBubbleColor
        }

        // Change paint color
        textBgPaint.color = bubbleColor


        // Bounds that represent the label's height and width
        val bounds = Rect()
        tempPaint.getTextBounds(label, 0, label.length, bounds)

        // Indices related to the speech bubble
        val leftIndex = point.x - bounds.width() / 2 - bubblePadding
        val rightIndex = point.x + bounds.width() / 2 + bubblePadding
        val topIndex = point.y - labelGap - haloRadius / 2 - bounds.height() - bubblePadding
        // The bottom edge ends bubblePadding below the text baseline: top + text height + 2 ×
        // padding.
        val bottomIndex = topIndex + bounds.height() + bubblePadding * 2

        // Draw the speech bubble
        canvas.drawRoundRect(
            RectF().also {
                it.set(
                    leftIndex.toFloat(),
                    topIndex.toFloat(),
                    rightIndex.toFloat(),
                    bottomIndex.toFloat()
                )
            },
            DensityUtils.dp(3).toFloat(),
            DensityUtils.dp(3).toFloat(),
            textBgPaint
        )

        // Draw the arrow pointing to the label's point
        val trianglePath = Path().also {
            it.moveTo((point.x - arrowSize / 2).toFloat(), (bottomIndex).toFloat())
            it.lineTo((point.x + arrowSize / 2).toFloat(), (bottomIndex).toFloat())
            it.lineTo(
                point.x.toFloat(),
                (bottomIndex + arrowSize * Math.toRadians(30.0)).toFloat()
            )
            it.lineTo((point.x - arrowSize / 2).toFloat(), (bottomIndex).toFloat())
            it.close()
        }

        canvas.drawPath(trianglePath, textBgPaint)
    }

    fun reinitPaints(context: Context?) {
        initPaints(context)
    }

    /***
     * Segmenting the spline to, so that later the line diagram can be drawn on the segment points.
     */
    fun splineSegments(x: List<Float>): List<Cubic> {
        // Needs at least two values, since x[1] is read. It returns one Cubic per neighbouring
        // pair, so 7 values give 6 segments.
        val len = x.size - 1
        // P1 coordinate and slope
        val con1 = FloatArray(len + 1)
        val con2 = FloatArray(len + 1)
        val con3 = FloatArray(len + 1)

        // Initial con1
        con1[0] = .5f
        // Matrix conversion
        for (i in 1 until len) {
            // Forward elimination of a tridiagonal system whose diagonal is 2 at both ends and 4
            // inside. con1 holds the reciprocal pivots.
            con1[i] = 1 / (4 - con1[i - 1])
        }
        con1[len] = 1 / (2 - con1[len - 1])

        // Initial con2
        con2[0] = con1[0] * ScaleMath.scaleDelta(x[0], x[1], 3f)

        // Slope
        for (i in 1 until len) {
            con2[i] = (ScaleMath.scaleDelta(x[i - 1], x[i + 1], 3f) - con2[i - 1]) * con1[i]
        }

        con3[len] = (ScaleMath.scaleDelta(x[len - 1], x[len], 3f) - con2[len - 1]) * con1[len]

        con2[len] = con3[len]

        // Back substitution from the last entry. con3 then holds the solved value at each point,
        // which feeds the neighbouring segments.
        for (i in len - 1 downTo 0) {
            con3[i] = con2[i] - con1[i] * con3[i + 1]
        }

        // Segmenting the line
        val cubs = LinkedList<Cubic>()
        for (i in 0 until len) {
            val c = con3[i]
            val d = con3[i + 1]
            val a = x[i]
            val b = x[i + 1]
            val ca = (ScaleMath.scaleDelta(a, b, 3f) - 2 * con3[i]) - con3[i + 1]
            val db = (ScaleMath.scaleDelta(b, a, 2f) + con3[i]) + con3[i + 1]
            cubs.add(Cubic(a, c, ca, db))
        }

        return cubs
    }

    // Number of data entries
    val count: Int
        get() = data?.size ?: 0

}
