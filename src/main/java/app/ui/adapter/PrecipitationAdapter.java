/*
 * Shows each day's chance of precipitation as a weekday, a date, a percentage text and a progress
 * bar. setItems passes a copy of the list to ListAdapter's submitList, and rows are bound from
 * that copy through getItem. The items field only keeps the caller's reference for getItems.
 * setTimeZone rebinds every row only when it is given a non-null zone. A click calls the optional
 * listener with the bound position and forecast.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PrecipitationHolderBinding;
import app.util3.DateFormats;
import app.util4.DiffCallback;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;

import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class PrecipitationAdapter
        extends ListAdapter<DailyForecast, PrecipitationAdapter.PrecipitationViewHolder> {

    /**
     * Caller's list reference, returned by getItems. Binding does not read it.
     */
    @Nullable public List<? extends DailyForecast> items = EmptyList.INSTANCE;

    @Nullable public TimeZone timeZone;

    /**
     * Optional callback taking position and forecast. While it is null, clicks are ignored.
     */
    @Nullable
    public Function2<? super Integer, ? super DailyForecast, Unit> onItemClickListener;

    public PrecipitationAdapter() {
        super(new DiffCallback());
    }

    /**
     * Passing null submits null, which clears the displayed rows. A non-null list is submitted as
     * the value from CollectionsKt.toList.
     */
    public final void setItems(@Nullable List<? extends DailyForecast> value) {
        items = value;
        submitList(value != null ? CollectionsKt.toList(value) : null);
    }

    public final void setOnItemClickListener(
            @Nullable Function2<? super Integer, ? super DailyForecast, Unit> listener) {
        onItemClickListener = listener;
    }

    /**
     * A null zone is stored but causes no redraw, while a non-null zone rebinds every row.
     */
    public final void setTimeZone(@Nullable TimeZone timeZone) {
        this.timeZone = timeZone;
        if (timeZone != null) {
            notifyDataSetChanged();
        }
    }

    @Nullable
    public final List<DailyForecast> getItems() {
        return (List<DailyForecast>) items;
    }

    @Nullable
    public final Function2<Integer, DailyForecast, Unit> getOnItemClickListener() {
        return (Function2<Integer, DailyForecast, Unit>) onItemClickListener;
    }

    @Nullable
    public final TimeZone getTimeZone() {
        return timeZone;
    }

    @NotNull
    @Override
    public PrecipitationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        PrecipitationHolderBinding binding = PrecipitationHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PrecipitationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull PrecipitationViewHolder holder, int position) {
        DailyForecast item = getItem(position);
        DailyForecast forecastData = item;

        // The date must be non-null here. The weekday uses the short form of the default locale,
        // such as "Mon" in English.
        holder.getBinding().weekText.setText(
                forecastData.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault())
        );
        String pattern = holder.itemView.getContext().getString(R.string.forecast_date_format);
        // DateFormats.getFormatter builds the formatter from the pattern read from resources just
        // above.
        String dateFormatStr = forecastData.getDate().format(DateFormats.getFormatter(pattern));
        holder.getBinding().dateText.setText(dateFormatStr);

        TextView textView = holder.getBinding().precipIcon;
        // "%d%%" prints pop followed by a literal percent sign, so 40 becomes "40%". %d accepts
        // only integral types, and Arrays.copyOf just returns an equal one-element array.
        String str = String.format(
                Locale.getDefault(),
                "%d%%",
                Arrays.copyOf(
                        new Object[] {forecastData.getExtras().getPop()},
                        1
                )
        );
        textView.setText(str);
        holder.getBinding().precipIcon.setWeatherIconStart("\uf078");
        // Pop is scaled to a fraction for the bar, so 40 becomes 0.4f.
        float f10 = forecastData.getExtras().getPop().intValue();
        float f11 = f10 / 100.0f;
        holder.getBinding().precipitationBar.setPercentProgressValue(f11);
        // The position and item captured at bind time are what the listener receives.
        holder.itemView.setOnClickListener(view -> {
            Function2<? super Integer, ? super DailyForecast, Unit> onItemClickListener = this.onItemClickListener;
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.invoke(position, item);
        });
    }

    public static final class PrecipitationViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final PrecipitationHolderBinding binding;

        public PrecipitationViewHolder(@NotNull PrecipitationHolderBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }

        @NotNull
        public final PrecipitationHolderBinding getBinding() {
            return binding;
        }
    }
}
