package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View

/**
 * Một Custom View để vẽ một đường thẳng đứt nét (ngang hoặc dọc).
 */
class DashLineImageLineView @JvmOverloads constructor(
    ct: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(ct, attrs, defStyleAttr) {
    private lateinit var path: Path

    private lateinit var paint: Paint
    private lateinit var pathEffect: PathEffect

    val viewContext: Context = ct

    /**
     * ARGB value: alpha 0x99 (153/255, about 60%) over a near-black color.
     */
    private val lineColor: Int = 0x99000001.toInt() // Mã màu đen mờ
    private fun initPaint() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = lineColor
        // 1dp converted to pixels. At density 3.0 that is (3.0 + 0.5).toInt() = 3px.
        paint.strokeWidth = dpToPx(
            viewContext, 1f
        ).toFloat() // size chiều dày đường link
        path = Path()
        pathEffect =
            DashPathEffect(floatArrayOf(8f, 9f), 0f) // tùy chỉnh kích thước link, khoảng cách giữa 2 đường
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line follows the longer side: across the top edge when wider than tall, otherwise
        // down the left edge. A square view gets a vertical line.
        path.reset()
        path.moveTo(0F, 0F)

        // Point B (x, y) -- Conditional Operator -- x = width or x = 0 about y = height or y = 0
        if (width > height) path.lineTo(width.toFloat(), 0F)
        else path.lineTo(0F, height.toFloat())
        paint.setPathEffect(pathEffect)

        // Draws the line -- (→) or (↓)
        canvas.drawPath(path, paint)
    }

    companion object {
        // Đổi dp sang px theo mật độ màn hình
        fun dpToPx(context: Context, dp: Float): Int {
            val density = context.resources.displayMetrics.density
            // Adding 0.5 rounds to the nearest pixel. 1dp at density 2.625 gives 3.125, which
            // becomes 3.
            return (dp * density + 0.5f).toInt()
        }
    }

    /**
     * This init comes after the property initializers, so viewContext and lineColor are already
     * set when initPaint runs.
     */
    init {
        initPaint()
    }
}
