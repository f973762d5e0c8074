/*
 * A RecyclerView ListAdapter that shows HourForecast rows through a binding inflated per holder.
 * setItems keeps the caller's list and submits a copy, so later changes to the caller's list do
 * not reach the rows until setItems runs again. DiffCallback decides which rows change. Binding
 * fills the row's views and sets a tap handler that passes the bound position and item to
 * itemClickListener. The icon's rotation is 540 plus the direction, so 90 gives 630, drawn the
 * same as 270.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HourWindDetailBinding;
import app.ui.airquality.HourForecast;
import app.util4.DiffCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Rows of hourly wind: the hour, where the wind comes from, its speed and an icon turned toward
 * the wind's direction.
 */
public final class HourWindAdapter extends androidx.recyclerview.widget.ListAdapter<HourForecast, HourWindAdapter.WindHolder> {
    /**
     * A function of the position and the item. Null means taps do nothing.
     */
    @Nullable
    public Function2<? super Integer, ? super HourForecast, Unit> itemClickListener;
    /**
     * Starts as an empty list, so getItems gives null only after setItems(null).
     */
    @Nullable
    public List<? extends HourForecast> items = (List) EmptyList.INSTANCE;

    public HourWindAdapter() {
        // submitList compares old and new lists through this DiffCallback.
        super(new DiffCallback());
    }

    /**
     * Does nothing when no listener is set. The position reported is the one captured when the row
     * was bound.
     */
    public static final void dispatchItemClick(HourWindAdapter hourWindAdapter, int position, HourForecast hourForecast, View view) {
        Function2<? super Integer, ? super HourForecast, Unit> function2 = hourWindAdapter.itemClickListener;
        if (function2 != null) {
            function2.invoke(position, hourForecast);
        }
    }

    /**
     * items keeps the list as passed; the rows show a copy of it. Passing null clears the rows.
     */
    public final void setItems(@Nullable List<? extends HourForecast> list) {
        this.items = list;
        // A copy is submitted because ListAdapter diffs against the list it was given. Editing
        // that same list in place would leave nothing to compare.
        submitList(list != null ? CollectionsKt.toList(list) : null);
    }

    @Nullable
    public final List<HourForecast> getItems() {
        // An unchecked cast from the wildcard type. It returns the list last passed to setItems,
        // not the submitted copy.
        return (List<HourForecast>) this.items;
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super HourForecast, Unit> function2) {
        this.itemClickListener = function2;
    }

    @Nullable
    public final Function2<Integer, HourForecast, Unit> getItemClickListener() {
        return (Function2<Integer, HourForecast, Unit>) this.itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NotNull WindHolder windHolder, int position) {
        // getItem reads the list last submitted to ListAdapter, not items.
        HourForecast hourForecast = getItem(position);
        windHolder.binding.tvTime.setText(hourForecast.time);
        String direction = hourForecast.forecast.getWindDirection();
        // Falls back to the English code when no localized direction is given. Both may be null.
        windHolder.binding.tvA.setText(direction == null ? hourForecast.forecast.getWindDirectionEnglish() : direction);
        windHolder.binding.tvPercent.setText(hourForecast.windSpeed);
        // Same turn as the daily rows: 540 degrees plus the direction the wind comes from.
        windHolder.binding.ivTypeIcon.setRotation(540.0f + hourForecast.windDirection);
        // A new listener is set on each bind, replacing the one for whatever item the holder
        // showed before.
        windHolder.itemView.setOnClickListener(view -> dispatchItemClick(this, position, hourForecast, view));
    }

    @Override
    @NotNull
    public WindHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        HourWindDetailBinding inflate = HourWindDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new WindHolder(inflate);
    }

    /**
     * Keeps the row's binding so each bind reaches its views directly.
     */
    public static final class WindHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HourWindDetailBinding binding;

        public WindHolder(@NotNull HourWindDetailBinding hourWindDetailBinding) {
            // The binding's root becomes the item view that RecyclerView lays out and recycles.
            super(hourWindDetailBinding.rootView);
            this.binding = hourWindDetailBinding;
        }

        @NotNull
        public final HourWindDetailBinding getBinding() {
            return this.binding;
        }
    }
}
