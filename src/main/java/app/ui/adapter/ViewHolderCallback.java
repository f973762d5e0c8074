/*
 * Callback interface through which code is handed a RecyclerView.ViewHolder once it is ready.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface ViewHolderCallback {
    void onViewHolderReady(@NotNull RecyclerView.ViewHolder viewHolder);
}
