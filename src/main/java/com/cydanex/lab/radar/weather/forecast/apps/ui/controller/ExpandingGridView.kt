/*
 * Makes GridView measure its full content height by giving it the largest AT_MOST height a spec
 * can hold.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * A grid that is as tall as all its rows, for grids inside a scrolling list.
 */
open class ExpandingGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.gridViewStyle
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // MeasureSpec keeps its mode in the top two bits, so shifting right by two keeps the size
        // within the bits left for it.
        val expandSpec = View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
