/*
 * Gives every RecyclerView item half the spacing on both sides of each non-null axis, so
 * neighbours sit one full spacing apart and outer edges get half; 16 gives 8 per side, while an
 * odd 15 gives 7.
 */
package app.ads

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(
    val horizontalSpacing: Int? = null,
    val verticalSpacing: Int? = null
) : RecyclerView.ItemDecoration() {
    constructor(spacing: Int) : this(spacing, spacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        verticalSpacing?.let {
            outRect.top = it / 2
            outRect.bottom = it / 2
        }
        horizontalSpacing?.let {
            outRect.left = it / 2
            outRect.right = it / 2
        }
    }
}
