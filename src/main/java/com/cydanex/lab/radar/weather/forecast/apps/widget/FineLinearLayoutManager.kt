/*
 * A LinearLayoutManager, vertical and not reversed by default, whose prefetch position collection
 * swallows any exception, so a failure there skips that prefetch pass instead of crashing the
 * RecyclerView.
 */
package com.cydanex.lab.radar.weather.forecast.apps.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FineLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(context: Context) : this(context, LinearLayoutManager.VERTICAL, false)

    override fun collectAdjacentPrefetchPositions(
        dx: Int, dy: Int, state: RecyclerView.State?, layoutPrefetchRegistry: LayoutPrefetchRegistry?
    ) {
        // Exceptions are dropped without logging; only prefetching for this scroll step is lost.
        try {
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        } catch (e: Exception) {
            // bỏ qua mọi lỗi khi thu thập vị trí prefetch
        }
    }
}
