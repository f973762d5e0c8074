/*
 * Shows a list of BarData as bar graph panels, one per row. ListAdapter computes the DiffUtil
 * updates from ITEM_COMPARATOR or from a supplied AsyncDifferConfig. Each view holder configures
 * its panel once when created, fitting the width to the screen size, and bind then swaps in new
 * data through data binding. A panel is refreshed each time it reattaches to the window.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BarGraphPanelBinding
import app.util3.isLargeScreen
import chart.data.BarData
import com.cydanex.lab.radar.weather.forecast.apps.R

class ForecastAdapter2 : ListAdapter<BarData, ForecastAdapter2.AqiViewHolder> {
    constructor() : super(ITEM_COMPARATOR)
    constructor(config: AsyncDifferConfig<BarData>) : super(config)

    override fun onBindViewHolder(holder: AqiViewHolder, position: Int) {
        val barPanel = getItem(position)
        holder.bind(barPanel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AqiViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The root is inflated without a parent, so it has no RecyclerView layout params until
        // they are set below: full row width, with height taken from the content.
        val binding = BarGraphPanelBinding.inflate(inflater)
        binding.root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return AqiViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: AqiViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Runs each time the row is attached, including when it scrolls back into view without
        // being rebound.
        holder.binding.barGraphPanel.refresh()
    }

    inner class AqiViewHolder(val binding: BarGraphPanelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.barGraphPanel.setScrollingEnabled(false)
            binding.barGraphPanel.setDrawIconLabels(false)
            // On large screens the panel does not stretch to the row, and its max width is
            // MATCH_PARENT (-1). On other screens it fills the row, capped at graph_max_width
            // pixels.
            binding.barGraphPanel.setFillParentWidth(!itemView.context.isLargeScreen())
            binding.barGraphPanel.setGraphMaxWidth(
                when {
                    itemView.context.isLargeScreen() -> RecyclerView.LayoutParams.MATCH_PARENT
                    else -> itemView.context.resources.getDimensionPixelSize(R.dimen.graph_max_width)
                }
            )
        }

        fun bind(aqiData: BarData) {
            binding.viewModel = aqiData
            // Applies the new model at once, so a reused view is laid out with the new data rather
            // than the old.
            binding.executePendingBindings()
        }
    }

    companion object {
        val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<BarData>() {
            // Rows are matched by label, so two bars with the same label are treated as one item
            // across updates.
            override fun areItemsTheSame(oldItem: BarData, newItem: BarData): Boolean {
                return oldItem.label == newItem.label
            }

            // A matched row is rebound only when its BarData differs by equals.
            override fun areContentsTheSame(oldItem: BarData, newItem: BarData): Boolean {
                return oldItem == newItem
            }
        }
    }
}
