/*
 * As a fun interface it can be passed as a Kotlin lambda taking the view and the position.
 */
package app.base.helpers

import android.view.View

/**
 * Told which item of a chart or list was tapped: the view tapped and the item's position.
 */
fun interface OnPositionClickListener {
    fun onPositionClick(v: View, position: Int)
}
