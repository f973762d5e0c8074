/*
 * A section header for a FlexibleAdapter list of hourly forecast rows. It owns its child rows and
 * shows its id as the title in the layout's tv_title view. The click listener set on the header is
 * pushed to every child when it is set and to each child as it is added; a child removed by
 * position has its listener cleared. The header always reports itself expanded at level 0 and
 * spans a full row. Its view holder notifies the parent on click but never expands on click or
 * collapses on long click.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

import eu.davidea.flexibleadapter.FlexibleAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.R
import eu.davidea.flexibleadapter.items.IExpandable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader
import eu.davidea.viewholders.ExpandableViewHolder
import app.util4.IdentifiableItem
import app.ui.fragment.HourForecastFragment

class HourTopItemForecast (id: String) : IdentifiableItem<HourTopItemForecast.ExpandableHeaderViewHolder>(
    id
), IExpandable<HourTopItemForecast.ExpandableHeaderViewHolder, HourChildItemForecast>,
    IHeader<HourTopItemForecast.ExpandableHeaderViewHolder> {


    /**
     * Stays null until the first addSubItem call, so getSubItems can return null for a header with
     * no children yet.
     */
    private var mSubItems: MutableList<HourChildItemForecast>? = null
    var listener:HourForecastFragment.OnItemClickListener? = null
        set(value) {
            field = value
            // Propagate the listener to every child already attached
            mSubItems?.forEach { it.setListener(value) }
        }
    init {
        // The id doubles as the displayed title, which bindViewHolder writes into tv_title.
        title = id
        isDraggable = false
        isHidden = false
        setExpanded(false)
        isSelectable = false
    }

    // Section headers always stay expanded; collapsing is ignored
    override fun isExpanded() = true

    override fun setExpanded(expanded: Boolean) {

    }

    override fun getSubItems()= mSubItems
    override fun getLayoutRes() = R.layout.layout_hour_list_section



    /**
     * Returning the whole span count makes the header fill a grid row; with spanCount 3 it takes
     * all 3 columns.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount

    override fun getExpansionLevel(): Int {
        return 0
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>,
        holder: ExpandableHeaderViewHolder, position: Int, payloads: MutableList<Any?>?
    ) {
        val view = holder.itemView
        // The cast assumes layout_hour_list_section declares tv_title as a TextView.
        val itemTitle = view.findViewById<View>(R.id.tv_title) as TextView
        itemTitle.text = title
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>?>
    ): ExpandableHeaderViewHolder {
        return ExpandableHeaderViewHolder(view, adapter)
    }

    /**
     * Creates the list on first use, appends the child and gives it the header's current listener.
     */
    fun addSubItem(subItem: HourChildItemForecast) {
        if (mSubItems == null) {
            mSubItems = ArrayList()
        }
        mSubItems!!.add(subItem)
        subItem.setListener(listener)
    }

    fun removeSubItem(item: HourChildItemForecast?): Boolean {
        // Returns false both when no list exists yet and when the item is not in it.
        return if (mSubItems != null) mSubItems!!.remove(item) else false
    }

    fun removeSubItem(position: Int): Boolean {
        // An index outside 0 until size leaves the list unchanged and returns false; a removed
        // child has its listener set to null.
        if (mSubItems != null && position >= 0 && position < mSubItems!!.size) {
            val item = mSubItems!!.removeAt(position)
            item.setListener(null)
            return true
        }
        return false
    }

    fun addSubItem(index: Int, subItem: HourChildItemForecast) {
        // A negative index, an index at or past the end, or a missing list all fall back to
        // appending; with 2 children, index 5 puts the new child at position 2.
        if (mSubItems != null && index >= 0) {
            if (index < mSubItems!!.size) {
                mSubItems!!.add(index, subItem)
            } else addSubItem(subItem)
        } else addSubItem(subItem)
        subItem.setListener(listener)
    }


    fun hasSubItems(): Boolean {
        // Returns false for both a null list and an empty one.
        return mSubItems != null && !mSubItems!!.isEmpty()
    }

    override fun toString(): String {
        return "CleanHeaderItem[" + super.toString() + "//SubItems" + mSubItems + "]"
    }

    class ExpandableHeaderViewHolder(  view: View,   adapter: FlexibleAdapter<*>) :
        ExpandableViewHolder(
        view, adapter, true
    ) {

        override fun shouldNotifyParentOnClick(): Boolean {
            return true
        }

        override fun isViewExpandableOnClick(): Boolean {
            return false
        }

        override fun isViewCollapsibleOnLongClick(): Boolean {
            return false
        }




    }



}
