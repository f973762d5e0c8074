/*
 * Lists daily forecasts as rows showing date, weekday, day and night icons and descriptions, and
 * rounded high and low temperatures. Lists arrive through setItems, which hands a copy to
 * ListAdapter so DiffCallback can work out which rows changed. Binding reads the ListAdapter's own
 * list through getItem, not the items field. The temperature unit preference is read from
 * AppConfig on each bind, so a change of unit shows only in rows bound after it. A click on a row
 * calls the optional listener with the row position and its forecast.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.databinding.DayHolderLineItemBinding;
import app.util3.DateFormats;
import app.util4.DiffCallback;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;

import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

public final class DailyForecastAdapter extends ListAdapter<DailyForecast, DailyForecastAdapter.DailyViewHolder> {

    /**
     * Keeps the caller's list reference only for getItems; rows are bound from the list held by
     * ListAdapter.
     */
    @NotNull private List<? extends DailyForecast> items = new ArrayList<>();

    /**
     * Optional callback taking the bound position and the forecast. While it is null, clicks do
     * nothing.
     */
    @Nullable public Function2<? super Integer, ? super DailyForecast, Unit> onItemClickListener;

    public DailyForecastAdapter() {
        // DiffCallback decides item identity and content equality when submitList compares the old
        // and new lists.
        super(new DiffCallback());
    }

    @NotNull
    public final List<DailyForecast> getItems() {
        return (List<DailyForecast>) items;
    }

    /**
     * The caller's list is stored as is, and the value from CollectionsKt.toList is what gets diffed and bound.
     * Reading getItems can therefore return a different instance from the rows on screen.
     */
    public final void setItems(@NotNull List<? extends DailyForecast> value) {
        items = value;
        submitList(CollectionsKt.toList(value));
    }

    @Nullable
    public final Function2<Integer, DailyForecast, Unit> getOnItemClickListener() {
        return (Function2<Integer, DailyForecast, Unit>) onItemClickListener;
    }

    public final void setOnItemClickListener(@Nullable Function2<? super Integer, ? super DailyForecast, Unit> listener) {
        onItemClickListener = listener;
    }

    @NotNull
    @Override
    public DailyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        DayHolderLineItemBinding binding = DayHolderLineItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new DailyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull DailyViewHolder holder, int position) {
        DailyForecast item = getItem(position);
        // Only an exact "F" selects Fahrenheit, and any other stored value, including null, falls
        // back to Celsius.
        boolean isFahrenheit = "F".equals(AppConfig.getInstance().getAppPrefs().getTempUnit());
        DailyForecast dailyForecast = item;
        LocalDateTime localDateTime = dailyForecast.getDate();
        // A null date gives null text and clears the date and weekday views. The pattern comes
        // from a string resource, so it can differ per locale.
        String dateFormatStr = localDateTime == null ? null : localDateTime.format(DateFormats.getFormatter(holder.itemView.getContext().getString(R.string.forecast_date_format)));
        holder.getBinding().dateText.setText(dateFormatStr);
        holder.getBinding().weekText.setText(localDateTime == null ? null : localDateTime.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        holder.getBinding().largeIcon.setWeatherIcon(dailyForecast.getDayIcon());
        holder.getBinding().largeIconNight.setWeatherIcon(dailyForecast.getNightIcon());
        holder.getBinding().dayIconDescText.setText(dailyForecast.getDayDescription());
        holder.getBinding().nightIconDescText.setText(dailyForecast.getNightDescription());
        TextView textView2 = holder.getBinding().tempMaxText;
        Locale locale = Locale.getDefault();
        Object[] objArr0 = new Object[1];
        // Math.round on a float gives an int, which is what %d needs. For example 21.5 rounds to
        // 22 and -3.5 rounds to -3.
        objArr0[0] = Math.round(!isFahrenheit ? dailyForecast.getHighC().floatValue() : dailyForecast.getHighF().floatValue());
        // The degree sign is appended to the number, so 22 becomes "22°".
        String text = String.format(locale, "%d\u00B0", objArr0);
        textView2.setText(text);
        TextView textView3 = holder.getBinding().tempMinText;
        Locale locale2 = Locale.getDefault();
        Object[] objArr1 = new Object[1];
        objArr1[0] = Math.round(!isFahrenheit ? dailyForecast.getLowC().floatValue() : dailyForecast.getLowF().floatValue());
        String text2 = String.format(locale2, "%d\u00B0", objArr1);
        textView3.setText(text2);
        // The lambda captures position and item as they were when this row was bound, not where
        // the row sits when it is clicked.
        holder.itemView.setOnClickListener(view -> {
            // The field is read at click time, so a listener set after binding still receives
            // clicks on rows already on screen.
            Function2<? super Integer, ? super DailyForecast, Unit> onItemClickListener = this.onItemClickListener;
            if (onItemClickListener == null) {
                return;
            }
            onItemClickListener.invoke(position, item);
        });
    }

    public static final class DailyViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final DayHolderLineItemBinding binding;

        public DailyViewHolder(@NotNull DayHolderLineItemBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }

        @NotNull
        public final DayHolderLineItemBinding getBinding() {
            return binding;
        }
    }
}
