/*
 * Styles a card's views by whether they sit over the weather image. styleDrawableText styles the
 * text first and then tints its compound drawables with the resulting text colour, so icon and
 * text always match. styleImage only tints, and a null tint brings back the image's own colours.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import app.util3.ContextUtils

/**
 * Styles a location card's texts and icons: white with a shadow over the card's weather image
 * (matchImage), the theme's primary text colour otherwise.
 */
object PanelStyleAdapters {
    private const val SHADOW = 0x80000000.toInt()

    @JvmStatic
    fun styleText(view: TextView, matchImage: Boolean) {
        if (matchImage) {
            view.setTextColor(Color.WHITE)
            view.setShadowLayer(4f, 0f, 1f, SHADOW)
        } else {
            view.setTextColor(ContextUtils.getAttrColor(view.context, android.R.attr.textColorPrimary))
            // A zero radius removes any shadow an earlier over-image style left.
            view.setShadowLayer(0f, 0f, 0f, 0)
        }
    }

    @JvmStatic
    fun styleDrawableText(view: TextViewDrawableCompat, matchImage: Boolean) {
        styleText(view, matchImage)
        TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(view.currentTextColor))
    }

    @JvmStatic
    fun styleImage(view: ImageView, matchImage: Boolean) {
        ImageViewCompat.setImageTintList(view, if (matchImage) ColorStateList.valueOf(Color.WHITE) else null)
    }
}
