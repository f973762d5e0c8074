/*
 * Draws dividers under a RecyclerView's items and reserves the space for them. Both onDraw and the
 * four-argument getItemOffsets skip views with no adapter position and the adapter's last item,
 * then pass the rest to a subclass: getDividerBounds gives the rectangle to paint, and the
 * three-argument getItemOffsets gives the gap. The Builder fixes the style once, at construction:
 * a drawable provider makes the type DRAWABLE, and otherwise validate builds a paint from the
 * colour and size, so a subclass's builder must call validate before this constructor runs.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between the items of a list, drawn with a paint (a line of a colour and size) or a
 * drawable. Subclasses say where a divider goes ([getDividerBounds]) and what gap it needs
 * ([getItemOffsets]); no divider follows the last item.
 */
abstract class FlexibleDividerDecoration(builder: Builder<*>) : RecyclerView.ItemDecoration() {

    enum class DividerType { DRAWABLE, PAINT }

    interface PaintProvider {
        fun getPaint(position: Int, parent: RecyclerView): Paint
    }

    interface SizeProvider {
        fun getDimension(position: Int, parent: RecyclerView): Int
    }

    interface DrawableProvider {
        fun getDrawable(position: Int, parent: RecyclerView): Drawable
    }

    /**
     * Fixed at construction: any drawable provider wins, and a colour or size set on the builder
     * then has no effect.
     */
    @JvmField protected val type: DividerType = if (builder.drawableProvider != null) DividerType.DRAWABLE else DividerType.PAINT
    @JvmField protected val paintProvider: PaintProvider? = builder.paintProvider
    @JvmField protected val dimensionProvider: SizeProvider? = builder.sizeProvider
    @JvmField protected val drawableProvider: DrawableProvider? = builder.drawableProvider
    @JvmField protected val isOverlay: Boolean = builder.overlay

    protected abstract fun getDividerBounds(position: Int, parent: RecyclerView, child: View): Rect

    @Suppress("OVERRIDE_DEPRECATION")
    abstract override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView)

    /**
     * False for any layout manager that is not a LinearLayoutManager, and when none is set.
     */
    protected fun isReverseLayout(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.reverseLayout == true

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no adapter, nothing is drawn. With an adapter of 5 items, positions 0 to 3 get a
        // divider and position 4 does not; with 0 items every position is at least -1, so all are
        // skipped.
        val count = parent.adapter?.itemCount ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val bounds = getDividerBounds(position, parent, child)
            if (type == DividerType.DRAWABLE) {
                // The not-null assertion holds because the type is DRAWABLE only when
                // drawableProvider was set.
                drawableProvider!!.getDrawable(position, parent).apply {
                    setBounds(bounds)
                    draw(c)
                }
            } else {
                // For PAINT the provider comes from the builder or from validate. The line runs
                // from the rectangle's top-left corner to its bottom-right corner, and the paint's
                // stroke width sets its thickness.
                val paint = paintProvider!!.getPaint(position, parent)
                c.drawLine(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Views with no adapter position, and the last item, get no gap, matching the rows onDraw
        // skips; with no adapter the count is 0, so every view gets none.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0)
        } else {
            getItemOffsets(outRect, position, parent)
        }
    }

    /**
     * Sets up a divider: a colour and size (a line) or a drawable; a line of 1 px in grey when
     * nothing is set.
     */
    @Suppress("UNCHECKED_CAST")
    open class Builder<T : Builder<T>>(context: Context) {
        protected val resources: Resources = context.resources
        internal var paintProvider: PaintProvider? = null
        internal var sizeProvider: SizeProvider? = null
        internal var drawableProvider: DrawableProvider? = null
        internal var overlay: Boolean = false
        /**
         * Opaque grey, read only by validate when no provider is set.
         */
        private var color: Int = 0xFF808080.toInt()
        /**
         * Stroke width in pixels of the default line.
         */
        private var size: Int = 1

        /**
         * Each setter returns this cast to T, so chained calls keep the subclass's builder type; T
         * must be that subclass itself.
         */
        fun withColor(color: Int): T {
            this.color = color
            return this as T
        }

        fun color(color: Int): T = withColor(color)

        fun withSize(size: Int): T {
            this.size = size
            return this as T
        }

        fun size(size: Int): T = withSize(size)

        /**
         * The same drawable instance serves every position.
         */
        fun withDrawable(drawable: Drawable): T {
            drawableProvider = object : DrawableProvider {
                override fun getDrawable(position: Int, parent: RecyclerView): Drawable = drawable
            }
            return this as T
        }

        /** Draws the divider over the items instead of in a gap between them. */
        fun showOverlay(): T {
            overlay = true
            return this as T
        }

        /**
         * Builds the paint from color and size as they stand now, so withColor or withSize called
         * afterwards change nothing. It does nothing when either provider is already set, and the
         * one Paint is shared by every position.
         */
        protected fun validate() {
            if (drawableProvider == null && paintProvider == null) {
                val paint = Paint().apply {
                    color = this@Builder.color
                    strokeWidth = size.toFloat()
                }
                paintProvider = object : PaintProvider {
                    override fun getPaint(position: Int, parent: RecyclerView): Paint = paint
                }
            }
        }
    }
}
