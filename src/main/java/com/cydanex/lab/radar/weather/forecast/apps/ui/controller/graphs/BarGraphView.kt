/*
 * Draws bar records on a canvas and maps an x-position to the bar under it. setData and the
 * setters that affect size call refresh to remeasure and redraw; colour and label setters only
 * redraw. onMeasure takes the width from the record count unless the view fills its parent or
 * doesn't scroll. onDraw places each record in a slot of slotWidth, with bar heights scaled to the
 * data's yMax.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import chart.data.AqiRecord
import chart.data.BarChartView
import chart.data.BarData

/**
 * Draws the first set of a [BarData] as bars side by side: each bar in its record's colour, its
 * height from the record's value against the data's maximum, the value's label above it, the icon
 * (when drawn) and the record's date below it. A slot is [barSlotWidth] wide unless the view fills
 * its parent's width, which then shares out.
 */
class BarGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), BarChartView {

    private val density = context.resources.displayMetrics.density
    /**
     * A fixed 48 dp slot, which is 96 px at a density of 2.
     */
    private val barSlotWidth = 48 * density
    private var data: BarData? = null
    private var drawDataLabels = true
    private var drawIconLabels = true
    private var fillParentWidth = false
    private var scrollingEnabled = true
    private var graphMaxWidth = 0
    private var iconSize = 24 * density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12 * density
        textAlign = Paint.Align.CENTER
    }

    /**
     * Only the first set is drawn; no data gives an empty list.
     */
    private val records: List<AqiRecord>
        get() = data?.firstSet?.entries.orEmpty()

    /**
     * Filling the parent splits the measured width evenly, so 480 px over 6 records gives 80 px
     * slots.
     */
    private val slotWidth: Float
        get() = if (fillParentWidth && records.isNotEmpty()) width.toFloat() / records.size else barSlotWidth

    fun setData(barData: BarData?) {
        data = barData
        refresh()
    }

    fun updateGraph(animate: Boolean) {
        // Recomputes the data's minimum and maximum so the bar heights follow changed values.
        data?.calcMinMax()
        invalidate()
    }

    override fun indexOf(value: Float): Int {
        if (records.isEmpty()) return -1
        // With 96 px slots, x = 250 gives index 2, and an x past the end gives the last index.
        return (value / slotWidth).toInt().coerceIn(0, records.size - 1)
    }

    override fun refresh() {
        // A relayout is needed because the measured width depends on the record count and the fill
        // and scroll settings.
        requestLayout()
        invalidate()
    }

    override fun setBottomTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    override fun setBottomTextSize(px: Float) {
        textPaint.textSize = px
        invalidate()
    }

    override fun setDrawDataLabels(drawDataLabels: Boolean) {
        this.drawDataLabels = drawDataLabels
        invalidate()
    }

    override fun setDrawIconLabels(drawIconLabels: Boolean) {
        this.drawIconLabels = drawIconLabels
        refresh()
    }

    override fun setFillParentWidth(fillParentWidth: Boolean) {
        this.fillParentWidth = fillParentWidth
        refresh()
    }

    override fun setGraphMaxWidth(width: Int) {
        graphMaxWidth = width
        refresh()
    }

    override fun setIconSize(px: Float) {
        iconSize = px
        refresh()
    }

    override fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
        refresh()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Filling the parent, or not scrolling, keeps to the width given; otherwise the bars set it.
        var width = if (fillParentWidth || !scrollingEnabled) MeasureSpec.getSize(widthMeasureSpec)
        else resolveSize((records.size * barSlotWidth).toInt(), widthMeasureSpec)
        // A positive graphMaxWidth caps the width; 0 means no cap.
        if (graphMaxWidth > 0) width = width.coerceAtMost(graphMaxWidth)
        setMeasuredDimension(width, getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barData = data ?: return
        val lineHeight = textPaint.textSize * 1.4f
        // Below the bars, room is left for the date line and, when drawn, the icon; above them,
        // room for the value label.
        val bottom = height - lineHeight - if (drawIconLabels) iconSize else 0f
        val top = if (drawDataLabels) lineHeight else 0f
        // A zero or negative maximum becomes 1, so the division below stays finite.
        val max = barData.yMax.takeIf { it > 0f } ?: 1f
        records.forEachIndexed { index, record ->
            val centre = slotWidth * index + slotWidth / 2
            val point = record.entry
            // The share of the maximum is clamped to 0..1. With yMax 200 and y 50 the bar rises a
            // quarter of the way from bottom to top, and a record without an entry draws a flat
            // bar.
            val barTop = bottom - (bottom - top) * ((point?.y ?: 0f) / max).coerceIn(0f, 1f)
            barPaint.color = record.color
            // The bar takes the middle half of its slot.
            canvas.drawRect(centre - slotWidth / 4, barTop, centre + slotWidth / 4, bottom, barPaint)
            if (drawDataLabels && point != null) {
                canvas.drawText(point.label.toString(), centre, barTop - textPaint.descent(), textPaint)
            }
            val icon = record.icon
            if (drawIconLabels && icon != null) {
                icon.setBounds((centre - iconSize / 2).toInt(), bottom.toInt(), (centre + iconSize / 2).toInt(), (bottom + iconSize).toInt())
                icon.draw(canvas)
            }
            // The date line is drawn for every record, empty when the record has no date.
            canvas.drawText(record.date?.toString() ?: "", centre, height - textPaint.descent(), textPaint)
        }
    }
}
