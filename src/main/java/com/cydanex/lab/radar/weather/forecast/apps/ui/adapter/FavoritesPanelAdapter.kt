/*
 * Holds its own list of LocationPanelUiModel and keeps the RecyclerView in step with it.
 * setLocations replaces the whole list through a diff, while move and removeAt change it one row
 * at a time. Every row is an interactive LocationMaterialCardView of a single view type, and
 * clicks go to the base class's listener.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.LocationDiffCallback
import app.ui.adapter.LocationPanelAdapter
import app.ui.adapter.LocationSourceIds
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationMaterialCardView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel

/**
 * The searched places of the locations list, one card each, in their saved order; they can be
 * moved and removed.
 */
class FavoritesPanelAdapter : LocationPanelAdapter() {

    private val items = ArrayList<LocationPanelUiModel>()

    fun setLocations(locations: List<LocationPanelUiModel>) {
        // The old list is copied first because items is cleared below. The diff is dispatched only
        // after items holds the new list, so the adapter's count matches the updates.
        val diff = DiffUtil.calculateDiff(LocationDiffCallback(ArrayList(items), locations))
        items.clear()
        items.addAll(locations)
        diff.dispatchUpdatesTo(this)
    }

    fun move(from: Int, to: Int) {
        // Removing and then inserting at to moves one row: moving from 0 to 2 in [A, B, C] gives
        // [B, C, A].
        items.add(to, items.removeAt(from))
        notifyItemMoved(from, to)
    }

    fun removeAt(position: Int): LocationPanelUiModel {
        val model = items.removeAt(position)
        notifyItemRemoved(position)
        return model
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = LocationSourceIds.SEARCH_SOURCE_ID

    override fun getItem(position: Int): LocationPanelUiModel? = items.getOrNull(position)

    /**
     * Returns -1 when the model is not in the list.
     */
    override fun getPosition(model: LocationPanelUiModel?): Int = items.indexOf(model)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CardViewHolder(LocationMaterialCardView(parent.context))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder).bind(items[position])
        super.onBindViewHolder(holder, position)
    }

    inner class CardViewHolder(val card: LocationMaterialCardView) : RecyclerView.ViewHolder(card) {

        init {
            card.setInteractive(true)
        }

        fun bind(location: LocationPanelUiModel) {
            card.bind(location)
            // The listener is read at click time and gets the location bound here, with the single
            // view type.
            card.setOnClickListener { listener?.onItemClick(it, location, itemViewType) }
        }
    }
}
