/*
 * Shows a mixed list of ForecastItem rows: a bar graph panel when the item's data is BarData, and
 * a general forecast graph panel otherwise. getItemViewType makes that choice, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder dispatches on the holder's class. As a
 * result, view type and holder type always agree. Both holders turn off icon labels once, when
 * created, and rebind through data binding.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BarGraphPanelBinding
import app.databinding.ForecastGraphPanelBinding
import app.ui.airquality.ForecastItem
import chart.data.BarData

class MixedForecastAdapter : ListAdapter<ForecastItem, RecyclerView.ViewHolder> {
    constructor() : super(ITEM_COMPARATOR)
    constructor(config: AsyncDifferConfig<ForecastItem>) : super(config)

    /**
     * Any view type id other than TYPE_AQI gets the forecast panel.
     */
    class ViewTypes {
        companion object {
            const val TYPE_OTHER = 0
            const val TYPE_AQI = 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).data) {
            is BarData -> ViewTypes.TYPE_AQI
            else -> ViewTypes.TYPE_OTHER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val forecastItem = getItem(position)
        when (holder) {
            is ForecastViewHolder -> holder.bind(forecastItem)
            is AqiItemViewHolder -> holder.bind(forecastItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ViewTypes.TYPE_AQI -> {
                // Passing parent with attachToParent false gives the root layout params from the
                // RecyclerView, while leaving the actual attaching to RecyclerView.
                val binding = BarGraphPanelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AqiItemViewHolder(binding)
            }

            else -> {
                // ViewTypes.TYPE_OTHER
                val binding = ForecastGraphPanelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ForecastViewHolder(binding)
            }
        }
    }

    inner class ForecastViewHolder(val binding: ForecastGraphPanelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.graphPanel.setDrawIconLabels(false)
        }

        fun bind(model: ForecastItem) {
            binding.viewModel = model
            binding.executePendingBindings()
        }
    }

    inner class AqiItemViewHolder(val binding: BarGraphPanelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.barGraphPanel.setDrawIconLabels(false)
        }

        fun bind(model: ForecastItem) {
            // The cast holds because this holder is created only for TYPE_AQI, and getItemViewType
            // returns TYPE_AQI only when data is BarData.
            binding.viewModel = model.data as BarData
            binding.executePendingBindings()
        }
    }

    companion object {
        val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<ForecastItem>() {
            // Items match only when equal by ForecastItem.equals. areContentsTheSame compares just
            // data, and it is called only for pairs that have already passed that check.
            override fun areItemsTheSame(oldItem: ForecastItem, newItem: ForecastItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ForecastItem, newItem: ForecastItem): Boolean {
                return oldItem.data == newItem.data
            }
        }
    }
}
