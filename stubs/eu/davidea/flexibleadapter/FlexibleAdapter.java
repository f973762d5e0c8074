// Stand-in for eu.davidea.flexibleadapter.FlexibleAdapter of the FlexibleAdapter library, which the
// registry serves only as 5.1.0, whose classes need Java 21 (this build runs on Java 17). Written from
// this app's callers (app/ui/adapter/HourlySectionAdapter, app/ui/fragment/HourlyForecastAdapter through
// app.adapter.BaseItemAdapter, ChildAqiDetailFragment, HourForecastFragment) and the items they list:
// a RecyclerView.Adapter over IFlexible items. The view type of an item is its layout; creating and
// binding the view holder is left to the item. An expanded IExpandable item is followed by its sub
// items; IHeader items are listed only while the header options are enabled. With sticky headers on,
// the header (or expandable parent) of the first visible row is drawn into the given container.
package eu.davidea.flexibleadapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.items.IExpandable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.FlexibleViewHolder;

@SuppressWarnings({"rawtypes", "unchecked"})
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The top-level items, in order. */
    private final List<T> items = new ArrayList<>();
    /** The rows on screen: the top-level items that are shown, each followed by its shown sub items. */
    private final List<IFlexible> shown = new ArrayList<>();
    private final Config config = new Config();
    private final HeaderOptions headerOptions = new HeaderOptions();
    private boolean headersShown = false;
    private boolean stickyHeaders = false;
    @Nullable
    private ViewGroup stickyContainer;
    @Nullable
    private IFlexible stickyItem;
    /** The view this adapter put into stickyContainer; the container's other children are left alone. */
    @Nullable
    private View stickyView;
    @Nullable
    private RecyclerView recyclerView;
    private int lastAnimatedPosition = -1;

    private final RecyclerView.OnScrollListener stickyScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            updateStickyHeader();
        }
    };

    public FlexibleAdapter(@Nullable List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        buildShownList();
    }

    /** The top-level items, in order; sub items of expandable items are not in it. */
    public final List<T> getCurrentItems() {
        return Collections.unmodifiableList(items);
    }

    public Config getConfig() {
        return config;
    }

    public HeaderOptions getHeaderOptions() {
        return headerOptions;
    }

    /**
     * Turns sticky headers on or off. While on, the header of the first visible row is drawn into
     * stickyContainer, which should lie over the top of the list.
     */
    public FlexibleAdapter<T> setStickyHeaders(boolean sticky, @Nullable ViewGroup stickyContainer) {
        clearStickyHeader();
        this.stickyHeaders = sticky;
        this.stickyContainer = stickyContainer;
        updateStickyHeader();
        return this;
    }

    /** Same as setStickyHeaders. */
    public FlexibleAdapter<T> attachStickyHeader(boolean sticky, @Nullable ViewGroup stickyContainer) {
        return setStickyHeaders(sticky, stickyContainer);
    }

    public boolean isExpanded(int position) {
        IFlexible item = getItem(position);
        return item instanceof IExpandable && ((IExpandable) item).isExpanded();
    }

    // Returns nothing, whereas the library's expand and collapse return how many sub items they
    // showed or hid.
    public void expand(int position) {
        setExpanded(position, true);
    }

    public void collapse(int position) {
        setExpanded(position, false);
    }

    public void toggleExpansion(int position) {
        setExpanded(position, !isExpanded(position));
    }

    private void setExpanded(int position, boolean expanded) {
        IFlexible item = getItem(position);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded() == expanded) {
            return;
        }
        ((IExpandable) item).setExpanded(expanded);
        // Rebuilds the whole list and calls notifyDataSetChanged, so rows are not animated in or
        // out as the library's range notifications animate them.
        refresh();
    }

    @Nullable
    private IFlexible getItem(int position) {
        return position >= 0 && position < shown.size() ? shown.get(position) : null;
    }

    private void buildShownList() {
        shown.clear();
        for (T item : items) {
            addShown(item);
        }
    }

    private void addShown(IFlexible item) {
        if (item == null || item.isHidden()) {
            return;
        }
        if (!(item instanceof IHeader) || headersShown) {
            shown.add(item);
        }
        if (item instanceof IExpandable && ((IExpandable) item).isExpanded()) {
            List<?> subItems = ((IExpandable) item).getSubItems();
            if (subItems != null) {
                for (Object subItem : subItems) {
                    addShown((IFlexible) subItem);
                }
            }
        }
    }

    private void refresh() {
        buildShownList();
        notifyDataSetChanged();
        clearStickyHeader();
        updateStickyHeader();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getLayoutRes();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (IFlexible item : shown) {
            if (item.getLayoutRes() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return (RecyclerView.ViewHolder) item.createViewHolder(view, (FlexibleAdapter) this);
            }
        }
        throw new IllegalStateException("no item has the layout of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        shown.get(position).bindViewHolder(this, holder, position, payloads);
        if (holder instanceof FlexibleViewHolder && position > lastAnimatedPosition) {
            // The first time a row comes into view going down, its holder may animate it.
            lastAnimatedPosition = position;
            List<Animator> animators = new ArrayList<>();
            ((FlexibleViewHolder) holder).scrollAnimators(animators, position, true);
            // Plays whenever the holder supplies animators, while the library plays them only
            // after setAnimationOnForwardScrolling(true).
            if (!animators.isEmpty()) {
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animators);
                set.start();
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(stickyScrollListener);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    IFlexible item = getItem(position);
                    return item == null ? 1 : item.getSpanSize(grid.getSpanCount(), position);
                }
            });
        }
        recyclerView.post(this::updateStickyHeader);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(stickyScrollListener);
        this.recyclerView = null;
        clearStickyHeader();
    }

    private int firstVisiblePosition() {
        RecyclerView rv = recyclerView;
        if (rv == null) {
            return RecyclerView.NO_POSITION;
        }
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return rv.getChildCount() == 0 ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(rv.getChildAt(0));
    }

    /** Draws the header of the first visible row into the sticky container, if sticky headers are on. */
    private void updateStickyHeader() {
        ViewGroup container = stickyContainer;
        if (!stickyHeaders || container == null || recyclerView == null) {
            clearStickyHeader();
            return;
        }
        IFlexible head = null;
        int headPosition = Math.min(firstVisiblePosition(), shown.size() - 1);
        for (; headPosition >= 0; headPosition--) {
            IFlexible item = shown.get(headPosition);
            if (item instanceof IHeader || item instanceof IExpandable) {
                head = item;
                break;
            }
        }
        if (head == null) {
            clearStickyHeader();
            return;
        }
        // A new header simply replaces the old one, without the push-up the library gives as the
        // next header reaches the top.
        if (head == stickyItem) {
            return;
        }
        View view = LayoutInflater.from(container.getContext()).inflate(head.getLayoutRes(), container, false);
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) head.createViewHolder(view, (FlexibleAdapter) this);
        if (holder instanceof FlexibleViewHolder && !((FlexibleViewHolder) holder).isStickyHeader()) {
            clearStickyHeader();
            return;
        }
        head.bindViewHolder(this, holder, headPosition, Collections.emptyList());
        clearStickyHeader();
        container.addView(view);
        stickyView = view;
        stickyItem = head;
    }

    private void clearStickyHeader() {
        if (stickyContainer != null && stickyView != null) {
            stickyContainer.removeView(stickyView);
        }
        stickyView = null;
        stickyItem = null;
    }

    /** Adapter settings: whether sticky headers are on. */
    public final class Config {
        public Config setStickyEnabled(boolean enabled) {
            stickyHeaders = enabled;
            updateStickyHeader();
            return this;
        }
    }

    /** Header settings: whether IHeader items are listed. */
    public final class HeaderOptions {
        public HeaderOptions setEnabled(boolean enabled) {
            if (headersShown != enabled) {
                headersShown = enabled;
                refresh();
            }
            return this;
        }
    }
}
