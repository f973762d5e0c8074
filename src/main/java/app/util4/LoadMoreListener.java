/*
 * Called by LoadMoreScrollListener when a forward scroll brings the list's end near.
 */
package app.util4;

public interface LoadMoreListener {
    public void onLoadMore();
}
