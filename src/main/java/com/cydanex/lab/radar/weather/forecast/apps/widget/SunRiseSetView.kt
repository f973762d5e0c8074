/*
 * Draws a sunrise-to-sunset chart: a dashed circular arc whose two ends sit on a horizontal
 * baseline, a filled wedge under the arc up to the current time, a sun or moon icon at the leading
 * edge, end dots, and two time labels. onMeasure derives the arc geometry (radius, baseline,
 * bounds, horizonAngle), and every draw and angle-to-coordinate helper reads those shared fields.
 * setTimes stores the epoch times and turns the current clock time into sunAngle. The progress
 * animator scales that angle from 0 to 100 percent so the wedge and icon sweep in. A second,
 * optional animator spins the sun icon, and release() recycles the icon bitmaps and detaches all
 * listeners.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.ColorInt

import annotations.TimeFormatStyle

import com.cydanex.lab.radar.weather.forecast.apps.R

import app.accuweather.DensityUtils

import androidx.core.content.res.ResourcesCompat

import java.lang.ref.WeakReference
import java.util.TimeZone

import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

import app.util4.TimeFormatter

/**
 * 日出日落视图：在半圆弧路径上显示太阳/月亮图标，并按时间进度绘制。
 */
class SunRiseSetView : View {

    /* ----------------- 布局和绘制尺寸参数（单位：像素） ----------------- */
    /** 视图宽度（像素） */
    private var viewWidth = 0f
    /** 视图高度（像素） */
    private var viewHeight = 0f
    /** 弧的半径（像素） */
    private var arcRadius = 0f
    /** 文字标签的间距基准（像素） */
    private var labelGap = 0f
    /** 图标尺寸（像素） */
    private var iconSize = 0f
    /** 基线 Y（像素） */
    private var baselineY = 0f
    /** 地平线角度（相对 180° 起点的偏移，单位：度） */
    private var horizonAngle = 0f

    /** 当前时间对应的太阳角度（度） */
    private var sunAngle = 0f

    /** 进度动画的当前值（0..100） */
    private var mProgress = 0

    /** 绘制圆点的半径 */
    private var dotRadius = 0f

    /* ----------------- 文本与时间标签 ----------------- */
    /** 显示的日出时间标签（格式化后的字符串） */
    private var startLabel = "06:00"
    /** 显示的日落时间标签（格式化后的字符串） */
    private var endLabel = "18:00"

    /* ----------------- 绘制形状相关 ----------------- */
    /** 用于绘制弧线与文字的 Paint 实例 */
    private lateinit var paint: Paint

    /** 弧线的边界矩形（左、上、右、下），用于 drawArc */
    private val arcBounds = FloatArray(4)

    /* ----------------- 图标资源与矩阵 ----------------- */
    /** 缓存太阳图标（弱引用） */
    private var sunBitmapRef: WeakReference<Bitmap>? = null
    /** 缓存月亮图标 */
    private var moonBitmapRef: WeakReference<Bitmap>? = null

    /** 图标变换矩阵，用于重复缩放/旋转/平移图标 */
    internal var matrix = Matrix()

    /* ----------------- 时间与动画相关 ----------------- */
    /** 以 epoch 毫秒表示的日出时间 */
    private var riseTime: Long = 0
    /** 以 epoch 毫秒表示的日落时间 */
    private var setTime: Long = 0

    /** 进度动画时长（毫秒） */
    val ANIMATION_DURATION = 1500L
    /** 进度动画器（0 -> 100） */
    private var riseSetAnimator: ValueAnimator? = null

    /** 太阳图标的旋转角度（度） */
    private var sunRotation = 0f
    /** 控制太阳旋转的动画 */
    private var rotationAnimator: ValueAnimator? = null

    // 主题色
    @ColorInt
    private val sunColor = context.resources.getColor(R.color.theme_color_holder_sun_moon)

    @ColorInt
    private val labelColor = context.resources.getColor(R.color.theme_color_holder_sun_moon)

    @ColorInt
    private val lineColor = context.resources.getColor(R.color.theme_color_title)

    @ColorInt
    private val dotColor = context.resources.getColor(R.color.theme_color_holder_sun_moon)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Runs from every constructor after all property initializers, so ANIMATION_DURATION and the
     * color fields are already set here; the animator is created once and never nulled, so later
     * calls only ever start, cancel or detach it.
     */
    private fun init(context: Context) {
        dotRadius = DensityUtils.dp(5f).toFloat()
        initPaint()

        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // 创建进度动画器（0% -> 100%），更新 mProgress
        riseSetAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = ANIMATION_DURATION
            interpolator = LinearInterpolator()
            // Each frame copies the animated 0..100 value into mProgress, which drawAll,
            // drawProgressFill and both icon methods multiply into sunAngle; postInvalidate lets
            // the redraw be requested from any thread.
            addUpdateListener { animation ->
                mProgress = animation.animatedValue as Int
                postInvalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后设置为 100% 并重绘一次
                    mProgress = 100
                    invalidate()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // 取消也视为结束，保证进度显示正确
                    mProgress = 100
                    invalidate()
                }
            })
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawAll(canvas)
    }

    /**
     * Recomputes all drawing geometry on every measure pass; the draw methods assume this has run
     * at least once, since before it every size field is 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        labelGap = DensityUtils.dp(14f).toFloat()

        // 计算视图宽度：EXACTLY 使用测量值，AT_MOST 使用默认值，其余保持原值
        viewWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            // The else branch covers UNSPECIFIED and keeps the previous value, which is 0 on a
            // first pass; these fields feed only drawing, so the view's measured size stays
            // whatever super.onMeasure recorded.
            MeasureSpec.AT_MOST -> DensityUtils.dp(300f).toFloat()
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec).toFloat()
            else -> viewWidth
        }
        // 计算视图高度
        viewHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> DensityUtils.dp(150f).toFloat() + (labelGap * 1.2).toFloat()
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec).toFloat()
            else -> viewHeight
        }

        iconSize = DensityUtils.dp(24.57f).toFloat()

        // A wide view takes 40% of the width, otherwise the radius is fitted to the height.
        // Example with labelGap 14, width 600 and height 300: 600 > (300 - 16.8) * 1.8 = 509.76,
        // so the radius is 240. At width 400 the radius becomes 300 * 0.8 - 16.8 = 223.2.
        arcRadius = (if (viewWidth > (viewHeight - labelGap * 1.2) * 1.8)
            viewWidth * 0.4
        else
            viewHeight * 0.8 - labelGap * 1.2).toFloat()

        // With height 300 and labelGap 14, the baseline sits at 270 - 16.8 = 253.2.
        baselineY = (viewHeight * 0.9 - labelGap * 1.2).toFloat()

        // The bounds describe a circle whose top touches iconSize / 2 below the view top, so an
        // icon at the apex is not clipped; its centre is (viewWidth / 2, iconSize / 2 +
        // arcRadius).
        arcBounds[0] = viewWidth / 2f - arcRadius
        arcBounds[1] = iconSize / 2f
        arcBounds[2] = viewWidth / 2f + arcRadius
        arcBounds[3] = iconSize / 2f + 2f * arcRadius
        // Solves centreY - r·sin(a) = baselineY for a, giving the angle where the circle crosses
        // the baseline; a negative result means the baseline is below the centre. Example:
        // iconSize 24 and r 240 give centre 252, and a baseline of 253.2 yields asin(-0.005),
        // about -0.29°, so the arc sweeps about 180.57°.
        horizonAngle = Math.toDegrees(asin(((iconSize / 2f + (arcRadius - baselineY)) / arcRadius).toDouble()))
            .toFloat()

        // Repeated here because computeSunAngle reads horizonAngle, so any angle computed in
        // setTimes before the first measure used a horizonAngle of 0.
        sunAngle = computeSunAngle(riseTime, setTime, System.currentTimeMillis())
    }

    /**
     * 在给定的矩形及角度内绘制虚线弧（表示日出到日落的路径示意）
     */
    private fun drawDashedArc(canvas: Canvas, @ColorInt color: Int) {
        // The shared paint is mutated by every draw method, so each one sets the color and
        // pathEffect it needs rather than relying on the previous call.
        paint.color = color
        paint.strokeWidth = DensityUtils.dp(0.5f).toFloat()

        val dash = DensityUtils.dp(2f).toFloat()
        // Equal 2-unit dashes and gaps, with the pattern shifted by a phase of 1.
        paint.pathEffect = DashPathEffect(floatArrayOf(dash, dash, dash, dash), 1f)

        paint.style = Paint.Style.STROKE

        val path = RectF()
        path.set(
            arcBounds[0].toInt().toFloat(),
            arcBounds[1].toInt().toFloat(),
            arcBounds[2].toInt().toFloat(),
            arcBounds[3].toInt().toFloat()

        )
        // Canvas angles grow clockwise from three o'clock, so starting at 180 + horizonAngle
        // begins at the left baseline crossing and sweeps over the top to the right crossing.
        canvas.drawArc(path, 180f + horizonAngle, 180f - 2 * horizonAngle, false, paint)

        // Cleared so the dash pattern does not leak into the later fill, line, text and dot
        // drawing.
        paint.pathEffect = null
    }

    /**
     * Fills the region between the arc, from the sunrise end up to the current progress angle, and
     * the baseline. Example: with sunAngle 90 and mProgress 50 the sweep is 45°.
     */
    private fun drawProgressFill(canvas: Canvas, @ColorInt color: Int) {
        paint.color = color
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.pathEffect = null

        val rectF = RectF()
        // Kotlin's indexed assignment calls RectF.set(left, top, right, bottom); the bounds are
        // truncated to whole pixels exactly as in drawDashedArc, so the fill's edge coincides with
        // the dashed arc.
        rectF[
                arcBounds[0].toInt()
                    .toFloat(), arcBounds[1].toInt()
            .toFloat(), arcBounds[2].toInt().toFloat()
        ] = arcBounds[3].toInt().toFloat()

        // 创建与实际显示角度匹配的路径
        val path = Path()
        // 开始角度：180 + horizonAngle，结束角度：(180 + horizonAngle) + sunAngle * mProgress / 100
        val sweepAngle = sunAngle * mProgress / 100 // 0..(180 - 2*horizonAngle)
        // Starts a new contour at the sunrise end of the arc, which lies on the baseline.
        path.addArc(rectF, 180 + horizonAngle, sweepAngle)
        // 回到基线（填充到基线）
        val endX = angleToX((horizonAngle + sunAngle * mProgress / 100).toDouble())
        // The drop goes straight down to the baseline under the arc's end point; close() then runs
        // along the baseline back to the sunrise end.
        path.lineTo(endX.toFloat(), baselineY.toInt().toFloat())
        path.close()

        canvas.drawPath(path, paint)
    }

    /**
     * 绘制地平线（水平线）
     */
    private fun drawHorizon(canvas: Canvas, @ColorInt color: Int) {
        paint.color = color
        paint.pathEffect = null
        paint.strokeWidth = DensityUtils.dp(0.5f).toFloat()

        canvas.drawLine(
            0f,
            baselineY.toInt().toFloat(),
            viewWidth,
            baselineY.toInt().toFloat(),
            paint
        )
    }

    /**
     * The order matters: icons and dots are drawn after the fill so they sit on top, and drawDots
     * sets no style, so it inherits the FILL style left by drawProgressFill.
     */
    private fun drawAll(canvas: Canvas) {
        // The arc angle actually reached so far; it stays 0 until the progress animator moves,
        // whatever the time of day.
        val visibleAngle: Float = sunAngle * mProgress / 100
        drawDashedArc(canvas, sunColor)
        drawProgressFill(canvas, sunColor)
        drawLabels(canvas, labelColor)
        drawHorizon(canvas, lineColor)

        var showMoon = true
        var showSun: Boolean

        // Three cases. Strictly inside the arc (with a 0.5° margin before the end), the sun is
        // drawn and both dots are kept. At 0, before sunrise or before the animation starts, the
        // moon sits at the left end and only the right-end dot is drawn. At or near the full
        // sweep, the moon sits at the right end and only the left-end dot is drawn.
        if (visibleAngle > 0 && visibleAngle < (180 - 2 * horizonAngle - 0.5f)) {
            drawSun(canvas)
            showSun = true
        } else {
            showSun = false
            if (visibleAngle <= 0) {
                showMoon = false
                showSun = true
            }
            drawMoon(canvas)
        }

        // The third argument controls the left-end dot and the fourth controls the right-end dot.
        drawDots(canvas, dotColor, showMoon, showSun)
    }

    private fun drawMoon(canvas: Canvas) {
        val bitmap = getMoonBitmap()
        // 重置变换矩阵并根据 iconSize 计算缩放比例
        matrix.reset()
        matrix.postScale(
            iconSize / bitmap.width,
            iconSize / bitmap.height
        )

        // 计算月亮在圆弧上的位置（当前时间偏移后的角度）
        val angle = (horizonAngle + sunAngle * mProgress / 100f).toDouble()
        // angleToX and angleToY give the point on the arc; subtracting half the icon size centres
        // the bitmap on it.
        val x = angleToX(angle) - iconSize / 2f
        val y = angleToY(angle) - iconSize / 2f

        matrix.postTranslate(x.toFloat(), y.toFloat())

        // 绘制月亮位图
        paint.pathEffect = null

        canvas.drawBitmap(bitmap, matrix, paint)
    }

    /**
     * The matrix steps run in order: scale the bitmap to an iconSize square, rotate it about that
     * square's centre, then translate the centre onto the arc point. Rotating after translating
     * would swing the icon around the view origin instead.
     */
    private fun drawSun(canvas: Canvas) {
        val bitmap = getSunBitmap()
        // 重置变换矩阵并根据 iconSize 计算缩放比例
        matrix.reset()
        matrix.postScale(
            iconSize / bitmap.width,
            iconSize / bitmap.height
        )

        // 围绕图标中心旋转
        matrix.postRotate(sunRotation, iconSize / 2f, iconSize / 2f)

        val angle = horizonAngle + sunAngle * mProgress / 100
        val x = angleToX(angle.toDouble())

        val y = angleToY(angle.toDouble())

        matrix.postTranslate(
            (x - iconSize / 2f).toFloat(),
            (y - iconSize / 2f).toFloat()
        )

        // 绘制太阳位图（包含旋转）
        paint.pathEffect = null

        canvas.drawBitmap(bitmap, matrix, paint)
    }

    /**
     * 在日出/日落两端绘制圆点（根据布尔标志决定是否绘制）
     */
    private fun drawDots(
        canvas: Canvas,
        @ColorInt color: Int,
        morning: Boolean,
        night: Boolean
    ) {
        // The dot radius grows with the arc but never drops below dotRadius; for example, r 240
        // gives 6.86.
        val fixR = max(arcRadius / 35, dotRadius)
        paint.color = color
        paint.pathEffect = null

        // cos(360 - h) equals cos(h), so this x is the left (sunrise) baseline crossing.
        if (morning) {
            canvas.drawCircle(
                angleToX((360 - horizonAngle).toDouble()).toFloat(),
                baselineY,
                fixR,
                paint
            )
        }
        // cos(180 + h) equals -cos(h), so this x is the right (sunset) baseline crossing, where
        // the arc ends at 180 - h.
        if (night) {
            canvas.drawCircle(
                angleToX((180 + horizonAngle).toDouble()).toFloat(),
                baselineY,
                fixR,
                paint
            )
        }
    }

    /**
     * 绘制起止时间文字标签
     */
    private fun drawLabels(canvas: Canvas, @ColorInt color: Int) {
        paint.color = color
        paint.textSize = DensityUtils.dp(13f).toFloat()
        paint.pathEffect = null
        // Both labels sit iconSize / 2 + 0.6·labelGap below the baseline and shift left in
        // proportion to text length. Example with labelGap 14 and a 5-character label: the start
        // label begins 7 px left of the arc's left edge, and the end label begins 28 px left of
        // its right edge.
        canvas.drawText(
            startLabel,
            (arcBounds[0] - labelGap * 0.1 * startLabel.length).toFloat(),
            (baselineY.toDouble() + iconSize / 2 + labelGap * 0.6).toFloat(),
            paint
        )
        canvas.drawText(
            endLabel,
            (arcBounds[2] - labelGap * 0.4 * endLabel.length).toFloat(),
            (baselineY.toDouble() + iconSize / 2 + labelGap * 0.6).toFloat(),
            paint
        )
    }

    /**
     * 根据时间计算太阳应该移动到的角度（0..(180 - 2 * horizonAngle) 的日出-日落范围）
     */
    private fun computeSunAngle(riseTime: Long, setTime: Long, current: Long): Float {
        // Maps the current time linearly onto the visible sweep of 180 - 2·horizonAngle degrees,
        // clamped at both ends. Example: rise 06:00, set 18:00, now 12:00 gives half the sweep,
        // about 90.3° for a 180.57° arc. The result is fixed at the moment of the call and does
        // not advance until setTimes or onMeasure runs again.
        return if (current <= riseTime) {
            0f
        } else if (current >= setTime) {
            180f - 2f * horizonAngle
        } else if (current >= riseTime + 1 && current < setTime && setTime > riseTime) {
            (180f - 2f * horizonAngle) * (current - riseTime) / (setTime - riseTime)
        } else {
            0f
        }
    }

    /**
     * 将圆周角度（度）转换为视图中的 X 坐标
     */
    private fun angleToX(degree: Double): Int {
        // Degree d here equals canvas angle 180 + d: d = 0 is the circle's leftmost x, 90 is the
        // centre x, and 180 is the rightmost x; the result is truncated to whole pixels.
        return (arcBounds[0] + arcRadius * (1 - cos(2 * PI * degree / 360))).toInt()
    }

    /**
     * 将圆周角度（度）转换为视图中的 Y 坐标
     */
    private fun angleToY(degree: Double): Int {
        // d = 0 gives the circle centre's y, and 90 gives the top of the circle; a negative d lies
        // below the centre.
        return (arcBounds[1] + arcRadius * (1 - sin(2 * PI * degree / 360))).toInt()
    }

    /**
     * 初始化用于绘制的 Paint（抗锯齿并设置字体）
     */
    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.typeface = ResourcesCompat.getFont(context!!, R.font.helvetical_light)
    }

    /**
     * 按指定格式设置日出/日落时间标签（更新后会触发重绘）
     */
    fun setFormattedTimes(
        @TimeFormatStyle timeFormat: Int,
        startTime: Long,
        endTime: Long,
        timeZone: TimeZone
    ) {
        // A timeFormat of 0 selects the 12-hour pattern with a marker; any other value selects the
        // 24-hour pattern.
        val str = if (timeFormat == 0)
            "h:mm a"
        else
            "HH:mm"

        // Only the labels change; riseTime, setTime and sunAngle stay as they were, so the icon
        // position does not move.
        startLabel = TimeFormatter.INSTANCE.formatWithPattern(startTime, str, timeZone)
        endLabel = TimeFormatter.INSTANCE.formatWithPattern(endTime, str, timeZone)
        invalidate()
    }

    /**
     * 释放位图以及所有动画资源。
     */
    fun release() {
        // 回收位图并清除引用
        moonBitmapRef?.get()?.let { bmp ->
            if (!bmp.isRecycled) bmp.recycle()
        }
        // clear() empties the reference but leaves it non-null, so a later getter call finds get()
        // returning null and decodes the bitmap again.
        moonBitmapRef?.clear()

        sunBitmapRef?.get()?.let { bmp ->
            if (!bmp.isRecycled) bmp.recycle()
        }
        sunBitmapRef?.clear()

        // 取消并移除动画监听器，释放可能的引用
        cancelAnimation()
        // cancelAnimation runs first, so a running progress animation still reaches its end
        // listener and sets mProgress to 100 before the listeners are removed.
        riseSetAnimator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }

        stopSunRotation()
        rotationAnimator?.let {
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }
    }

    /**
     * 设置日出/日落的时间（原始时间戳），并重新计算太阳位置
     */
    fun setTimes(
        @TimeFormatStyle timeFormat: Int,
        startTime: Long,
        endTime: Long,
        timeZone: TimeZone
    ) {
        val str = if (timeFormat == 0)
            "h:mm a"
        else
            "HH:mm"

        startLabel = TimeFormatter.INSTANCE.formatWithPattern(startTime, str, timeZone)
        endLabel = TimeFormatter.INSTANCE.formatWithPattern(endTime, str, timeZone)

        // Stored so that onMeasure can recompute sunAngle once the geometry, and with it
        // horizonAngle, is known.
        riseTime = startTime
        setTime = endTime

        val current = System.currentTimeMillis()
        // The angle is taken from the clock at the moment of the call.
        sunAngle = computeSunAngle(startTime, endTime, current)

        invalidate()
    }

    /**
     * 启动日出/日落位置动画（未启动时才启动）
     */
    fun startAnimation() {
        // After an animation ends, isStarted is false again, so a later call replays the sweep
        // from 0.
        if (riseSetAnimator?.isStarted == false && riseSetAnimator?.isRunning == false) {
            riseSetAnimator?.start()
        }
    }

    /**
     * 启动太阳旋转动画（无限重复）。
     */
    fun startSunRotation() {
        // 如果先前有动画则取消
        stopSunRotation()
        // 仅当太阳在弧线上可见时启动旋转
        val visibleAngle = sunAngle
        // The check uses the final sunAngle, not the progress-scaled angle, with a 1° margin
        // before the end, so the spin can be set up while the progress sweep is still running.
        if (visibleAngle > 0 && visibleAngle < (180 - 2 * horizonAngle - 1)) {
            // 每次重复旋转 360 度
            rotationAnimator = ValueAnimator.ofFloat(0f, 360f).setDuration(2500L).apply {
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
                startDelay = 300
                // The icon angle wraps from 360 back to 0 every 2.5 s.
                addUpdateListener { animation ->
                    sunRotation = animation.animatedValue as Float
                    // 如果位置动画正在运行则由该动画触发重绘，否则手动触发重绘
                    if (riseSetAnimator?.isRunning != true) {
                        // While the progress animator runs it already invalidates every frame, so
                        // only the idle case needs a redraw here.
                        postInvalidate()
                    }
                }
            }
            // The previous rotation animator was already stopped at the top of this method, so at
            // most one instance spins at a time.
            rotationAnimator!!.start()
        }
    }

    /**
     * 取消正在运行的日出/日落动画（如果有）。
     */
    fun cancelAnimation() {
        riseSetAnimator?.cancel()
    }

    /**
     * 停止太阳旋转动画（如果有）。
     */
    fun stopSunRotation() {
        // Listeners are removed before cancel, so cancelling triggers no callback in this view.
        rotationAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
    }

    /**
     * The bitmap is held only weakly, so the garbage collector may drop it between frames; in that
     * case it is decoded again. A null decode result makes the !! throw.
     */
    private fun getMoonBitmap(): Bitmap {
        if (moonBitmapRef == null) {
            moonBitmapRef = WeakReference<Bitmap>(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_simple_icon_night_svg
                )
            )
        }
        return moonBitmapRef!!.get() ?: run {
            val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_simple_icon_night_svg)
            moonBitmapRef = WeakReference(bmp)
            bmp!!
        }
    }

    /**
     * Same lazy, weakly held caching as getMoonBitmap, using the sun resource.
     */
    private fun getSunBitmap(): Bitmap {
        if (sunBitmapRef == null) {
            sunBitmapRef = WeakReference(
                BitmapFactory.decodeResource(resources, R.mipmap.ic_simple_icon_sunnny_svg)
            )
        }
        return sunBitmapRef!!.get() ?: run {
            val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_simple_icon_sunnny_svg)
            sunBitmapRef = WeakReference(bmp)
            bmp!!
        }
    }
}
