/*
 * Shows at most one location, the selected model, as two rows: a header at position 0 and a card
 * at position 1, or no rows when nothing is selected. setSelectedModel sets the row count and
 * sends the matching insert, remove or change notifications, while getItem and getPosition map
 * between positions and that model. A separate observable list of checked models feeds an optional
 * tracker listener, and edit mode is pushed to the selected model. As a lifecycle observer, the
 * adapter cancels its coroutine scope from ON_PAUSE on and rebuilds it on ON_START or ON_RESUME,
 * so work launched while paused does not run.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationMaterialCardView
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel
import app.config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.ads.ListChangeListener
import app.ads.ObservableArrayList
import panel.HeaderBinder
import app.ui.adapter.LocationPanelAdapter
import app.ui.adapter.LocationSourceIds
import app.util4.AppSettings
import app.util3.ContextUtils

class GPSPanelAdapter:LocationPanelAdapter(), LifecycleEventObserver{

    /**
     * Holds the checked models; 10 is only the initial capacity. The listener given to
     * setSelectionTracker is told of changes to this list.
     */
    private val selectedItems = ObservableArrayList<LocationPanelUiModel>(10);
    private var selectedModel:LocationPanelUiModel? = null;



    @SuppressLint("CheckResult")
    fun clearSelection() {
        // Each model is unchecked before the list is cleared, so no model keeps its checked flag
        // after leaving the list.
        selectedItems.forEach {
            it.checked = false
       }

        selectedItems.clear()
    }

    @SuppressLint("CommitPrefEdits")
    fun defaultNotificationSelectedItems() {
        // Writing null through putString removes the key. The block does not run if a pause
        // cancelled the scope and it has not been reset yet.
        scope.launch(Dispatchers.Main.immediate) {
            AppConfig.get().preferences().edit()
                .putString("Key_default_notification_city", null)
                .commit()
        }
    }

    fun getSelectedItems():ObservableArrayList<LocationPanelUiModel> = selectedItems

    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate);

    private var appState = AppSettings.getInstance()

    /**
     * A cancelled scope cannot launch again, so a fresh scope with a new SupervisorJob replaces
     * it.
     */
    fun resetScope() {
        scope.cancel()
        scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
    }

    fun setEditMode(editMode:Boolean) {
        this.editMode = editMode
        this.selectedModel?.editMode = editMode
        notifyDataSetChanged()
    }

    private var editMode:Boolean = false;
    private var tracker:ListChangeListener<LocationPanelUiModel>? = null;


    fun setSelectionTracker(tracker:ListChangeListener<LocationPanelUiModel>?) {

        // The previous tracker is detached first, so a swap never leaves two listeners on the
        // list.
        this.tracker?.run {
            selectedItems.removeListener(this)
        }
        this.tracker = tracker
        tracker?.run {
            selectedItems.addListener(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lifecycle.Event order: ON_PAUSE, ON_STOP, ON_DESTROY and ON_ANY cancel; ON_START and
        // ON_RESUME recreate; ON_CREATE does nothing.
        if(event >= Lifecycle.Event.ON_PAUSE) {
            scope.cancel()

        } else if(event >= Lifecycle.Event.ON_START) {
            resetScope()
        }
    }

    fun setSelectedModel(model:LocationPanelUiModel?) {
        // The header and the card change together, e.g. going from null to a model inserts
        // positions 0 and 1, and going back removes both.
        if(selectedModel == model) return
        val oldSelection = selectedModel
        selectedModel = model
        if(oldSelection == null && model != null) {
            notifyItemRangeInserted(0, 2)
        } else if(oldSelection != null && model == null) {
            notifyItemRangeRemoved(0 , 2)
        } else {
            notifyItemRangeChanged(0 , 2)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is HeaderBinder) {
            holder.bindText()
            holder.bindTextColor()
        } else {
            // Any non-header holder is a CardViewHolder, since onCreateViewHolder builds only
            // these two kinds.
            holder as CardViewHolder
            selectedModel?.run {
                holder.bind(this)
            }
        }
        super.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        return if (selectedModel == null) {
            0;
        } else {
            2
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // -2 marks the header row
            position == 0 && selectedModel != null -> -2
            else -> LocationSourceIds.GPS_SOURCE_ID
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        return when {
            viewType == -2 -> {
                val itemView = LayoutInflater
                    .from(context).inflate(R.layout.locations_header, parent, false)
                HeaderViewHolder(itemView)
            }
            else -> {
                CardViewHolder(LocationMaterialCardView(context))
            }
        }
    }


    override fun getItem(position: Int): LocationPanelUiModel? {
        // Only position 1 yields the model: position 0 is the header, and out-of-range positions
        // give null.
        return if(position >= itemCount || position < 0) {
            null
        } else if (itemCount > 0 && position == 0){
            // skip the first one - header
            null
        } else {
            return selectedModel
        }
    }

    override fun getPosition(item: LocationPanelUiModel?): Int {
        // Mirrors getItem: the selected model sits at position 1, and with no rows every item gets
        // -1.
        return if(itemCount > 0 && item == selectedModel) {
            1
        } else {
            -1
        }
    }


    inner class CardViewHolder(val card: LocationMaterialCardView) : RecyclerView.ViewHolder(card) {

        init {
            card.setInteractive(true)
        }

        fun bind(location: LocationPanelUiModel) {
            card.bind(location)
            // The listener is set again on each bind, so a click reports the location bound most
            // recently.
            card.setOnClickListener{
                onCardClick(this@GPSPanelAdapter, location, this, it)
            }
        }

        private fun onCardClick(
            adapter: GPSPanelAdapter,
            location: LocationPanelUiModel,
            viewHolder: CardViewHolder,
            it: View
        ) {
            adapter.listener?.onItemClick(it, location, viewHolder.itemViewType)
        }

    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), HeaderBinder {
        private val header:TextView = itemView.findViewById(R.id.header);
        override fun bindText() {
            header.setText(R.string.str_p_my_location)
        }

        override fun bindTextColor() {
            val ctx = header.context;
            val color = ContextUtils.resolveColor(ctx, android.R.attr.textColorPrimary)
            header.setTextColor(color)
        }

    }

}
