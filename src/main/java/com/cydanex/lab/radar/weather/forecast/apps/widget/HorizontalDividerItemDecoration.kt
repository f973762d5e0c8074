package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration(builder: Builder) :
    FlexibleDividerDecoration(builder) {

    /**
     * Captured at construction. Later changes to the builder don't affect this decoration.
     */
    private val sizeProvider: DividerSizeProvider = builder.getMarginProvider()

    override fun getDividerBounds(position: Int, parent: RecyclerView, child: View): Rect {
        val bounds = Rect(0, 0, 0, 0)
        // Adding the child's translation keeps the divider moving with items during animations.
        val transX = ViewCompat.getTranslationX(child).toInt()
        val transY = child.translationY.toInt()
        val lp = child.layoutParams as RecyclerView.LayoutParams
        val paddingLeft = parent.paddingLeft
        // Example: left margin 16, paddingLeft 8, transX 0 gives left = 24.
        bounds.left = sizeProvider.getLeftMargin(position, parent) + paddingLeft + transX
        bounds.right = parent.width - parent.paddingRight - sizeProvider.getRightMargin(position, parent) + transX
        val size: Int = getDividerSize(position, parent)
        // "rtl" here means a reversed layout, where dividers sit above each child instead of
        // below.
        val rtl = isReverseLayout(parent)
        // A drawable gets a rect of height size past the child's margin. Example: bottom 100,
        // bottomMargin 4, size 2 gives top 104 and bottom 106.
        if (this.type === DividerType.DRAWABLE) {
            if (rtl) {
                bounds.bottom = child.top - lp.topMargin + transY
                bounds.top = bounds.bottom - size
            } else {
                bounds.top = child.bottom + lp.bottomMargin + transY
                bounds.bottom = bounds.top + size
            }
        } else {
            // Paint and dimension dividers use a zero-height rect on the line's centre. It sits
            // half the stroke into the gap, so a stroke of size fills it. Integer division: size 3
            // gives halfSize 1.
            val halfSize = size / 2
            if (rtl) {
                bounds.top = child.top - lp.topMargin - halfSize + transY
            } else {
                bounds.top = child.bottom + lp.bottomMargin + halfSize + transY
            }
            bounds.bottom = bounds.top
        }
        // Overlay shifts the divider back by size onto the child, since getItemOffsets reserves no
        // gap in that mode.
        if (this.isOverlay) {
            if (rtl) {
                bounds.top += size
                bounds.bottom += size
            } else {
                bounds.top -= size
                bounds.bottom -= size
            }
        }
        return bounds
    }

    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        if (this.isOverlay) {
            // The indexed assignment calls Rect.set(left, top, right, bottom).
            outRect[0, 0, 0] = 0
        } else {
            if (isReverseLayout(parent)) {
                // A reversed layout reserves the gap above each item. Otherwise the gap is below
                // it.
                outRect[0, getDividerSize(position, parent), 0] = 0
            } else {
                outRect[0, 0, 0] = getDividerSize(position, parent)
            }
        }
    }

    /**
     * Checks paint first, then dimension, then drawable. Stroke width is truncated to Int. A
     * drawable with no intrinsic height reports -1. With no provider set, this throws.
     */
    private fun getDividerSize(position: Int, parent: RecyclerView): Int {
        if (this.paintProvider != null) {
            return paintProvider!!.getPaint(position, parent).strokeWidth.toInt()
        } else if (this.dimensionProvider != null) {
            return dimensionProvider!!.getDimension(position, parent)
        } else if (this.drawableProvider != null) {
            return drawableProvider!!.getDrawable(position, parent).intrinsicHeight
        } else {
            throw RuntimeException("failed to get size")
        }
    }

    /**
     * Interface for controlling divider margin size
     */
    interface DividerSizeProvider {
        fun getLeftMargin(position: Int, parent: RecyclerView): Int
        fun getRightMargin(position: Int, parent: RecyclerView): Int
    }

    /**
     * Builder class for [HorizontalDividerItemDecoration].
     */
    class Builder(context: Context) : FlexibleDividerDecoration.Builder<Builder>(context) {

        /**
         * By default there is no horizontal inset.
         */
        private var marginProvider: DividerSizeProvider = ZeroMarginProvider()

        /**
         * Set left and right paddings for divider
         * @param leftPadding left padding for divider size.
         * @param rightPadding right padding for divider size.
         * @return builder
         */
        fun withMargins(leftPadding: Int, rightPadding: Int): Builder {
            return withMarginProvider(FixedMarginProvider(leftPadding, rightPadding))
        }

        /**
         * Set a [DividerSizeProvider] for variable margin divider
         * @param provider [DividerSizeProvider] to configure
         * @return builder
         */
        fun withMarginProvider(provider: DividerSizeProvider): Builder {
            this.marginProvider = provider
            return this
        }

        /**
         * Set left and right paddings for divider from resource.
         * @param horizontalMarginId dimension resource used for left and right paddings for divider size.
         * @return builder
         */
        fun withMarginRes(@DimenRes horizontalMarginId: Int): Builder {
            // The same resource is used for both sides.
            return withMarginResIds(horizontalMarginId, horizontalMarginId)
        }

        /**
         * Set left and right paddings for divider from resource.
         * @param leftMarginId dimension resource used for left padding for divider size.
         * @param rightMarginId dimension resource used for right padding for divider size.
         * @return builder
         */
        fun withMarginResIds(@DimenRes leftMarginId: Int, @DimenRes rightMarginId: Int): Builder {
            // getDimensionPixelSize rounds each resource value to whole pixels.
            return withMargins(resources.getDimensionPixelSize(leftMarginId), resources.getDimensionPixelSize(rightMarginId))
        }

        /**
         * Set left and right paddings for divider size.
         * @param horizontalMargin left and right paddings for divider size.
         * @return builder
         */
        fun withMargin(horizontalMargin: Int): Builder {
            return withMargins(horizontalMargin, horizontalMargin)
        }

        /**
         * Same effect as withMarginProvider, but it does not return the builder for chaining.
         */
        fun setMarginProvider(j: DividerSizeProvider) {
            this.marginProvider = j
        }

        fun build(): HorizontalDividerItemDecoration {
            // Validation happens before the decoration reads the builder's providers.
            validate()
            return HorizontalDividerItemDecoration(this)
        }

        fun getMarginProvider(): DividerSizeProvider {
            return marginProvider
        }

        class ZeroMarginProvider : DividerSizeProvider {
            override fun getLeftMargin(position: Int, parent: RecyclerView): Int {
                return 0
            }

            override fun getRightMargin(position: Int, parent: RecyclerView): Int {
                return 0
            }
        }

        class FixedMarginProvider(private val leftMargin: Int, private val rightMargin: Int) : DividerSizeProvider {
            override fun getLeftMargin(position: Int, parent: RecyclerView): Int {
                return leftMargin
            }

            override fun getRightMargin(position: Int, parent: RecyclerView): Int {
                return rightMargin
            }
        }
    }
}
