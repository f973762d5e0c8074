/*
 * Declares hooks for a RecyclerView item: attaching a view holder to its list, binding it to a
 * position, and moving it over another holder.
 */
package app.ads;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCallbacks {
    void   onAttach(@NonNull  RecyclerView recyclerView, @NonNull  RecyclerView.ViewHolder viewHolder);
    void   onBind(@NonNull RecyclerView.ViewHolder viewHolder,int position);
    void   onMove(@NonNull  RecyclerView recyclerView,@NonNull  RecyclerView.ViewHolder viewHolder,@NonNull RecyclerView.ViewHolder target);
}
