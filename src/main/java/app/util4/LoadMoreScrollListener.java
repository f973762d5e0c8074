/*
 * Watches forward scrolls of a RecyclerView with a linear layout and calls the LoadMoreListener
 * once the last visible item comes within visibleThreshold of the item count. The loading flag
 * blocks repeat calls until resetLoading is invoked, so the owner must call it after each load
 * finishes.
 */
package app.util4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Must be set before the first forward scroll, because onScrolled calls it with no null check.
     */
    public LoadMoreListener loadMoreListener;

    @NotNull
    public LinearLayoutManager layoutManager;


    public int itemCount, lastVisiblePosition;
    public boolean loading;
    /**
     * Example: with 20 items, last visible position 15 and threshold 5, the check 20 <= 20
     * triggers a load.
     */
    public int visibleThreshold = 5;

    public LoadMoreScrollListener(@NotNull LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    public final void setOnLoadMoreListener(@NotNull LoadMoreListener loadMoreListener) {
        Intrinsics.checkNotNullParameter(loadMoreListener, "mOnLoadMoreListener");
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Returns the largest element, so [3, 9, 4] gives 9; an empty array gives 0.
     */
    public final int findMaxValue(final int[] values) {
        int maxValue = 0;
        int length = values.length;

        for (int i = 0; i < length; ++i) {
            if (i == 0) {
                maxValue = values[i];
            } else if (values[i] > maxValue) {
                maxValue = values[i];
            }
        }
        return maxValue;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only scrolls toward the end (positive dx or dy) count.
        if (dx <= 0 && dy <= 0) return;
        itemCount = layoutManager.getItemCount();

        lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        if (!isLoading() && itemCount <= (lastVisiblePosition + visibleThreshold)) {
            loadMoreListener.onLoadMore();
            // The flag is set after the callback, so a resetLoading made synchronously inside
            // onLoadMore is overwritten and loading stays blocked.
            loading = true;
        }
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void resetLoading() {
        loading = false;
    }
}
