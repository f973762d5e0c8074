/*
 * Arranges child views in rows that wrap at the available width, and may widen the views on each
 * row to fill it. onMeasure measures every visible child, then layoutLines walks the children in
 * order. It starts a new Line whenever the next child would pass the limit, and calls arrangeLine
 * on each finished line. arrangeLine re-measures the line's children with exact widths and stores
 * their bounds in the custom LayoutParams. onLayout only copies those stored bounds to the
 * children, so it depends on a preceding measure pass having filled lines.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import com.cydanex.lab.radar.weather.forecast.apps.R
import kotlin.math.max
import kotlin.math.min

class FlowLayout : ViewGroup {
    /**
     * Vertical gap between the bottom of one line and the top of the next, read from attribute
     * index 1.
     */
    private var lineSpacing: Int = 0
    /**
     * Horizontal gap after each child on a line; arrangeLine also subtracts it once per view from
     * the line width.
     */
    private var itemSpacing: Int = 0
    /**
     * Rebuilt by every layoutLines call and read by onLayout, so it reflects only the most recent
     * measure pass.
     */
    private val lines: MutableList<Line> = mutableListOf()

    /**
     * One row while it is built: left is the x cursor where the next child starts and top is the
     * row's y.
     */
    class Line(var left: Int, var top: Int) {
        // Despite its name this holds the row's bottom y (top plus the tallest child), used for
        // the next row's top and the total height.
        var height: Int = 0
        val views: MutableList<View> = mutableListOf()

        constructor() : this(0, 0)

        fun addView(child: View) {
            views.add(child)
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        readAttributes(context, attrs)
    }

    /**
     * Picks one axis's final size from the parent constraint and the content size: with size 400
     * and content 250, AT_MOST gives 250, EXACTLY 400 and UNSPECIFIED 250.
     */
    fun resolveDimension(size: Int, mode: Int, childrenEdge: Int): Int = when (mode) {
        MeasureSpec.AT_MOST -> min(childrenEdge, size)
        MeasureSpec.EXACTLY -> size
        else -> childrenEdge
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Read with default style attribute and resource 0, so only the XML attributes and theme
        // supply the spacing; a missing attribute yields 0.
        context.theme.obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0).apply {
            // Indices within R.styleable.FlowLayout
            lineSpacing = getDimensionPixelSize(1, 0)

            itemSpacing = getDimensionPixelSize(0, 0)

            recycle()
        }
    }

    /**
     * parentStart and parentEnd come from onMeasure as paddingLeft and the width minus
     * paddingRight; the returned size includes padding.
     */
    fun layoutLines(
        parentStart: Int, parentEnd: Int,
        parentWidthMeasureSpec: Int,
        parentHeightMeasureSpec: Int
    ): Size {
        lines.clear()

        // In right-to-left layout the right padding becomes the starting edge.
        val isRtl: Boolean = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL
        val startPadding: Int = if (isRtl) paddingRight else paddingLeft
        val endPadding: Int = if (isRtl) paddingLeft else paddingRight

        val lineLimit: Int = parentEnd - parentStart + startPadding
        val availableWidth: Int = lineLimit - startPadding

        if (childCount == 0)  {
            return Size (startPadding + endPadding, paddingTop + paddingBottom)
        }

        var line = Line(startPadding, paddingTop)
        var maxUsedWidth = 0
        // Index of the last child that is not GONE, or -1 when all are GONE; reaching it arranges
        // the final line.
        val lastVisibleIndex: Int = (childCount - 1 downTo 0).firstOrNull { getChildAt(it).visibility != View.GONE } ?: -1

        for (i in 0 until childCount)  {
            val child = getChildAt(i)

            if (child.visibility == View.GONE)  {
                continue
            }

            val childLayoutParams = child.layoutParams as LayoutParams
            // Reset on every pass so a value set for an earlier last child does not carry over.
            childLayoutParams.extraSpace = 0
            val startMargin: Int = MarginLayoutParamsCompat.getMarginStart(childLayoutParams)
            val endMargin: Int = MarginLayoutParamsCompat.getMarginEnd(childLayoutParams)
            // Clamped so an oversized child still fits a row of its own: with the onMeasure
            // example, a minWidth of 500 counts as 368.
            val childWidth: Int = min(availableWidth, max(child.measuredWidth, childLayoutParams.minWidth))

            // The check runs before the child is added, so the finished line is arranged and
            // stored and this child opens the next line at startPadding.
            if (line.left + startMargin + childWidth > lineLimit)  {
                arrangeLine(parentEnd, line, startPadding, parentHeightMeasureSpec, isRtl, lineLimit)

                lines.add(line)

                // Since height holds the bottom edge, a line with top 16 and a 40-tall child ends
                // at 56, so with lineSpacing 8 the next line starts at 64.
                line = Line(startPadding, line.height + lineSpacing)
            }

            // Modify line height to maintain the largest height
            line.apply { height = max(height, line.top + child.measuredHeight) }

            // If it's last child, we resize it regarding line width and arrange the line.
            if (i == lastVisibleIndex)  {
                if (line.views.isEmpty())  {
                    // A last child that starts an empty line records the free width up to
                    // lineLimit as extraSpace. The multi-view pass of arrangeLine treats
                    // extraSpace as a floor on the width, so it is cleared to zero above.
                    childLayoutParams.extraSpace = lineLimit - line.left
                }

                line.addView(child)

                // The widest row end seen so far becomes the measured content width.
                maxUsedWidth = max(maxUsedWidth, line.left + startMargin + endMargin + childWidth)

                // Arranged here because no later child will run the wrap check for this line.
                arrangeLine(parentEnd, line, startPadding, parentHeightMeasureSpec, isRtl, lineLimit)
            } else {
                line.addView(child)

                line.apply {
                    left += startMargin + endMargin + childWidth + itemSpacing

                    // For children other than the last, this is the cursor position after them,
                    // trailing itemSpacing included; the last child adds its end edge without it.
                    maxUsedWidth = max(maxUsedWidth, left)
                }
            }
        }

        if (line.views.isNotEmpty())  {
            lines.add(line)
        }

        // Reached when every child is GONE, so only padding is reported.
        if (lines.isEmpty())  {
            return Size (startPadding + endPadding, paddingTop + paddingBottom)
        }

        // line.height already includes the top padding, so only the bottom padding is added.
        return Size(
            maxUsedWidth + endPadding,
            lines.last().height + paddingBottom
        )
    }

    /**
     * Layout code casts children's params to LayoutParams directly, so other types are rejected
     * and converted through generateLayoutParams.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        // Margins survive the conversion for margin-aware params; the !! makes a null argument
        // throw NullPointerException.
        return when (p)  {
            is LayoutParams -> LayoutParams(p)
            is MarginLayoutParams -> LayoutParams(p)
            else -> LayoutParams(p!!)
        }
    }

    fun getItemSpacing(): Int {
        return itemSpacing
    }

    fun getLineSpacing(): Int {
        return lineSpacing
    }

    /**
     * Applies the bounds arrangeLine stored during measure; the l, t, r and b arguments are not
     * used.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0)  {
            return
        }

        if (lines.isNotEmpty())  {
            for (line in lines)  {
                for (child in line.views)  {
                    if (child.visibility == View.GONE) {
                        continue
                    }

                    val childLayoutParams = child.layoutParams as LayoutParams
                    child.layout(
                        childLayoutParams.left, childLayoutParams.top,
                        childLayoutParams.right, childLayoutParams.bottom
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)

        // After subtracting paddingRight this becomes the parentEnd passed to layoutLines.
        var maxSize: Int = when (widthMode)  {
            MeasureSpec.AT_MOST -> widthSize
            MeasureSpec.EXACTLY -> widthSize
            else -> Integer.MAX_VALUE
        }

        // With widthSize 400 and 16 padding on each side, maxSize is 384, and layoutLines then
        // gets lineLimit 384 and availableWidth 368. UNSPECIFIED starts from Integer.MAX_VALUE, so
        // children wrap only past that very large limit.
        maxSize -= paddingRight

        for (i in 0 until childCount)  {
            val child = getChildAt(i)

            if (child.visibility == View.GONE) {
                continue
            }

            val childLayoutParams = child.layoutParams as LayoutParams
            val childWidthMeasureSpec: Int = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST)
            val widthPadding: Int = paddingLeft + paddingRight
            // A positive minWidth from the params wins over the view's own minimum. With width 400
            // and 32 padding, minWidth 120 gives EXACTLY 120, while WRAP_CONTENT gives AT_MOST
            // 368.
            val minimumWidth: Int = when  {
                childLayoutParams.minWidth > 0 -> childLayoutParams.minWidth
                child.minimumWidth > 0 -> child.minimumWidth
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // Height is UNSPECIFIED so each child reports its natural height, which layoutLines
            // uses for line bottoms.
            child.measure(
                ViewGroup.getChildMeasureSpec(childWidthMeasureSpec, widthPadding, minimumWidth),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED)
            )
        }

        // Every child must be measured first, since layoutLines reads measuredWidth and
        // measuredHeight to decide where lines wrap.
        val size: Size = layoutLines(paddingLeft, maxSize, widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(
            resolveDimension(widthSize, widthMode, size.width),
            resolveDimension(heightSize, heightMode, size.height)
        )
    }

    fun setItemSpacing(itemSpacing: Int) {
        this.itemSpacing = itemSpacing

        // The resulting measure pass rebuilds lines with the new spacing.
        requestLayout()
    }

    fun setLineSpacing(lineSpacing: Int) {
        this.lineSpacing = lineSpacing

        requestLayout()
    }

    private fun arrangeLine(
        lineEnd: Int,
        line: Line,
        lineStart: Int,
        heightMeasureSpec: Int,
        isRtl: Boolean,
        widthLimit: Int
    ) {
        // Only itemSpacing is subtracted, not margins: with lineEnd 384, lineStart 16, 3 views and
        // itemSpacing 8, lineWidth is 344.
        val lineWidth = lineEnd - lineStart - itemSpacing * line.views.size
        var remainingWidth = lineWidth
        var emptyViews = line.views.size
        var stretchUniformly = false
        var maxMinWidth = 0

        // Resets the cursor that layoutLines advanced while filling the line.
        line.left = lineStart

        // A lone view fills the whole line between its margins, whatever its measured width or
        // extraSpace.
        if (line.views.size == 1)  {
            val child = line.views.first()
            val childLayoutParams = child.layoutParams as LayoutParams
            val startMargin = MarginLayoutParamsCompat.getMarginStart(childLayoutParams)
            val endMargin = MarginLayoutParamsCompat.getMarginEnd(childLayoutParams)

            // With lineEnd 384, lineStart 16 and margins of 4, the exact width is 360 and the
            // bounds run from 20 to 380.
            child.measure(
                MeasureSpec.makeMeasureSpec(
                    lineEnd - endMargin - (line.left + startMargin),
                    MeasureSpec.EXACTLY
                ),
                ViewGroup.getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom,
                    childLayoutParams.height
                )
            )

            // These bounds come straight from lineStart and lineEnd, with no isRtl branch.
            childLayoutParams.apply {
                left = line.left + startMargin
                top = line.top
                right = lineEnd - endMargin
                bottom = line.top + child.measuredHeight
            }

            return
        }

        for (view in line.views)  {
            val childWidth: Int = view.measuredWidth
            val childLayoutParams = view.layoutParams

            if (childLayoutParams is LayoutParams)  {
                // This is accumulated, so after the loop it reflects the widest LayoutParams view
                // on the line.
                maxMinWidth = max(maxMinWidth, max(childWidth, max(childLayoutParams.minWidth, childLayoutParams.extraSpace)))
            }

            if (childWidth > 0)  {
                remainingWidth -= childWidth
                emptyViews -= 1
            }
        }

        // Stretching needs every view to have a positive width and some width left over; otherwise
        // remainingWidth is zeroed and widths stay. Uniform mode also needs the widest view to fit
        // an even share.
        if (emptyViews <= 0 && remainingWidth > 0)  {
            emptyViews = line.views.size
            stretchUniformly = maxMinWidth > 0 && line.views.size * maxMinWidth <= lineWidth
        } else {
            remainingWidth = 0
        }

        for (view in line.views)  {
            val childLayoutParams = view.layoutParams as LayoutParams
            val startMargin = MarginLayoutParamsCompat.getMarginStart(childLayoutParams)
            val endMargin = MarginLayoutParamsCompat.getMarginEnd(childLayoutParams)
            var maxWidth: Int = max(view.measuredWidth, max(childLayoutParams.extraSpace, childLayoutParams.minWidth))

            // A view with no width gets no measure, no new bounds and no cursor advance.
            if (maxWidth == 0) {
                continue
            }

            if (remainingWidth > 0 && emptyViews > 0)  {
                if (stretchUniformly)  {
                    // In uniform mode every view gets the same share, never below its own width:
                    // lineWidth 360 over 3 views makes each 120 wide.
                    maxWidth = lineWidth / line.views.size
                } else {
                    // Widths 100, 150 and 50 in lineWidth 344 leave 44. Uniform mode fails since 3
                    // × 150 exceeds 344, so each gets 14 more, making 114, 164 and 64, and the 2
                    // left by integer division go unused.
                    maxWidth += remainingWidth / emptyViews
                }
            }

            view.measure(
                MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                ViewGroup.getChildMeasureSpec(
                    heightMeasureSpec,
                    paddingTop + paddingBottom,
                    childLayoutParams.height
                )
            )

            val childEnd = line.left + startMargin + maxWidth
            val childBottom = line.top + view.measuredHeight

            childLayoutParams.apply {
                if (isRtl) {
                    // Mirror the horizontal bounds against the line limit
                    left = widthLimit - childEnd
                    top = line.top
                    // With widthLimit 384, cursor 16, no margin and width 114, the left-to-right
                    // span 16 to 130 becomes 254 to 368.
                    right = widthLimit - line.left - startMargin
                    bottom = childBottom
                } else {
                    left = line.left + startMargin
                    top = line.top
                    right = childEnd
                    bottom = childBottom
                }
            }

            // Matches the step layoutLines used while filling the line, plus any stretch this view
            // received.
            line.left += startMargin + endMargin + maxWidth + itemSpacing
        }
    }

    /**
     * Being an inner class, each instance holds a reference to its FlowLayout. Besides margins it
     * carries the bounds from arrangeLine and per-child width hints.
     */
    inner class LayoutParams : MarginLayoutParams {
        private var mBottom: Int
        private var mLeft: Int
        private var mRight: Int
        private var mTop: Int
        private var mMinWidth: Int
        /**
         * Free width given to a lone last child; layoutLines resets it to 0 for each child on
         * every pass.
         */
        private var mExtraSpace = 0
        private var mGravity = 0

        var gravity: Int
            get() = mGravity
            set(value) {
                mGravity = value
            }

        var extraSpace: Int
            get() = mExtraSpace
            set(value) {
                mExtraSpace = value
            }

        /**
         * bottom, left, right and top are the child's position in this FlowLayout, written by
         * arrangeLine and applied in onLayout.
         */
        var bottom: Int
            get() = mBottom
            set(value) {
                mBottom = value
            }

        var left: Int
            get() = mLeft
            set(value) {
                mLeft = value
            }

        var right: Int
            get() = mRight
            set(value) {
                mRight = value
            }

        var top: Int
            get() = mTop
            set(value) {
                mTop = value
            }

        var minWidth: Int
            get() = mMinWidth
            set(value) {
                mMinWidth = value
            }

        constructor(w: Int, h: Int) : super(w, h) {
            mLeft = 0
            mTop = 0
            mRight = 0
            mBottom = 0
            mMinWidth = 0
        }

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            mLeft = 0
            mTop = 0
            mRight = 0
            mBottom = 0
            mMinWidth = 0
            context.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout).apply {
                // Reads the child's minimum width in pixels from its layout attributes, defaulting
                // to 0.
                mMinWidth = getDimensionPixelSize(0, 0)

                recycle()
            }
        }

        constructor(p: ViewGroup.LayoutParams) : super(p) {
            mLeft = 0
            mTop = 0
            mRight = 0
            mBottom = 0
            mMinWidth = 0
        }

        constructor(source: MarginLayoutParams) : super(source) {
            mLeft = 0
            mTop = 0
            mRight = 0
            mBottom = 0
            mMinWidth = 0
        }

        /**
         * Bounds start at zero until the next arrangeLine, while extraSpace and gravity are
         * copied.
         */
        constructor(source: LayoutParams) : super(source) {
            mLeft = 0
            mTop = 0
            mRight = 0
            mBottom = 0
            mMinWidth = 0
            mExtraSpace = source.extraSpace
            mGravity = source.gravity
        }
    }
}
