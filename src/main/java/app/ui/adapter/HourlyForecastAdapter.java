/*
 * Shows a horizontal run of daily forecasts in a ListAdapter that diffs with DiffCallback.
 * setItems keeps the caller's list and submits a copy for diffing. Each bound row shows a weekday
 * label and a formatted date, and wires a click that handleItemClick forwards to the optional
 * clickListener. setTimeZone stores a zone and forces a full rebind when it is not null.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;

import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function2;

import app.util3.DateFormats;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.databinding.HolderItemBinding;

import app.util4.DiffCallback;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HourlyForecastAdapter extends ListAdapter<DailyForecast, HourlyForecastAdapter.HourlyViewHolder> {
    @Nullable
    public final String tag;
    /**
     * The list as last given to setItems. Rows are read through getItem from the submitted copy,
     * not from this field.
     */
    @Nullable
    public List<? extends DailyForecast> items;
    @Nullable
    public Function2<? super Integer, ? super DailyForecast, Unit> clickListener;
    @Nullable
    public TimeZone timeZone;

    /**
     * Starts with an empty items list so getItems returns a non-null list before the first
     * setItems.
     */
    public HourlyForecastAdapter(@Nullable String tag) {
        super(new DiffCallback());
        this.tag = tag;
        this.items = EmptyList.INSTANCE;
    }

    @NotNull
    @Override
    public HourlyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        HolderItemBinding binding = HolderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HourlyViewHolder(binding);
    }

    /**
     * Submits a new list built by toList rather than the caller's instance. A caller that mutates
     * and passes back the same list is still diffed against the old snapshot. Null clears the
     * list.
     */
    public final void setItems(@Nullable List<? extends DailyForecast> items) {
        this.items = items;
        this.submitList(items != null ? CollectionsKt.toList(items) : null);
    }

    public final void setClickListener(@Nullable Function2<? super Integer, ? super DailyForecast, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A null zone is stored without a rebind. A non-null zone rebinds every visible row.
     */
    public final void setTimeZone(@Nullable TimeZone timeLong) {
        this.timeZone = timeLong;
        if (timeLong != null) {
            this.notifyDataSetChanged();
        }

    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    @Nullable
    public final List<DailyForecast> getItems() {
        return (List<DailyForecast>)this.items;
    }

    @Nullable
    public final Function2<Integer, DailyForecast, Unit> getClickListener() {
        return (Function2<Integer, DailyForecast, Unit>)this.clickListener;
    }


    @Nullable
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    /**
     * Static entry point taking the adapter explicitly; it delegates to handleItemClick.
     */
    public static void onItemClicked(HourlyForecastAdapter this$0, int position, DailyForecast item, View it) {
        handleItemClick(this$0, position, item, it);
    }

    @Override
    public void onBindViewHolder(@NotNull HourlyViewHolder holder, int position) {
        DailyForecast item = this.getItem(position);
        // The first row always reads as today. Later rows use the short weekday name in the
        // default locale, such as "Mon".
        if (position == 0) {
            holder.getBinding().tvWeek.setText(holder.itemView.getContext().getResources().getString(R.string.str_n_today));
        } else {
            holder.getBinding().tvWeek.setText(item.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }

        LocalDateTime time = item.getDate();
        // The date pattern comes from a string resource, so each locale can supply its own format
        // through DateFormats.formatter.
        String fm = holder.itemView.getContext().getString(R.string.forecast_date_format);
        String date = time.format(DateFormats.formatter(fm));
        holder.getBinding().tvDate.setText(date);
        // The position and item passed to the listener are the ones captured when this row was
        // bound.
        holder.itemView.setOnClickListener((view) -> {
            handleItemClick(HourlyForecastAdapter.this, position, item, view);
        });
    }

    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HolderItemBinding binding;

        public HourlyViewHolder(@NotNull HolderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final HolderItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Does nothing when no listener is set.
     */
    public static final void handleItemClick(HourlyForecastAdapter adapter, int position, DailyForecast item, View it) {
        Function2<? super Integer, ? super DailyForecast, Unit> listener = adapter.clickListener;
        if (listener != null) {
            listener.invoke(position, item);
        }
    }
}
