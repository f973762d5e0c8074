/*
 * Shows a list of HourForecast entries in a RecyclerView, one inflated progress-bar row per entry
 * with time, weather icon, precipitation text and icon, description and a probability bar.
 * setItems keeps the caller's list in items and hands a copy to ListAdapter, which diffs it with
 * DiffCallback. Binding reads from the adapter's current list through getItem. Taps go to an
 * optional callback with the position and item. Setting a non-null time zone makes every visible
 * row rebind.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HourStyleBarProgressItemBinding;
import app.ui.airquality.HourForecast;
import app.util4.DiffCallback;

import java.util.List;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DailyForecastAdapter2 extends ListAdapter<HourForecast,DailyForecastAdapter2.DailyForecastViewHolder>{
    /**
     * Last list given to setItems, stored as passed; starts as the shared empty list.
     */
    public List<HourForecast> items = EmptyList.INSTANCE;
    /**
     * Optional tap callback taking the bound position and item; while it is null, taps do nothing.
     */
    public Function2<? super Integer, ? super HourForecast, Unit> onItemClickListener;

    public TimeZone timeZone;

    public DailyForecastAdapter2() {
        super(new DiffCallback());
    }


    public final void setItems(List<HourForecast> newItems) {
        this.items = newItems;
        // toList makes a new list, so later edits to the caller's list do not change the list
        // ListAdapter diffs against; null clears the display.
        submitList(newItems == null ? null : CollectionsKt.toList(newItems));
    }

    public final void setOnItemClickListener(Function2<? super Integer, ? super HourForecast, Unit> listener) {
        onItemClickListener = listener;
    }
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        if(timeZone != null){
            // The item list itself is unchanged, so a full rebind is how rows refresh; a null zone
            // is stored without refreshing.
            notifyDataSetChanged();
        }
    }

    public final List<HourForecast> getItems() {
        return items;
    }

    public final Function2<Integer, HourForecast, Unit> getOnItemClickListener() {
        // Unchecked cast from the wildcard type; callers pass an Integer position and an
        // HourForecast.
        return (Function2<Integer, HourForecast, Unit>) onItemClickListener;
    }

    public final TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public void onBindViewHolder(@NotNull DailyForecastViewHolder holder, int position) {
        HourForecast item = getItem(position);
        holder.getBinding().tvTime.setText(item.timeLabel);
        holder.getBinding().ivLargeIcon.setWeatherIcon(item.weatherIcon);
        holder.getBinding().imgPrecipIcon.setText(item.precipitationText);
        holder.getBinding().imgPrecipIcon.setWeatherIconStart(item.precipitationIcon);
        holder.getBinding().tvSimpleDesc.setText(item.description);
        // pop is read as a whole percentage and scaled to a fraction for the bar: 40 gives 0.4f;
        // intValue drops any fraction first, so 39.7 becomes 39 and then 0.39f.
        float chanceVal = item.forecast.getExtras().getPop().intValue() / 100f;
        holder.getBinding().progressBar.setPercentProgressValue(chanceVal);
        // The listener field is read at tap time, so a callback set after binding still fires;
        // position is the value captured when the row was bound.
        holder.itemView.setOnClickListener((View v) -> {
            Function2<? super Integer, ? super HourForecast, Unit> function2 = DailyForecastAdapter2.this.onItemClickListener;
            if (function2 != null) {
                function2.invoke(position, item);
            }
        });
    }

    @NotNull
    @Override
    public DailyForecastViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself when it lays it out.
        HourStyleBarProgressItemBinding binding = HourStyleBarProgressItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new DailyForecastViewHolder(binding);
    }

    /**
     * Keeps the row binding so binding code reaches its views directly.
     */
    public static final class DailyForecastViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HourStyleBarProgressItemBinding binding;

        public DailyForecastViewHolder(@NotNull HourStyleBarProgressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HourStyleBarProgressItemBinding getBinding() {
            return binding;
        }
    }


}
