/*
 * Text view that always reports itself as focused, which lets marquee scrolling run without real
 * focus.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Chức năng chạy dòng chữ Marquee của khối TextView này.
 */
class ForceTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Returns true whatever the real focus state, so any other code asking isFocused also gets
     * true.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
