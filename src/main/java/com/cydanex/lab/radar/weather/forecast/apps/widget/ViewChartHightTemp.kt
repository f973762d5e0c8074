/*
 * Plots a list of integer values inside an Android View as dots joined by a smooth line. Setting
 * data invalidates the view. Each onDraw then rebuilds the pixel points from data and from the
 * size stored by onSizeChanged, and draws the dots and the curve. The curve comes from
 * computeSpline, which runs separately on the x and y coordinates and returns one Cubic per gap
 * between neighbouring points; drawCurve samples each Cubic at fixed steps. The paints are created
 * from init and can be rebuilt with refreshPaints.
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
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.accuweather.DensityUtils
import app.util4.Cubic
import app.widget.updater.ScaleMath
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList

class ViewChartHightTemp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val textColor = context.resources.getColor(R.color.theme_color_black_white)
    private val accentColor = Color.RED
    private val lineColor = Color.RED
    private val lineShadowColor = -0x65000001
    lateinit var charPaint: Paint
    lateinit var pointPaint: Paint
    lateinit var linePaint: Paint


    //Point
    private val topPadding = DensityUtils.converter.dpToPx(12f)
    private val ptRadius = DensityUtils.converter.dpToPx(2f)
    private val ptRadiusOuter = DensityUtils.converter.dpToPx(4f)
    private val gap = DensityUtils.converter.dpToPx(4f)
    private val pointPaintColor = Color.RED
    private val sideSpace = DensityUtils.converter.dpToPx(26f)
    private val bottomPadding = DensityUtils.converter.dpToPx(12f)
    private val textPadding = DensityUtils.converter.dpToPx(10f)

    protected var viewWidth: Int = 0
    protected var viewHeight: Int = 0
    protected var minPoint: Point? = null
    protected var maxPoint: Point? = null
    /**
     * Assigning a list only invalidates the view; the stored reference is read again at draw time,
     * when points are recomputed.
     */
    var data: List<Int>? = null
        set(value) {
            field = value
            invalidate()
        }

    /**
     * initPaints reads pointPaintColor and lineColor, which are declared above this block and so
     * are already set; the lateinit paints must exist before onSizeChanged touches charPaint.
     */
    init {
        initPaints(context = context)
    }

    /**
     * Solves a tridiagonal system by a forward sweep and back substitution. r holds the
     * elimination factors for a diagonal of 2 at both ends and 4 inside, with ones beside it, e.g.
     * r[0]=0.5, r[1]=1/3.5≈0.286, r[2]=1/(4−0.286)≈0.269. a carries the swept right-hand sides
     * built with ScaleMath.scaleDelta, and b holds the solved value at each knot. The input needs
     * at least two entries because x[1] is indexed. The result is n Cubic pieces, one per
     * neighbouring pair.
     */
    protected fun computeSpline(
        x: List<Float>,
    ): List<Cubic> {
        val n = x.size - 1
        val r = FloatArray(n + 1)
        val a = FloatArray(n + 1)
        val b = FloatArray(n + 1)
        r[0] = 1f / 2f
        for (i in 1..<n) {
            r[i] = 1f / (4f - r[i - 1])
        }
        r[n] = 1f / (2f - r[n - 1])
        a[0] = r[0] * (ScaleMath.scaleDelta(x[0], x[1], 3f))
        for (i in 1..<n) {
            a[i] = r[i] * ((ScaleMath.scaleDelta(x[i - 1], x[i + 1], 3F)) - a[i - 1])
        }
        a[n] = r[n] * (ScaleMath.scaleDelta(x[n - 1], x[n], 3F) - a[n - 1])
        b[n] = a[n]
        // Runs from the last knot down, so b[i+1] is always solved before b[i] uses it.
        for (i in n - 1 downTo 0) b[i] = a[i] - r[i] * b[i + 1]
        val cub = LinkedList<Cubic>()
        for (i in 0..<n) cub.add(
            Cubic(
                x[i], b[i],
                ScaleMath.scaleDelta(
                    x[i], x[i + 1], 3F
                ) - 2F * b[i] - b[i + 1],
                ScaleMath.scaleDelta(
                    x[i + 1], x[i], 2F
                ) + b[i] + b[i + 1]
            )
        )
        return cub
    }


    /**
     * Fits x and y as two separate sequences over the point index, then joins the samples of each
     * piece with straight lines.
     */
    private fun drawCurve(canvas: Canvas) {
        val x: MutableList<Float> = ArrayList()
        val y: MutableList<Float> = ArrayList()
        for (p in points) {
            x.add(p.x.toFloat())
            y.add(p.y.toFloat())
        }
        // With two or fewer points no curve is drawn, so computeSpline is only reached with three
        // or more values.
        if (x.size <= 2 || y.size <= 2) return

        val Cx = computeSpline(x)
        val Cy = computeSpline(y)

        val curvePath = Path()
        val fillPath = Path()
        curvePath.moveTo(
            Cx[0].evaluate(0f),
            Cy[0].evaluate(0f)
        )
        // The first piece's t = 0 is covered by the moveTo, and every piece adds samples at t =
        // 1/20 through 20/20; four points give three pieces and 60 lineTo calls.
        for (i in Cx.indices) {
            for (j in 1..segments) {
                val t = j / segments.toFloat()
                curvePath.lineTo(Cx[i].evaluate(t), Cy[i].evaluate(t))
            }
        }
        val baseLine = Collections.max(points) { p1, p2 -> p1.y - p2.y }.y + bottomPadding
        fillPath.moveTo(
            Cx[0].evaluate(0f),
            Cy[0].evaluate(0f)
        )
        fillPath.addPath(curvePath)
        fillPath.lineTo(points.last().x.toFloat(), baseLine.toFloat())
        fillPath.lineTo(points.first().x.toFloat(), baseLine.toFloat())
        fillPath.close()


        // 绘制折线
        canvas.drawPath(curvePath, linePaint)
    }

    /**
     * Each point gets two concentric circles: first the outer radius in outerPointColor, then the
     * inner radius in innerPointColor on top. pointPaint keeps the inner color afterwards.
     */
    private fun drawPoints(canvas: Canvas) {
        val data = data ?: return
        // 数据未加载完成
        if (points.size != data.size) return

        points.forEachIndexed { index, point ->
            pointPaint.color = outerPointColor
            canvas.drawCircle(
                point.x.toFloat(),
                point.y.toFloat(),
                ptRadiusOuter.toFloat(),
                pointPaint
            )

            pointPaint.color = innerPointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), ptRadius.toFloat(), pointPaint)
        }
    }


    val count: Int
        get() {
            // Gives 0 when data is null.
            return data?.size ?: 0
        }


    private fun drawLabel(canvas: Canvas, point: Point, text: String) {
        if (data == null) return
        if (points.size != data?.size) return
    }

    /**
     * Replaces all three paints; the new charPaint has no shader until the next onSizeChanged sets
     * one.
     */
    fun refreshPaints(context: Context) {

        initPaints(context = context)

    }

    open fun initPaints(context: Context) {
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = pointPaintColor
            style = Paint.Style.FILL
        }
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            strokeWidth = DensityUtils.converter.dpToPx(1f).toFloat()
            style = Paint.Style.STROKE
            isDither = true
        }

        charPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            isDither = true
        }

    }

    /**
     * Rebuilt from data on every onDraw; drawPoints and drawCurve both read it.
     */
    private val points = ArrayList<Point>()
    private fun computePoints() {
        points.clear()
        val data = data ?: return
        if (data.isEmpty()) return


        // data is non-empty here, so the !! calls cannot fail.
        val max = data.maxOrNull()!!
        val min = data.minOrNull()!!
        val avg = data.sum() / data.size
        // True only when all values are equal. The other branch divides by max − min, so this case
        // must stay separate.
        val even = avg == max && avg == min


        val availableWidth = viewWidth - sideSpace * 2
        // Spreads the points over the width left after both side spaces, with integer division;
        // Math.max keeps a single value from dividing by zero. With width 1080, sideSpace 78 and
        // ptRadiusOuter 12, five values give (924 − 12) / 4 = 228, so the x positions are 84, 312,
        // 540, 768 and 996.
        val interval = (availableWidth - ptRadiusOuter) / Math.max(1, data.size - 1)

        data.forEachIndexed { index, value ->
            val xPos = sideSpace + ptRadiusOuter / 2 + (index * interval)
            if (even) {
                // Flat data is drawn as a horizontal row at half the view height.
                val yPos = viewHeight / 2
                points.add(Point(xPos, yPos))
            } else {
                val minY = topPadding - ptRadiusOuter / 2
                // maxY leaves out the top and bottom padding and half the outer radius; each y is
                // minY plus the scaled offset, truncated by toInt.
                val maxY = viewHeight - topPadding - ptRadiusOuter / 2 - bottomPadding
                val dy =
                    ScaleMath.scaleDelta(value.toFloat(), max.toFloat(), maxY.toFloat()) / (max.toFloat() - min)
                val yPos = minY + dy.toInt()
                points.add(Point(xPos, yPos))
            }
        }

        // Comparing by y, minPoint is the topmost point on screen and maxPoint the lowest, because
        // Android y grows downward.
        minPoint = Collections.min(points) { p1, p2 -> p1.y - p2.y }
        maxPoint = Collections.max(points) { p1, p2 -> p1.y - p2.y }

    }

    /**
     * Points follow the latest data and size on every draw; the dots are drawn first and the curve
     * over them.
     */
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
        // These are stored for computePoints and stay 0 until the first size change.
        viewWidth = w
        viewHeight = h

        // The gradient spans the full view height, from the parsed color to transparent, so it is
        // rebuilt whenever the size changes.
        charPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            viewHeight.toFloat(),
            Color.parseColor("#78ffffff"),
            Color.TRANSPARENT,
            Shader.TileMode.CLAMP
        )

    }

    companion object {

        private const val primaryColor = Color.RED
        private const val innerPointColor = primaryColor    //RED
        private const val outerPointColor = -0x77000001
        private const val gridColor = Color.RED         //RED
        private const val shadowColor = -0x65000001
        /**
         * Number of straight steps used to sample each spline piece in drawCurve.
         */
        private const val segments = 20
        private const val fillColor = -0xa7de0
        private const val labelColor = -0xfa93df        //Green
    }
}
