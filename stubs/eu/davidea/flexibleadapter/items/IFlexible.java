// Stand-in for eu.davidea.flexibleadapter.items.IFlexible of the FlexibleAdapter library (served only as
// 5.1.0, whose classes need Java 21). Written from this app's callers: an item of a FlexibleAdapter that
// names its layout and creates and binds its own view holder. Only the members the callers override or
// call, with the parameter types they use.
package eu.davidea.flexibleadapter.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    /** A hidden item is left out of the adapter's list. */
    boolean isHidden();

    void setHidden(boolean hidden);

    boolean isDraggable();

    void setDraggable(boolean draggable);

    boolean isSelectable();

    void setSelectable(boolean selectable);

    /** Spans the item takes when the list is laid out by a GridLayoutManager. */
    int getSpanSize(int spanCount, int position);

    /** Whether a new version of this item needs a rebind. */
    boolean shouldNotifyChange(IFlexible newItem);

    /** The layout inflated for this item; it is also the item's view type. */
    int getLayoutRes();

    VH createViewHolder(View view, FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter);

    void bindViewHolder(FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter, VH holder, int position, List<Object> payloads);
}
