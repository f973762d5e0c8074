/*
 * Shows precipitation chances as a strip of bars: a vertical LinearLayout holding one inner
 * BarsView 120 dp high. The three setters turn their input into value and label pairs for setBars.
 * setBars stores the percentage texts in labels and the clamped values in the view, then
 * remeasures and redraws it. BarsView reads labels from the outer panel and reports taps through
 * the panel's listener.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import app.base.helpers.OnPositionClickListener
import app.util4.TimeFormatter
import chart.data.ChartData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import java.time.format.DateTimeFormatter

/**
 * A panel with one bar per forecast item: the chance of precipitation, with the percentage above
 * the bar and the day or hour below it. A tap tells the position of the item tapped.
 */
class ForecastGraphPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val graph = BarsView(context)
    private var clickListener: OnPositionClickListener? = null

    /** The bars' labels (percent above, day or hour below). */
    var labels: List<Pair<String, String>> = emptyList()
        private set

    init {
        orientation = VERTICAL
        addView(graph, LayoutParams(LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.density * 120).toInt()))
    }

    /** Whether the icons are drawn under the bars; this panel draws no icons. */
    fun setDrawIconLabels(drawIconLabels: Boolean) {
        graph.invalidate()
    }

    fun setOnClickPositionListener(listener: OnPositionClickListener?) {
        clickListener = listener
    }

    fun setDailyForecasts(forecasts: List<DailyForecast>?) {
        val format = DateTimeFormatter.ofPattern("EEE")
        // A day with no chance counts as 0 and one without a date gets an empty label; days show
        // as short weekday names.
        setBars(forecasts.orEmpty().map { (it.extras?.pop ?: 0) to (it.date?.format(format) ?: "") })
    }

    fun setHourlyForecasts(forecasts: List<HourlyForecast>?) {
        // Hours follow the app's 12- or 24-hour setting, for example 3 PM or 15:00.
        val format = DateTimeFormatter.ofPattern(if (TimeFormatter.INSTANCE.is12HourFormat()) "h a" else "HH:mm")
        setBars(forecasts.orEmpty().map { (it.extras?.pop ?: 0) to (it.date?.format(format) ?: "") })
    }

    /** One bar per entry of the chart's first set: its value (0 to 100) and its label under it. */
    fun setChartData(data: ChartData<*>?) {
        setBars(data?.entries.orEmpty().map { it.value to (it.label?.toString() ?: "") })
    }

    private fun setBars(bars: List<Pair<Int, String>>) {
        // Labels keep the raw value, so 120 still reads 120% while its bar is clamped to full
        // height.
        labels = bars.map { "${it.first}%" to it.second }
        graph.values = bars.map { it.first.coerceIn(0, 100) }
        // A relayout is needed because the bar count sets the view's width.
        graph.requestLayout()
        graph.invalidate()
    }

    /**
     * Draws the bars side by side, each [barWidth] wide.
     */
    private inner class BarsView(context: Context) : View(context) {
        var values: List<Int> = emptyList()
        private val density = context.resources.displayMetrics.density
        private val barWidth = 58 * density
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF64B5F6.toInt() }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFFFFFFF.toInt()
            textSize = 12 * density
            textAlign = Paint.Align.CENTER
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Ten bars at density 2 want 1160 px, which the parent's spec cuts down when it is
            // smaller.
            val width = (values.size * barWidth).toInt()
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val top = textPaint.textSize * 1.5f
            // Margins of one and a half text sizes keep the value label above the bars and the
            // time label below them inside the view.
            val bottom = height - textPaint.textSize * 1.5f
            values.forEachIndexed { i, value ->
                val centre = i * barWidth + barWidth / 2
                // With 200 px between top and bottom, a value of 40 raises the bar 80 px.
                val barTop = bottom - (bottom - top) * value / 100f
                // The bar takes the middle third of its slot.
                canvas.drawRect(centre - barWidth / 6, barTop, centre + barWidth / 6, bottom, paint)
                labels.getOrNull(i)?.let { (above, below) ->
                    canvas.drawText(above, centre, barTop - textPaint.textSize / 2, textPaint)
                    canvas.drawText(below, centre, height - textPaint.textSize / 3, textPaint)
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_UP && values.isNotEmpty()) {
                // The tapped slot is found the same way the bars are laid out, clamped so a tap
                // past the last bar picks the last one.
                val position = (event.x / barWidth).toInt().coerceIn(0, values.size - 1)
                clickListener?.onPositionClick(this@ForecastGraphPanel, position)
            }
            // Returning true claims the whole gesture, so the ACTION_UP reaches this view.
            return true
        }
    }
}
