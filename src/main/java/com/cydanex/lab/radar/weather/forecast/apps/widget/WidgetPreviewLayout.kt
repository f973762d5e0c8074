/*
 * Shows its children as a non-interactive preview: the layout takes no focus, blocks focus for
 * every descendant, disables click, long-click and context-click, and intercepts each touch before
 * children see it.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class WidgetPreviewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        isFocusable = false
        isFocusableInTouchMode = false
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        isClickable = false
        isContextClickable = false
        isLongClickable = false
    }

    // Swallows all touches so the preview's children never receive them
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }
}
