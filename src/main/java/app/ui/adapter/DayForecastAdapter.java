/*
 * Shows a list of daily forecasts as rows. Each row gets a short weekday name, or a "today" string
 * for the first row, and a date formatted with the pattern from the forecast_date_format resource.
 * setItems hands a copy of the list to the ListAdapter, whose DiffCallback decides which rows
 * change. onCreateViewHolder inflates a HolderItemBinding per row, and onBindViewHolder fills it
 * and wires a click that dispatchItemClick forwards to the optional listener with the row's
 * position and forecast.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;

import app.databinding.HolderItemBinding;
import app.util4.DiffCallback;
import app.util3.DateFormats;

import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * getItem and the diffed rows come from the list given to submitList, not from the items field.
 */
public final class DayForecastAdapter extends androidx.recyclerview.widget.ListAdapter<DailyForecast, DayForecastAdapter.DayHolder> {
    @Nullable
    public Function2<? super Integer, ? super DailyForecast, Unit> itemClickListener;
    @Nullable
    public List<? extends DailyForecast> items = (List) EmptyList.INSTANCE;
    @Nullable
    public TimeZone timeZone;

    public DayForecastAdapter() {
        super(new DiffCallback());
    }

    /**
     * Does nothing while no listener is set; otherwise passes the bound position, boxed to
     * Integer, and the forecast, and the clicked view is not passed on.
     */
    public static final void dispatchItemClick(DayForecastAdapter dayForecastAdapter, int position, DailyForecast dailyForecast, View view) {
        Function2<? super Integer, ? super DailyForecast, Unit> function2 = dayForecastAdapter.itemClickListener;
        if (function2 != null) {
            Integer boxedPosition = position;
            function2.invoke(boxedPosition, dailyForecast);
        }
    }

    public final void setItems(@Nullable List<? extends DailyForecast> list) {
        this.items = list;
        // items keeps the caller's list, while the displayed list is what CollectionsKt.toList returns.
        // Passing null clears the displayed list.
        submitList(list != null ? CollectionsKt.toList(list) : null);
    }

    public final void setOnItemClickListener(@Nullable Function2<? super Integer, ? super DailyForecast, Unit> function2) {
        this.itemClickListener = function2;
    }

    /**
     * Only a non-null zone rebinds every row through notifyDataSetChanged; setting null just
     * clears the field and leaves the rows as drawn.
     */
    public final void setTimeZone(@Nullable TimeZone timeZone) {
        this.timeZone = timeZone;
        if (timeZone != null) {
            notifyDataSetChanged();
        }
    }

    @Nullable
    public final List<DailyForecast> getItems() {
        return (List<DailyForecast>) this.items;
    }

    @Nullable
    public final Function2<Integer, DailyForecast, Unit> getOnItemClickListener() {
        return (Function2<Integer, DailyForecast, Unit>) this.itemClickListener;
    }

    @Nullable
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    @Override
    public void onBindViewHolder(@NotNull DayHolder dayHolder, int position) {
        DailyForecast dailyForecast = getItem(position);
        // Row 0 is labelled with the str_n_today string whatever its date; every other row gets
        // the default locale's short weekday name, for example "Tue" for a Tuesday in an English
        // locale.
        if (position == 0) {
            dayHolder.binding.tvWeek.setText(dayHolder.itemView.getContext().getResources().getString(R.string.str_n_today));
        } else {
            dayHolder.binding.tvWeek.setText(dailyForecast.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }
        LocalDateTime date = dailyForecast.getDate();
        // The pattern is read from resources on every bind and turned into a formatter by
        // DateFormats, so the date text follows the current resource configuration.
        String string = dayHolder.itemView.getContext().getString(R.string.forecast_date_format);
        String format = date.format(DateFormats.getFormatter(string));
        dayHolder.binding.tvDate.setText(format);
        // The lambda captures position as it was at bind time, so a row that moves without being
        // rebound reports its old position.
        dayHolder.itemView.setOnClickListener(view -> dispatchItemClick(this, position, dailyForecast, view));
    }

    @Override
    @NotNull
    public DayHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        HolderItemBinding inflateWithRoot = HolderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new DayHolder(inflateWithRoot);
    }

    public static final class DayHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HolderItemBinding binding;

        public DayHolder(@NotNull HolderItemBinding holderItemBinding) {
            super(holderItemBinding.rootView);
            this.binding = holderItemBinding;
        }

        @NotNull
        public final HolderItemBinding getBinding() {
            return this.binding;
        }
    }
}
