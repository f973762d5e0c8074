/*
 * Shows hourly forecast rows in a RecyclerView with a single layout, copying ready-made text and
 * icon values from each HourForecast into the row views. Items arrive through submitItems, which
 * hands ListAdapter a copy for diffing, and taps report the bound position and item to
 * itemClickListener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.airquality.HourForecast;
import app.util4.DiffCallback;
import app.databinding.HourStyleItemBinding;

import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HourlyAdapter4 extends ListAdapter<HourForecast, HourlyAdapter4.HourlyHolder> {
    /**
     * Stored for callers through getTimeZone; setting a non-null zone redraws every row.
     */
    @Nullable
    public TimeZone timeZone;
    @Nullable
    public Function2<? super Integer, ? super HourForecast, Unit> itemClickListener;
    @Nullable
    public List<HourForecast> items = Collections.emptyList();

    public HourlyAdapter4() {
        super(new DiffCallback());
    }

    public final void setTimeZone(@Nullable TimeZone timeZone) {
        this.timeZone = timeZone;
        // Only a non-null zone triggers notifyDataSetChanged, which rebinds all rows without
        // diffing; clearing it to null stores the value with no redraw.
        if (timeZone != null) {
            notifyDataSetChanged();
        }
    }

    @Nullable
    public final TimeZone getTimeZone() {
        return timeZone;
    }

    public static final class HourlyHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HourStyleItemBinding binding;

        public HourlyHolder(@NotNull HourStyleItemBinding bindingHolder) {
            super(bindingHolder.getRoot());
            binding = bindingHolder;
        }

        @NotNull
        public final HourStyleItemBinding getBinding() {
            return binding;
        }
    }

    @Override
    @NotNull
    public HourlyHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        HourStyleItemBinding binding = HourStyleItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new HourlyHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull HourlyHolder holder, int position) {
        // Each value is shown as given with no formatting in this method, so rounding and units
        // come from the HourForecast itself.
        HourForecast item = getItem(position);
        holder.binding.tvTime.setText(item.time);
        holder.binding.ivLargeIcon.setWeatherIcon(item.icon);
        holder.binding.imgPrecipIcon.setText(item.precipitation);
        holder.binding.imgPrecipIcon.setWeatherIconStart(item.precipitationIcon);
        holder.binding.tvSimpleDesc.setText(item.description);
        holder.binding.tvTextTempMaxMin.setText(item.temperature);
        // Reports the position from this bind, and a rebind replaces the listener with one holding
        // the new position and item.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.invoke(position, item);
            }
        });
    }

    @Nullable
    public final List<HourForecast> getItems() {
        return items;
    }

    @Nullable
    public final Function2<Integer, HourForecast, Unit> getItemClickListener() {
        return (Function2<Integer, HourForecast, Unit>) itemClickListener;
    }

    /**
     * Keeps the given list for getItems and submits CollectionsKt.toList of it. Passing null clears the rows
     * and makes getItems return null.
     */
    public final void submitItems(@Nullable List<HourForecast> items) {
        this.items = items;
        // Kotlin's toList gives ListAdapter a separate list, so later edits to the caller's list
        // do not reach the rows until submitted again.
        submitList(items != null ? CollectionsKt.toList(items) : null);
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super HourForecast, Unit> listener) {
        this.itemClickListener = listener;
    }
}
