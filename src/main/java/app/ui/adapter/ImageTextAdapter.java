/*
 * Shows a list of widget styles, each row loading a background image with Glide and a name from a
 * string resource, and passes the tapped WidgetInfo to itemClickListener. submitItems hands the
 * caller's list straight to ListAdapter, and the diff callback never matches two items. Every new
 * list instance is therefore shown as removing all old rows and inserting the new ones, while
 * ListAdapter ignores a resubmit of the same instance.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WidgetInfo;
import app.databinding.ThemeWidgetUseBinding;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageTextAdapter extends ListAdapter<WidgetInfo, ImageTextAdapter.ImageHolder> {
    @Nullable
    public Function1<? super WidgetInfo, Unit> itemClickListener;
    public View view;
    @Nullable
    public List<WidgetInfo> items = Collections.emptyList();

    public ImageTextAdapter() {
        // Returning false for every pair makes DiffUtil treat each old row as removed and each new
        // row as inserted, so no row is updated in place or moved.
        super(new DiffUtil.ItemCallback<WidgetInfo>() {
            @Override
            public boolean areItemsTheSame(
                    @NotNull WidgetInfo oldItem,
                    @NotNull WidgetInfo newItem
            ) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(
                    @NotNull WidgetInfo oldItem,
                    @NotNull WidgetInfo newItem
            ) {
                return false;
            }
        });
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ThemeWidgetUseBinding binding;

        public ImageHolder(@NotNull ThemeWidgetUseBinding bindingHolder) {
            super(bindingHolder.getRoot());
            binding = bindingHolder;
        }

        @NotNull
        public final ThemeWidgetUseBinding getBinding() {
            return binding;
        }
    }

    @Override
    @NotNull
    public ImageHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ThemeWidgetUseBinding binding = ThemeWidgetUseBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ImageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ImageHolder holder, int position) {
        WidgetInfo item = getItem(position);
        // Both Glide caches are skipped, so each bind loads and decodes item.image again instead
        // of reusing a cached copy.
        Glide.with(holder.itemView.getContext())
                .load(item.image)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.binding.ratioBackground);

        // nameRes is a string resource id, resolved against the row's context on every bind.
        holder.binding.bgTypeText.setText(holder.itemView.getContext().getString(item.nameRes));

        // Captures this row's item; a rebind replaces the listener with one for the new item.
        holder.itemView.setOnClickListener(clicked -> {
            if (itemClickListener != null) {
                itemClickListener.invoke(item);
            }
        });
    }

    @Nullable
    public final List<WidgetInfo> getItems() {
        return items;
    }

    /**
     * No copy is made, so ListAdapter holds the same list object kept in items, and submitting
     * that same object again is ignored by ListAdapter.
     */
    public final void submitItems(@Nullable List<WidgetInfo> items) {
        this.items = items;
        submitList(items);
    }

    @Nullable
    public final Function1<WidgetInfo, Unit> getItemClickListener() {
        return (Function1<WidgetInfo, Unit>) itemClickListener;
    }

    public final void setItemClickListener(@Nullable Function1<? super WidgetInfo, Unit> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Returns whatever setView last stored, since view is only assigned through setView.
     */
    @NotNull
    public final View getView() {
        return view;
    }

    public final void setView(@NotNull View view) {
        this.view = view;
    }
}
