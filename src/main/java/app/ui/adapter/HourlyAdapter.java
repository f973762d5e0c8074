/*
 * Shows hourly forecasts with time, weather icon and a precipitation label with its own icon.
 * getItem and getItemCount are overridden to read the items field, so setItems followed by
 * notifyDataSetChanged is what drives the rows, not ListAdapter's submitted list. setTimeZone
 * stores a zone and rebinds all rows. A click calls the optional listener with the bound position
 * and item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HourForecastItemBinding;
import app.ui.airquality.HourForecast;
import app.util4.DiffCallback;

import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptyList;

public final class HourlyAdapter extends ListAdapter<HourForecast, HourlyAdapter.HourlyViewHolder> {

    /**
     * A null list gives a count of zero, so no row is bound and getItem is not reached.
     */
    @Nullable
    public List<HourForecast> items = EmptyList.INSTANCE;

    @Nullable
    public TimeZone timeZone;

    @Nullable
    public Function2<? super Integer, ? super HourForecast, Unit> onItemClickListener;

    public HourlyAdapter() {
        super(new DiffCallback());
    }

    @Nullable
    public final List<HourForecast> getItems() {
        return items;
    }

    /**
     * Stores the reference as is and rebinds every row with no diffing. Changes made to the same
     * list in place show only after the next notify.
     */
    public final void setItems(@Nullable List<HourForecast> value) {
        items = value;
        notifyDataSetChanged();
    }

    @Nullable
    public final Function2<Integer, HourForecast, Unit> getOnItemClickListener() {
        return (Function2<Integer, HourForecast, Unit>) onItemClickListener;
    }

    public final void setOnItemClickListener(@Nullable Function2<? super Integer, ? super HourForecast, Unit> listener) {
        onItemClickListener = listener;
    }

    @Nullable
    public final TimeZone getTimeZone() {
        return timeZone;
    }

    public final void setTimeZone(@Nullable TimeZone timeZone) {
        this.timeZone = timeZone;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public HourlyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        HourForecastItemBinding binding = HourForecastItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new HourlyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull HourlyViewHolder holder, int position) {
        HourForecast item = getItem(position);

        // Each text and icon field is passed to its view unchanged, with no formatting applied
        // here.
        holder.getBinding().timeText.setText(item.time);
        holder.getBinding().largeIcon.setWeatherIcon(item.weatherIcon);
        holder.getBinding().precipIcon.setText(item.label);
        // The precipitation icon is drawn at the start of the same view that shows the label.
        holder.getBinding().precipIcon.setWeatherIconStart(item.precipIcon);

        // The callback receives the position captured at bind time together with the bound item.
        holder.itemView.setOnClickListener(view -> {
            Function2<? super Integer, ? super HourForecast, Unit> onItemClickListener = this.onItemClickListener;
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.invoke(position, item);
        });
    }

    // Items are read from the list given to setItems, not from the submitted list
    @NotNull
    @Override
    public HourForecast getItem(int position) {
        List<HourForecast> items = this.items;
        // RecyclerView asks only for positions below getItemCount, and that count comes from this
        // same list, so the index is in range.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        List<HourForecast> items = this.items;
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final HourForecastItemBinding binding;

        public HourlyViewHolder(@NotNull HourForecastItemBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }

        @NotNull
        public final HourForecastItemBinding getBinding() {
            return binding;
        }
    }
}
