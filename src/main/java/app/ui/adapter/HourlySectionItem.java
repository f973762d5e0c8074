/*
 * Section header for the hourly list. It shows its id as the title, spans the full width of a
 * grid, and is always expanded, so its AqiSubItem children stay visible. Sub-items live in a
 * lazily created list that the insert, add and remove helpers manage. The header cannot be
 * dragged, hidden or selected. SectionViewHolder blocks expand-on-click and
 * collapse-on-long-click.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ads.DataHourListener;

import org.jetbrains.annotations.NotNull;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import app.util4.IdentifiableItem;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.TypeIntrinsics;

public final class HourlySectionItem extends IdentifiableItem<HourlySectionItem.SectionViewHolder> implements IExpandable<HourlySectionItem.SectionViewHolder, AqiSubItem>, ISectionable<HourlySectionItem.SectionViewHolder> {

    @Nullable
    public List<AqiSubItem> subItems;
    @Nullable
    public DataHourListener listener;

    /**
     * The id doubles as the displayed title.
     */
    public HourlySectionItem(@NotNull String id) {
        super(id);
        setTitle(id);
        setDraggable(false);
        setHidden(false);
        setSelectable(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_section_hourly_forecast;
    }

    /**
     * Returning totalSpan makes the header fill a whole row in a grid layout.
     */
    @Override
    public int getSpanSize(int totalSpan, int position) {
        return totalSpan;
    }

    @Override
    public void bindViewHolder(@NotNull FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter, @NotNull SectionViewHolder holder, int position, @Nullable List<Object> payloads) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        tvTitle.setText(getTitle());
    }

    @NotNull
    @Override
    public SectionViewHolder createViewHolder(@NotNull View view, @NotNull FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter) {
        return new SectionViewHolder(view,adapter);
    }

    /**
     * Level 0 marks this as a top-level expandable.
     */
    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    @Nullable
    public List<AqiSubItem> getSubItems() {
        return this.subItems;
    }

    /**
     * Positions outside 0 to size−1, and a missing list, fall back to appending. With 3 children,
     * position 3 or −1 appends as the fourth child.
     */
    public final void insertSubItem(int position, @NotNull AqiSubItem item) {
        List<AqiSubItem> subItems = this.subItems;
        if (subItems != null && position >= 0 && position < subItems.size()) {
            this.subItems.add(position, item);
        } else {
            this.addSubItem(item);
        }

    }

    /**
     * Creates the list on first use, so the first child always succeeds.
     */
    public final void addSubItem(@NotNull AqiSubItem item) {
        if (this.subItems == null) {
            this.subItems = new ArrayList<>();
        }

        this.subItems.add(item);
    }

    /**
     * Returns false when there is no list or the item is absent.
     */
    public final boolean removeSubItem(@Nullable AqiSubItem item) {
        return this.subItems != null && TypeIntrinsics.asMutableCollection(this.subItems).remove(item);
    }

    public final boolean hasSubItems() {
        return !(this.subItems == null || this.subItems.isEmpty());
    }

    @Nullable
    public final DataHourListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable DataHourListener listener) {
        this.listener = listener;
    }


    @NotNull
    @Override
    public String toString() {
        return "CleanHeaderItem" + '[' + super.toString() + "//SubItems" + this.subItems + ']';
    }

    /**
     * Always true, so the adapter treats the header as expanded and shows its children.
     */
    @Override
    public boolean isExpanded() {
        return true;
    }

    /**
     * Ignores expand and collapse requests, keeping isExpanded fixed at true.
     */
    @Override
    public void setExpanded(boolean expanded) {

    }

    /**
     * Passes true as the sticky-header flag to ExpandableViewHolder.
     */
    public static final class SectionViewHolder extends ExpandableViewHolder {
        public SectionViewHolder(@NotNull View view, @NotNull FlexibleAdapter<?> adapter) {
            super(view,adapter,true);
        }

        @Override
        public boolean isViewExpandableOnClick() {
            return false;
        }

        /**
         * Returning true keeps clicks on the header reported through the adapter, even though they
         * do not expand it.
         */
        @Override
        public boolean shouldNotifyParentOnClick() {
            return true;
        }

        @Override
        public boolean isViewCollapsibleOnLongClick() {
            return false;
        }
    }
}
