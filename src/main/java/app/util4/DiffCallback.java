/*
 * An item callback for DiffUtil that reports every pair of items as neither the same item nor
 * equal in content.
 */
package app.util4;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return false;
    }

    public boolean areContentsTheSame(T oldItem, T newItem) {
        return false;
    }
}
