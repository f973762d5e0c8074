/*
 * Makes the view's height follow its width: onMeasure divides the width it is given by aspectRatio
 * and passes the result on as an exact height. The ratio is read from the styled attributes once
 * at construction. Setting it later triggers a new layout.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.cydanex.lab.radar.weather.forecast.apps.R

class RatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatio: Float = DEFAULT_ASPECT_RATIO
        set(value) {
            field = value
            // Re-measure so onMeasure derives a new height from the changed ratio.
            requestLayout()
        }

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.RatioImageView
        ).also {
            // Reads the first attribute of the RatioImageView styleable. If it is absent the ratio
            // is 1, so height equals width.
            aspectRatio = it.getFloat(
                0,
                DEFAULT_ASPECT_RATIO
            )
            // The TypedArray must be returned to the system once the value is read.
            it.recycle()
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a width of 300 with a ratio of 1.5 gives an exact height of 200. toInt()
        // truncates any fraction.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    companion object {
        const val DEFAULT_ASPECT_RATIO = 1F
    }
}
