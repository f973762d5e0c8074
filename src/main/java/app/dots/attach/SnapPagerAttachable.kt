/*
 * Adapts a RecyclerView whose pages are positioned by a SnapHelper to the dots indicator's Pager
 * contract. The attacher reads the RecyclerView's adapter and wraps both in a
 * PagerIndicatorController. It also registers an AdapterDataObserver that turns every kind of
 * adapter change into the single onChanged callback. The controller answers page queries from the
 * adapter's item count and from the child the SnapHelper currently snaps to, and it scrolls
 * through the RecyclerView itself. Scroll progress reaches the indicator through a
 * PageScrollListener that the controller adds and later removes.
 */
package app.dots.attach

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * Both the controller and its scroll listener read snapHelper to find the snapped child.
 */
class SnapPagerAttachable(val snapHelper: SnapHelper) :
    DotsIndicatorAttacher<RecyclerView, RecyclerView.Adapter<*>>() {
    override fun getAdapter(attachable: RecyclerView) = attachable.adapter

    override fun createPager(
        attachable: RecyclerView,
        adapter: RecyclerView.Adapter<*>
    ): BaseDotsIndicator.Pager =
        PagerIndicatorController(adapter, this, (attachable))

    override fun registerObserver(
        attachable: RecyclerView,
        adapter: RecyclerView.Adapter<*>,
        onChanged: () -> Unit
    ) {
        adapter.registerAdapterDataObserver(AdapterDataObserver(onChanged))
    }

    class PagerIndicatorController(
        private val adapter: RecyclerView.Adapter<*>,
        private val snapPagerAttachable: SnapPagerAttachable,
        private val recyclerView: RecyclerView
    ) : BaseDotsIndicator.Pager {
        /**
         * Holds the listener added by addOnPageChangeListener so that removeOnPageChangeListener
         * can detach it; it is null until a listener is added.
         */
        var scrollListener: RecyclerView.OnScrollListener? = null

        override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
            if (smoothScroll) {
                recyclerView.smoothScrollToPosition(item)
            } else {
                recyclerView.scrollToPosition(item)
            }
        }

        /**
         * Maps the child the SnapHelper would snap to onto its adapter position, and falls back to
         * 0 when findSnapView returns null. Requires a LinearLayoutManager, because the cast
         * throws for any other layout manager.
         */
        override val currentItem: Int
            get() = snapPagerAttachable.snapHelper.findSnapView(recyclerView.layoutManager)
                ?.let { snapView ->
                    (recyclerView.layoutManager as LinearLayoutManager).getPosition(snapView)
                } ?: 0

        override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
            scrollListener =
                PageScrollListener(snapPagerAttachable, onPageChangeListenerHelper).also { scrollListener ->
                    recyclerView.addOnScrollListener(scrollListener)
                }
        }

        /**
         * Does nothing if addOnPageChangeListener was never called.
         */
        override fun removeOnPageChangeListener() {
            scrollListener?.let { listener -> recyclerView.removeOnScrollListener(listener) }
        }

        override val isNotEmpty: Boolean
            get() = adapter.itemCount > 0

        override val count: Int
            get() = adapter.itemCount

        override val isEmpty: Boolean
            get() = adapter.itemCount == 0

        class PageScrollListener(
            private val snapPagerAttachable: SnapPagerAttachable,
            private val pageChangeHelper: OnPageChangeListenerHelper
        ) : RecyclerView.OnScrollListener() {
            /**
             * Runs on every scroll step and reports the snapped child's position as the page. The
             * offset it passes is the horizontal pixel delta dx, so a purely vertical scroll
             * passes 0. Nothing is reported when there is no snap view or no layout manager.
             */
            override fun onScrolled(
                attachable: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                snapPagerAttachable.snapHelper.findSnapView(attachable.layoutManager)?.let { snapView ->
                    attachable.layoutManager?.getPosition(snapView)?.let { position ->
                        pageChangeHelper.onPageScrolled(position, dx.toFloat())
                    }
                }
            }
        }
    }

    /**
     * Routes every adapter notification to the callback, so inserts, removals, moves and content
     * changes all reach the same handler.
     */
    class AdapterDataObserver(private val callback: () -> Unit) :
        RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            callback()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            onItemRangeChanged(positionStart, itemCount)
            callback()
        }

        override fun onChanged() {
            callback()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            callback()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            callback()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            callback()
        }
    }
}
