/*
 * Gives rows one entry point, onItemClick, which forwards its three arguments unchanged to the
 * subclass's onClick.
 */
package app.base.helpers

import android.view.View

/**
 * Hears clicks on the rows of a list: the row's view, its item and its view type.
 */
abstract class ClickListener<T> {
    abstract fun onClick(view: View, item: T, position: Int)

    fun onItemClick(view: View, item: T, position: Int) = onClick(view, item, position)
}
