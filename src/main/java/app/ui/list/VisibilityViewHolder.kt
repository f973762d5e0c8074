/*
 * Sets a list item's view and each of its direct children to VISIBLE or GONE together. Deeper
 * descendants keep their own visibility, and hiding with GONE frees the item's layout space.
 */
package app.ui.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class VisibilityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun showChildren() {
        itemView.visibility = View.VISIBLE
        itemView.let {
            if (it is ViewGroup) {
                for (index in 0 until it.childCount) {
                    it.getChildAt(index).visibility = View.VISIBLE
                }
            }
        }
    }

    fun hideChildren() {
        itemView.visibility = View.GONE
        itemView.let {
            if (it is ViewGroup) {
                for (index in 0 until it.childCount) {
                    it.getChildAt(index).visibility = View.GONE
                }
            }
        }
    }

}
