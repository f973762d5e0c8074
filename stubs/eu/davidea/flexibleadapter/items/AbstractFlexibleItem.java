// Stand-in for eu.davidea.flexibleadapter.items.AbstractFlexibleItem of the FlexibleAdapter library
// (served only as 5.1.0, whose classes need Java 21): the base of this app's list items (through
// app/util4/IdentifiableItem). Holds the flags the callers set; layout, holder creation and binding are
// left to each item.
package eu.davidea.flexibleadapter.items;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The library class declares equals abstract, so each item must define it; here items keep
 * Object's identity equals.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {
    protected boolean mHidden = false;
    protected boolean mDraggable = false;
    protected boolean mSelectable = true;

    @Override
    public boolean isHidden() {
        return mHidden;
    }

    @Override
    public void setHidden(boolean hidden) {
        mHidden = hidden;
    }

    @Override
    public boolean isDraggable() {
        return mDraggable;
    }

    @Override
    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    @Override
    public boolean isSelectable() {
        return mSelectable;
    }

    @Override
    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        return true;
    }
}
