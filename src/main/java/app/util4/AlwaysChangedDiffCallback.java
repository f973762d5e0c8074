/*
 * Makes DiffUtil treat every old and new item as different, so each update replaces all rows.
 */
package app.util4;

import androidx.recyclerview.widget.DiffUtil;

public final class AlwaysChangedDiffCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }
}
