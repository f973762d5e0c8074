/*
 * Shows background theme choices as preview images, each with a style name and a selected or
 * unselected mark. setItems submits the list directly, and the item callback reports no two items
 * as the same, so each submit rebinds all rows. Previews load through Glide with memory and disk
 * caching off. A view tag records which theme id a holder has already loaded, so rebinding the
 * same theme skips the reload. The selected mark compares each theme id with the background type
 * stored in AppPreferences2.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppPreferences2;
import app.databinding.LayoutIconThemeItemBinding;

import com.bumptech.glide.Glide;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.BGTheme;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptyList;

public final class ThemeAdapter extends ListAdapter<BGTheme, ThemeAdapter.ThemeViewHolder> {

    /**
     * Holds whatever view setView was given. It stays null until setView is called, so setView
     * must come before getView.
     */
    public View view;

    @Nullable
    public List<BGTheme> items = EmptyList.INSTANCE;

    @Nullable
    public Function1<? super BGTheme, Unit> onItemClickListener;

    public ThemeAdapter() {
        // Items are never reported as equal, so every submitted list rebinds all rows
        super(new DiffUtil.ItemCallback<BGTheme>() {
            @Override
            public boolean areContentsTheSame(@NotNull BGTheme oldItem, @NotNull BGTheme newItem) {
                return false;
            }

            @Override
            public boolean areItemsTheSame(@NotNull BGTheme oldItem, @NotNull BGTheme newItem) {
                return false;
            }
        });
    }

    @Nullable
    public final List<BGTheme> getItems() {
        return items;
    }

    public final void setItems(@Nullable List<BGTheme> value) {
        items = value;
        // ListAdapter ignores a submit of the very instance it already holds, so changing a list
        // in place and submitting it again does not refresh the rows.
        submitList(value);
    }

    @Nullable
    public final Function1<BGTheme, Unit> getOnItemClickListener() {
        return (Function1<BGTheme, Unit>) onItemClickListener;
    }

    public final void setOnItemClickListener(@Nullable Function1<? super BGTheme, Unit> listener) {
        onItemClickListener = listener;
    }

    @NotNull
    public final View getView() {
        return view;
    }

    public final void setView(@NotNull View view) {
        this.view = view;
    }

    @NotNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutIconThemeItemBinding binding = LayoutIconThemeItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ThemeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull ThemeViewHolder holder, int position) {
        BGTheme item = getItem(position);

        try {
            int id = item.getId();
            // The tag keeps the id of the theme whose preview is already loaded
            Object tag = holder.getBinding().ivRatioBg.getTag(R.id.iv_item_holder_tag);
            // A load runs when the tag is missing (a fresh holder), is not an Integer, or holds
            // another id. For example, a holder tagged 3 and bound to theme 3 skips the load,
            // while the same holder bound to theme 5 loads the preview and is retagged 5.
            if (!(tag instanceof Integer) || id != ((Number) tag).intValue()) {
                // Both memory and disk caching are switched off, so every load reads the preview
                // source again.
                Glide.with(holder.itemView.getContext())
                        .load(item.getPreview())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.getBinding().ivRatioBg);

                holder.getBinding().ivRatioBg.setTag(
                        R.id.iv_item_holder_tag,
                        item.getId()
                );
            }
        } catch (Throwable e) {
            // Any failure in the tag check or the load request is printed and swallowed, so the
            // label, selection mark and click listener below are still set.
            e.printStackTrace();
        }

        // Only the row whose id equals the stored background type gets the selected mark, and the
        // mark changes only when the row is rebound.
        if (AppPreferences2.instance.getBgType() == item.getId()) {
            holder.getBinding().ivItemTag.setImageResource(R.mipmap.ic_mipmap_icon_selected);
        } else {
            holder.getBinding().ivItemTag.setImageResource(R.mipmap.ic_mipmap_icon_no_select);
        }
        // getStylename is used as a string resource id and resolved through the item's context.
        holder.getBinding().tvBgType.setText(
                holder.itemView.getContext().getString(item.getStylename())
        );
        // The callback receives only the theme, with no position.
        holder.itemView.setOnClickListener(view -> {
            Function1<? super BGTheme, Unit> onItemClickListener = this.onItemClickListener;
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.invoke(item);
        });
    }

    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final LayoutIconThemeItemBinding binding;

        public ThemeViewHolder(@NotNull LayoutIconThemeItemBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }

        @NotNull
        public final LayoutIconThemeItemBinding getBinding() {
            return binding;
        }
    }
}
