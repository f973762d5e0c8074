/*
 * Lists daily forecasts, one row per day, with weekday, formatted date, day and night icons,
 * descriptions, and rounded high and low temperatures in the unit set in app settings. setItems
 * keeps the list and submits a copy to the ListAdapter differ, which works out row changes with
 * DiffCallback; getItem then supplies each row at bind time. Row taps go to an optional
 * itemClickListener with the position and the forecast, and setTimeZone forces a full rebind when
 * given a zone.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;

import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.AppPreferences2;
import app.databinding.DayHolderLineItemBinding;
import app.util3.DateFormats;
import app.util4.DiffCallback;

import app.config.AppConfig;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForecastAdapter extends ListAdapter<DailyForecast, ForecastAdapter.ForecastViewHolder> {
    /**
     * Receives the position and forecast of a tapped row; null means taps do nothing.
     */
    @Nullable
    public Function2<? super Integer, ? super DailyForecast, Unit> itemClickListener;
    /**
     * The list last given to setItems, starting empty; rows are drawn from the differ's copy, not
     * from this field.
     */
    @Nullable
    public List<? extends DailyForecast> items;
    /**
     * Null until setTimeZone is given a zone.
     */
    @Nullable
    public TimeZone timeZone;

    public ForecastAdapter() {
        super(new DiffCallback());
        // Starting with an empty list makes getItems return an empty list, not null, before the
        // first setItems.
        this.items = EmptyList.INSTANCE;
    }

    @Nullable
    public final List<DailyForecast> getItems() {
        return (List<DailyForecast>) this.items;
    }

    @Nullable
    public final Function2<Integer, DailyForecast, Unit> getItemClickListener() {
        return (Function2<Integer, DailyForecast, Unit>) this.itemClickListener;
    }

    @Nullable
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    public final void setItems(@Nullable List<? extends DailyForecast> list) {
        List<? extends DailyForecast> list2 = list;
        this.items = list2;
        // toList copies the list: ListAdapter skips a submission that is the same instance as its
        // current list, and the copy also keeps later edits to the caller's list out of the diff.
        // Passing null clears all rows.
        submitList(list2 != null ? CollectionsKt.toList(list2) : null);
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super DailyForecast, Unit> function2) {
        this.itemClickListener = function2;
    }

    public final void setTimeZone(@Nullable TimeZone timeZone) {
        this.timeZone = timeZone;
        if (timeZone != null) {
            // Rebinds every row; a null zone is stored without a refresh.
            notifyDataSetChanged();
        }
    }

    @Override
    @NotNull
    public ForecastViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        DayHolderLineItemBinding inflate = DayHolderLineItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        return new ForecastViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull ForecastViewHolder forecastViewHolder, final int i) {
        Intrinsics.checkNotNullParameter(forecastViewHolder, "holder");
        // getItem reads the differ's current list, so the position matches what is on screen.
        final DailyForecast item = getItem(i);
        // g is true only when the unit is exactly "F"; any other value, including null, shows
        // Celsius.
        boolean g = Intrinsics.areEqual("F", AppConfig.getInstance().getSettings().getTempUnit());
        // Short weekday name in the device locale, such as Mon for a Monday in English.
        forecastViewHolder.getBinding().weekText.setText(item.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        LocalDateTime date = item.getDate();
        Context context = forecastViewHolder.itemView.getContext();
        // The date pattern comes from a string resource, so localized resources can order its
        // parts differently.
        String string = context.getString(R.string.forecast_date_format);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri…                        )");
        forecastViewHolder.getBinding().dateText.setText(date.format(DateFormats.forPattern(string)));
        // Icon types 3 and 4 hide the day and night icons.
        if (AppPreferences2.instance.getIconType() == 3 || AppPreferences2.instance.getIconType() == 4) {
            // 8 is View.GONE, so the icons take no space; the else branch sets 0, View.VISIBLE, so
            // that a recycled row hidden earlier shows its icons again.
            forecastViewHolder.getBinding().largeIcon.setVisibility(8);
            forecastViewHolder.getBinding().largeIconNight.setVisibility(8);
        } else {
            forecastViewHolder.getBinding().largeIcon.setWeatherIcon(item.getWeatherIcon());
            // The day and night icons show the same weatherIcon value.
            forecastViewHolder.getBinding().largeIconNight.setWeatherIcon(item.getWeatherIcon());
            forecastViewHolder.getBinding().largeIcon.setVisibility(0);
            forecastViewHolder.getBinding().largeIconNight.setVisibility(0);
        }
        forecastViewHolder.getBinding().dayIconDescText.setText(item.getDayDescription());
        forecastViewHolder.getBinding().nightIconDescText.setText(item.getNightDescription());
        TextView textView = forecastViewHolder.getBinding().tempMaxText;
        Object[] objArr = new Object[1];
        // Math.round on the float rounds half up: 21.5 gives 22 and -3.5 gives -3, shown as 22°
        // and -3° in the default locale's number format.
        Number highC = g ? item.getHighF() : item.getHighC();
        // Throws if the chosen value is null, naming the getter that was read.
        Intrinsics.checkNotNullExpressionValue(highC, g ? "item.highF" : "item.highC");
        objArr[0] = Integer.valueOf(Math.round(highC.floatValue()));
        String format = String.format(Locale.getDefault(), "%d°", Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        textView.setText(format);
        TextView textView2 = forecastViewHolder.getBinding().tempMinText;
        Object[] objArr2 = new Object[1];
        Number lowC = g ? item.getLowF() : item.getLowC();
        Intrinsics.checkNotNullExpressionValue(lowC, g ? "item.lowF" : "item.lowC");
        objArr2[0] = Integer.valueOf(Math.round(lowC.floatValue()));
        String format2 = String.format(Locale.getDefault(), "%d°", Arrays.copyOf(objArr2, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
        textView2.setText(format2);
        // The listener captures i and item at bind time, so a tap reports them as they were when
        // the row was last bound.
        forecastViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ForecastAdapter.onItemClick(ForecastAdapter.this, i, item, view);
            }
        });
    }

    public static void dispatchItemClick(ForecastAdapter forecastAdapter, int i, DailyForecast dailyForecast, View view) {
        onItemClick(forecastAdapter, i, dailyForecast, view);
    }

    public static final void onItemClick(ForecastAdapter forecastAdapter, int i, DailyForecast dailyForecast, View view) {
        Intrinsics.checkNotNullParameter(forecastAdapter, "this$0");
        Function2<? super Integer, ? super DailyForecast, Unit> function2 = forecastAdapter.itemClickListener;
        // With no listener the tap is ignored; otherwise the position is boxed and passed along
        // with the bound forecast.
        if (function2 != null) {
            Integer intValue = Integer.valueOf(i);
            Intrinsics.checkNotNullExpressionValue(dailyForecast, "item");
            function2.invoke(intValue, dailyForecast);
        }
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach each view directly.
     */
    public static final class ForecastViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final DayHolderLineItemBinding binding;

        public ForecastViewHolder(@NotNull DayHolderLineItemBinding dayHolderLineItemBinding) {
            super(dayHolderLineItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(dayHolderLineItemBinding, "bindingHolder");
            this.binding = dayHolderLineItemBinding;
        }

        @NotNull
        public final DayHolderLineItemBinding getBinding() {
            return this.binding;
        }
    }
}
