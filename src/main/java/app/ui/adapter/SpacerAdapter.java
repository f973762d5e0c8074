/*
 * Supplies exactly one empty row: a Space view spanning the full width, with a fixed pixel height
 * given at construction. It holds no data. Its single view type is a resource id, so it stays
 * apart from any small-integer view types used by other adapters sharing a view pool.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

import androidx.annotation.Px;
import org.jetbrains.annotations.NotNull;

public final class SpacerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Height in pixels, applied directly to the Space's layout params.
     */
    public final int height;

    public SpacerAdapter(@Px int height) {
        this.height = height;
    }

    private static final class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(Space space) {
            super(space);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return R.id.spacer;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Space space = new Space(parent.getContext());
        // -1 is MATCH_PARENT for the width, and the height is the stored pixel value.
        space.setLayoutParams(new RecyclerView.LayoutParams(-1, this.height));
        return new SpacerViewHolder(space);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
    }
}
