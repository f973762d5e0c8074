package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.flexadapter.flexibleadapter.items.IExpandable;
import com.cydanex.lab.radar.weather.forecast.apps.flexadapter.flexibleadapter.items.IFlexible;
import com.cydanex.lab.radar.weather.forecast.apps.flexadapter.flexibleadapter.items.ISectionable;
import com.cydanex.lab.radar.weather.forecast.apps.flexadapter.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.ads.DataHourListener;

import nf.h_2;

import r7.FlexibleAdapter;

import app.util4.IdentifiableItem;

/**
 * Section header whose children are AqiSubItems. It reports itself as always expanded and ignores
 * requests to collapse.
 */
public final class HourlySectionItem extends IdentifiableItem<HourlySectionItem.SectionViewHolder> implements IExpandable<HourlySectionItem.SectionViewHolder, AqiSubItem>, ISectionable<HourlySectionItem.SectionViewHolder> {

    @nf.i_2
    public List<AqiSubItem> subItems;
    @nf.i_2
    public DataHourListener listener;

    /**
     * The id doubles as the shown title. The header is visible, not draggable and not selectable.
     */
    public HourlySectionItem(@h_2 String id) {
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

    @Override
    public int getSpanSize(int totalSpan, int position) {
        // Takes every span, so in a grid the header fills its whole row.
        return totalSpan;
    }

    @Override
    public void bindViewHolder(@h_2 FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter, @h_2 SectionViewHolder holder, int position, @nf.i_2 List<Object> payloads) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        tvTitle.setText(getTitle());
    }

    @h_2
    @Override
    public SectionViewHolder createViewHolder(@h_2 View view, @h_2 FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter) {
        return new SectionViewHolder(view,adapter);
    }

    /**
     * Level 0 marks this as a top-level parent.
     */
    @Override
    public int getExpansionLevel() {
        return 0;
    }

    @Override
    @nf.i_2
    public List<AqiSubItem> getSubItems() {
        return this.subItems;
    }

    /**
     * A null list, a negative index or an index at or past the end all append at the end instead.
     */
    public final void insertSubItem(int position, @h_2 AqiSubItem item) {
        List<AqiSubItem> subItems = this.subItems;
        if (subItems != null && position >= 0 && position < subItems.size()) {
            this.subItems.add(position, item);
        } else {
            this.addSubItem(item);
        }

    }

    /**
     * Creates the child list on first use.
     */
    public final void addSubItem(@h_2 AqiSubItem item) {
        if (this.subItems == null) {
            this.subItems = new ArrayList<>();
        }

        this.subItems.add(item);
    }

    /**
     * Returns false when no child list exists yet.
     */
    public final boolean removeSubItem(@nf.i_2 AqiSubItem item) {
        return this.subItems != null && lb.t1_2.a(this.subItems).remove(item);
    }

    public final boolean hasSubItems() {
        return !(this.subItems == null || this.subItems.isEmpty());
    }

    @nf.i_2
    public final DataHourListener getListener() {
        return this.listener;
    }

    public final void setListener(@nf.i_2 DataHourListener listener) {
        this.listener = listener;
    }


    @h_2
    @Override
    public String toString() {
        return "CleanHeaderItem" + '[' + super.toString() + "//SubItems" + this.subItems + ']';
    }

    /**
     * The adapter always treats the children as shown, since setExpanded below does nothing.
     */
    @Override
    public boolean isExpanded() {
        return true;
    }

    @Override
    public void setExpanded(boolean expanded) {

    }

    public static final class SectionViewHolder extends ExpandableViewHolder {
        public SectionViewHolder(@h_2 View view, @h_2 FlexibleAdapter<?> adapter) {
            super(view,adapter,true);
        }

        /**
         * A tap never expands and a long press never collapses, which matches the fixed expanded
         * state.
         */
        @Override
        public boolean isViewExpandableOnClick() {
            return false;
        }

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
