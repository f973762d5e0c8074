// Stand-in for eu.davidea.viewholders.FlexibleViewHolder of the FlexibleAdapter library (served only as
// 5.1.0, whose classes need Java 21): the view holder of a FlexibleAdapter item. Written from this app's
// callers: the (view, adapter, stickyHeader) constructor and the two hooks they override.
package eu.davidea.viewholders;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder {
    protected final FlexibleAdapter<?> mAdapter;
    private final boolean stickyHeader;

    /**
     * @param stickyHeader true when this holder's item may be drawn as the adapter's sticky header
     */
    public FlexibleViewHolder(View view, FlexibleAdapter<?> adapter, boolean stickyHeader) {
        // The library wraps a sticky-header holder's view in a FrameLayout that becomes itemView;
        // this stub keeps the view as given and only stores the flag.
        super(view);
        this.mAdapter = adapter;
        this.stickyHeader = stickyHeader;
    }

    /** Whether this holder's item may be drawn as the sticky header (constructor flag). */
    public final boolean isStickyHeader() {
        return stickyHeader;
    }

    /** Elevation of the item view while it is activated (nothing in this app activates an item). */
    public float getActivationElevation() {
        return 0f;
    }

    /**
     * Animators to run when the item scrolls into view for the first time (isForward: scrolling down).
     * The adapter starts whatever the list holds; by default there are none.
     */
    public void scrollAnimators(List<? extends Animator> animators, int position, boolean isForward) {
    }
}
