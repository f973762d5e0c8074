package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.HolderDetailItem

/**
 * Basic [ListAdapter] class used to show alert details on a screen.
 */
class AlertListAdapter : ListAdapter<AlertItemModel, AlertListAdapter.DetailViewHolder> {


    constructor() : super(DIFF_CALLBACK) {
        // Stable ids have to be turned on before the adapter is attached to a RecyclerView. Doing
        // it in each constructor keeps both construction paths consistent.
        setHasStableIds(true)


    }


    constructor(config: AsyncDifferConfig<AlertItemModel>) : super(config) {
        setHasStableIds(true)


    }

    override fun getItemId(position: Int): Long {
        // With stable ids enabled, alert.id must be distinct for every item in the list.
        return getItem(position).metricType.id.toLong()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        return DetailViewHolder(HolderDetailItem(parent.context))
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Exposes the callback the no-argument constructor uses, so an AsyncDifferConfig passed to
         * the other constructor can diff the same way.
         */
        fun getDiffCallback(): DiffUtil.ItemCallback<AlertItemModel> {
            return DIFF_CALLBACK
        }

        /**
         * The [DiffUtil.ItemCallback] lets the [RecyclerView] know differences in list
         * to update and animate children in the list. Two items are the same when
         * their alerts are equal, and their contents are the same when the whole
         * models are equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlertItemModel>() {
            override fun areItemsTheSame(oldItem: AlertItemModel, newItem: AlertItemModel): Boolean {
                // Identity follows alert equality, not id, so it depends on how the alert type
                // defines equals.
                return oldItem.metricType == newItem.metricType
            }

            override fun areContentsTheSame(oldItem: AlertItemModel, newItem: AlertItemModel): Boolean {
                return oldItem == newItem
            }

        }
    }

    /**
     * [RecyclerView.ViewHolder] holding one [HolderDetailItem] card.
     */
    inner class DetailViewHolder(private val mDetailCard: HolderDetailItem) : RecyclerView.ViewHolder(mDetailCard) {

        /**
         * Passes [item] to the card.
         */
        fun bind(item: AlertItemModel) {
            mDetailCard.bind(item)
        }
    }
}
