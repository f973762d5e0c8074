/*
 * Binds nullable location models, fetched through the subclass's getItem, into
 * LocationMaterialCardView rows by handing them to the card's setWeatherBackground. Both bind
 * paths post that work to the card's message queue instead of running it inline.
 */
package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationMaterialCardView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel
import app.base.helpers.ClickListener
import androidx.annotation.CallSuper

/**
 * Base adapter that binds [LocationPanelUiModel] items into [LocationMaterialCardView] rows.
 */
abstract class LocationPanelAdapter :
          RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ClickListener<LocationPanelUiModel>? = null

    @CallSuper
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemView is LocationMaterialCardView) {
            val model = getItem(position)
            // The model is read now and captured in the posted lambda, so the card gets the item
            // as it was at bind time.
            holder.itemView.post { bindView(holder.itemView as LocationMaterialCardView, model, false) }
        }
    }

    /**
     * Final, so subclasses can change full binds only through the two-argument overload. A payload
     * list holding 0 gives partial = true, and any other list, including an empty one, gives a
     * full bind.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<out Any?>) {
        // A payload of 0 asks for a partial rebind of the card.
        if (payloads.contains(0)) {
            if (holder.itemView is LocationMaterialCardView) {
                val model = getItem(position)
                holder.itemView.post { bindView(holder.itemView as LocationMaterialCardView, model, true) }
            }
        } else {
            onBindViewHolder(holder, position)

        }

    }

    abstract fun getItem(position: Int): LocationPanelUiModel?

    abstract fun getPosition(model: LocationPanelUiModel?): Int

    /**
     * A null model leaves the card as it was.
     */
    fun bindView(view: LocationMaterialCardView, model: LocationPanelUiModel?, partial: Boolean) {
        model?.let {
            view.setWeatherBackground(it, partial)
        }
    }
}
