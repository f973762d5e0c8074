package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose compound drawables (set in the layout) are tinted with its text by
 * [PanelStyleAdapters.styleDrawableText].
 */
open class TextViewDrawableCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
