// Stand-in for eu.davidea.viewholders.ExpandableViewHolder of the FlexibleAdapter library (served only
// as 5.1.0, whose classes need Java 21): the view holder of an expandable item. A click expands or
// collapses the item and a long click collapses it, each only if the hook allows; the click is then
// passed on to the list view when shouldNotifyParentOnClick() says so. Only the constructor and the
// hooks this app's section headers override.
package eu.davidea.viewholders;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class ExpandableViewHolder extends FlexibleViewHolder
        implements View.OnClickListener, View.OnLongClickListener {

    public ExpandableViewHolder(View view, FlexibleAdapter<?> adapter, boolean stickyHeader) {
        super(view, adapter, stickyHeader);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    /** Whether a click toggles the item between expanded and collapsed. */
    protected boolean isViewExpandableOnClick() {
        return true;
    }

    /** Whether a long click collapses an expanded item. */
    protected boolean isViewCollapsibleOnLongClick() {
        return true;
    }

    /** Whether a click is passed on to the list view after this holder has handled it. */
    protected boolean shouldNotifyParentOnClick() {
        return false;
    }

    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && isViewExpandableOnClick()) {
            mAdapter.toggleExpansion(position);
        }
        // In the library this hook makes the adapter rebind the item after it expands or
        // collapses; this stub instead performs a click on the parent view and never rebinds.
        if (shouldNotifyParentOnClick()) {
            ViewParent parent = itemView.getParent();
            if (parent instanceof View) {
                ((View) parent).performClick();
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && isViewCollapsibleOnLongClick() && mAdapter.isExpanded(position)) {
            mAdapter.collapse(position);
            return true;
        }
        return false;
    }
}
