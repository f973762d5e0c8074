/*
 * Shows hourly forecasts through data binding: each row's HourlyForecastItemBinding gets its
 * HourForecast model and applies it at once. Row taps go to an optional OnPositionClickListener
 * with the tapped view and its position. How submitted lists are diffed is set by the caller
 * through either constructor.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.helpers.OnPositionClickListener;
import app.databinding.HourlyForecastItemBinding;
import app.ui.airquality.HourForecast;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemAdapter extends ListAdapter<HourForecast, ItemAdapter.ItemViewHolder> {
    /**
     * Read at tap time, not bind time, so it can be set or replaced after rows are bound; null
     * means taps are ignored.
     */
    @Nullable
    public OnPositionClickListener clickListener;

    /**
     * The item callback decides which rows the differ treats as the same item and which have
     * unchanged content.
     */
    public ItemAdapter(@NotNull DiffUtil.ItemCallback<HourForecast> diffCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(diffCallback, "diffCallback");
    }

    /**
     * An AsyncDifferConfig also lets the caller choose the executor used for background diffing.
     */
    public ItemAdapter(@NotNull AsyncDifferConfig<HourForecast> config) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
    }

    @Nullable
    public final OnPositionClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(@Nullable OnPositionClickListener onPositionClickListener) {
        this.clickListener = onPositionClickListener;
    }

    @Override
    @NotNull
    public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        HourlyForecastItemBinding inflate = HourlyForecastItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new ItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull ItemViewHolder itemViewHolder, final int i) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        // The null check turns a missing item into an IllegalStateException naming the call.
        HourForecast item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // bind pushes the model and flushes bindings now, so the row shows the new hour before it
        // is measured rather than on the next frame.
        itemViewHolder.bind(item);
        // The listener captures position i at bind time, so it reports the position from the row's
        // last bind.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemAdapter.onItemClick(ItemAdapter.this, i, view);
            }
        });
    }

    public static void dispatchItemClick(ItemAdapter itemAdapter, int i, View view) {
        onItemClick(itemAdapter, i, view);
    }

    /**
     * Forwards the tapped view, which is the row's itemView, and the captured position to the
     * listener when one is set.
     */
    public static final void onItemClick(ItemAdapter itemAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
        OnPositionClickListener onPositionClickListener = itemAdapter.clickListener;
        if (onPositionClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            onPositionClickListener.onPositionClick(view, i);
        }
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HourlyForecastItemBinding binding;

        public ItemViewHolder(@NotNull HourlyForecastItemBinding hourlyForecastItemBinding) {
            super(hourlyForecastItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(hourlyForecastItemBinding, "binding");
            this.binding = hourlyForecastItemBinding;
        }

        /**
         * Setting the model alone would leave the views stale until the binding's next scheduled
         * pass; executePendingBindings applies it immediately.
         */
        public final void bind(@NotNull HourForecast hourForecast) {
            Intrinsics.checkNotNullParameter(hourForecast, "model");
            binding.setModel(hourForecast);
            binding.executePendingBindings();
        }
    }
}
