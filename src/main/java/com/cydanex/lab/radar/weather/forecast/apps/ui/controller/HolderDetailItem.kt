/*
 * Inflates the detail layout directly into this LinearLayout and binds one AlertItemModel to it.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.DetailItemBinding

/**
 * One cell of a weather page's details grid: the detail's label, icon and value.
 */
open class HolderDetailItem(context: Context) : LinearLayout(context) {
    private val binding: DetailItemBinding = DetailItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(model: AlertItemModel?) {
        binding.controller = model
        // Applies the binding now rather than at the next frame, so the cell holds the new detail
        // before it is next measured and drawn.
        binding.executePendingBindings()
    }
}
