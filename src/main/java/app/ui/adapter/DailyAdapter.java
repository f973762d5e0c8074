/*
 * Binds a list of daily forecasts into rows that show the weekday, the date, day and night icons
 * and descriptions, rounded high and low temperatures, and a range bar. The temperature text
 * follows the unit read from AppConfig on every bind. The bar positions always use the Celsius
 * values, scaled against tempMin and tempRange, so callers must set those two fields in Celsius
 * before rows bind. Only the first row gets a current-temperature marker, taken from
 * currentCondition. A row click passes through handleItemClick to the onItemClick callback.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.model.current.DataConditionModel;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;

import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.AppPreferences2;
import app.databinding.DayProgressItemBinding;
import app.util3.DateFormats;
import app.util4.DiffCallback;
import app.config.AppConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import kotlin.collections.EmptyList;
import app.collections.ListUtils;

public final class DailyAdapter extends ListAdapter<DailyForecast, DailyAdapter.DailyViewHolder> {
    /**
     * Holds the list exactly as last passed to setItems; getItem reads ListAdapter's own list
     * instead.
     */
    @Nullable
    private List<? extends DailyForecast> items = EmptyList.INSTANCE;
    
    /**
     * Top of the bar's scale in Celsius; the span the bar covers is tempRange minus tempMin, not
     * tempRange itself.
     */
    public int tempRange;
    
    public int tempMax;
    
    @Nullable
    public TimeZone timeZone;
    
    @Nullable
    public DataConditionModel currentCondition;
    
    /**
     * Bottom of the bar's scale in Celsius: a temperature equal to tempMin maps to 0 and one equal
     * to tempRange maps to 1.
     */
    public int tempMin;
    
    public int selectedIndex;
    
    /**
     * Receives the row position and forecast on a click; when null, clicks do nothing.
     */
    @Nullable
    public Function2<? super Integer, ? super DailyForecast, Unit> onItemClick;
    
    /**
     * Passed unchanged to every row's progress bar on each bind.
     */
    @NonNull
    public java.util.List<java.lang.Integer> highlightedIndices = new java.util.ArrayList<java.lang.Integer>();
    
    @NonNull
    public java.util.List<java.lang.Integer> markedIndices = new java.util.ArrayList<java.lang.Integer>();
    
    public DailyAdapter() {
        super(new DiffCallback());
    }
    
    @Override
    public void onBindViewHolder(@NonNull
    final DailyAdapter.DailyViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final DailyForecast item = getItem(position);
        // Only the exact string "F" selects Fahrenheit for the text; any other unit, including
        // null, shows Celsius.
        boolean isFahrenheit = Intrinsics.areEqual("F", AppConfig.getInstance().getUnits().getTempUnit());
        
        // Day of week
        String dayOfWeek = item.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
        holder.getBinding().tvWeek.setText(dayOfWeek);
        
        // Date
        String pattern = holder.itemView.getContext().getString(R.string.forecast_date_format);
        Intrinsics.checkNotNullExpressionValue(pattern, "itemView.context.getStri\u2026                        )");
        // The pattern comes from a string resource, so the date layout follows the app's localized
        // resources.
        DateTimeFormatter dtf = DateFormats.getFormatter(pattern);
        String date = item.getDate().format(dtf);
        holder.getBinding().tvDate.setText(date);
        
        // Weather icon
        int iconStyle = AppPreferences2.INSTANCE.getIconType();
        // Icon styles 3 and 4 hide both icons; any other style shows both, and both use the same
        // item icon.
        if (iconStyle != 3 && iconStyle != 4) {
            holder.getBinding().ivLargeIcon.setWeatherIcon(item.getWeatherIcon());
            holder.getBinding().ivLargeIconNight.setWeatherIcon(item.getWeatherIcon());
            holder.getBinding().ivLargeIcon.setVisibility(View.VISIBLE);
            holder.getBinding().ivLargeIconNight.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().ivLargeIcon.setVisibility(View.GONE);
            holder.getBinding().ivLargeIconNight.setVisibility(View.GONE);
        }
        
        // Day and night weather descriptions
        holder.getBinding().tvDayIconDesc.setText(item.getDayDescription());
        holder.getBinding().tvNightIconDesc.setText(item.getNightDescription());
        
        // Temperature max (day)
        String maxTemp;
        String format = "%d\u00b0";
        Locale locale = Locale.getDefault();
        // Math.round on a float rounds halves toward positive infinity, so 21.5 shows as "22°" and
        // -2.5 as "-2°".
        Object[] maxArgs = new Object[] { Integer.valueOf(Math.round(isFahrenheit ? item.getHighF().floatValue() : item.getHighC().floatValue())) };
        maxTemp = String.format(locale, format, Arrays.copyOf(maxArgs, maxArgs.length));
        Intrinsics.checkNotNullExpressionValue(maxTemp, "format(locale, format, *args)");
        holder.getBinding().tvTempMaxProgress.setText(maxTemp);
        
        // Temperature min (night)
        String minTemp;
        Object[] minArgs = new Object[] { Integer.valueOf(Math.round(isFahrenheit ? item.getLowF().floatValue() : item.getLowC().floatValue())) };
        minTemp = String.format(Locale.getDefault(), format, Arrays.copyOf(minArgs, minArgs.length));
        Intrinsics.checkNotNullExpressionValue(minTemp, "format(locale, format, *args)");
        holder.getBinding().tvTempMinProgress.setText(minTemp);
        
        // Temperature range calculations for day and night
        int dayTempRange = tempRange - tempMin;
        // Example: tempMin 10 and tempRange 30 give a span of 20; a low of 15 °C gives 5/20 = 0.25
        // and a high of 25 °C gives 15/20 = 0.75.
        int nightTempRange = Math.round(item.getLowC().floatValue()) - tempMin;
        // These use Celsius even when the text shows Fahrenheit, which keeps the bar consistent
        // with the Celsius scale fields.
        int dayHighTempRange = Math.round(item.getHighC().floatValue()) - tempMin;
        
        float nightProgress = (float) nightTempRange / (float) dayTempRange;
        float dayProgress = (float) dayHighTempRange / (float) dayTempRange;
        
        
        // Other rows pass 0 for the current marker, so only position 0 can show where the current
        // temperature sits.
        if (position == 0) {
        
            // Only the first day shows the current temperature
            float currentNightProgress = 0.0f;
            if (currentCondition != null) {
                // Scaled the same way as the lows and highs, e.g. a current 20 °C with tempMin 10
                // and span 20 gives 0.5.
                currentNightProgress =
                        (float) (currentCondition.getTempC() - tempMin) /
                                (float) dayTempRange;
            }
            holder.getBinding().progressBar.setData(currentNightProgress, nightProgress, dayProgress, highlightedIndices);
        } else {
            holder.getBinding().progressBar.setData(0f, nightProgress, dayProgress, highlightedIndices);
        }
        
        // Each bind sets a new listener, replacing the one on the recycled view, so a click
        // reports the position and item of the latest bind.
        holder.itemView.setOnClickListener(new android.view.View.OnClickListener() {
            public final void onClick(View v) {
                DailyAdapter.handleItemClick(DailyAdapter.this, position, item, v);
            }
        });
    }
    
    @NonNull
    @Override
    public DailyAdapter.DailyViewHolder onCreateViewHolder(@NonNull
    ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DayProgressItemBinding binding = DayProgressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new DailyAdapter.DailyViewHolder(binding);
    }
    
    public final void setTempRange(int tempRange) {
        this.tempRange = tempRange;
    }
    
    public final void setTempMax(int tempMax) {
        this.tempMax = tempMax;
    }
    
    public final void setTempMin(int tempMin) {
        this.tempMin = tempMin;
    }
    
    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    
    public final void setItems(@Nullable
    List<? extends DailyForecast> items) {
        this.items = items;
        // A null list is submitted as null, which ListAdapter shows as empty, while items keeps
        // the null.
        this.submitList(items != null ? (java.util.List<com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast>) ListUtils.toList(items) : null);
    }
    
    @Nullable
    public final List<DailyForecast> getItems() {
        // Returns the reference stored by setItems, not the list ListAdapter is currently
        // displaying.
        return (List<DailyForecast>) this.items;
    }
    
    /**
     * Static bridge used by the row listener; it forwards the bind-time position and item only
     * when a callback is set.
     */
    public static final void handleItemClick(DailyAdapter this$0, int position, DailyForecast item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function2<? super Integer, ? super DailyForecast, Unit> function2 = this$0.onItemClick;
        if (function2 != null) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            function2.invoke(Integer.valueOf(position), item);
        }
    }
    
    public final void setOnItemClick(@Nullable
    Function2<? super Integer, ? super DailyForecast, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }
    
    @Nullable
    public final Function2<Integer, DailyForecast, Unit> getOnItemClick() {
        return (Function2<Integer, DailyForecast, Unit>) this.onItemClick;
    }
    
    @NonNull
    public final java.util.List<java.lang.Integer> getHighlightedIndices() {
        return this.highlightedIndices;
    }
    
    public final void setHighlightedIndices(@NonNull
    java.util.List<java.lang.Integer> highlightedIndices) {
        Intrinsics.checkNotNullParameter(highlightedIndices, "<set-?>");
        this.highlightedIndices = highlightedIndices;
    }
    
    @NonNull
    public final java.util.List<java.lang.Integer> getMarkedIndices() {
        return this.markedIndices;
    }
    
    public final void setMarkedIndices(@NonNull
    java.util.List<java.lang.Integer> markedIndices) {
        Intrinsics.checkNotNullParameter(markedIndices, "<set-?>");
        this.markedIndices = markedIndices;
    }
    
    @Nullable
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }
    
    public final void setTimeZone(@Nullable
    TimeZone timeZone) {
        this.timeZone = timeZone;
        // Only a non-null zone triggers a full rebind; setting null just clears the field.
        if (timeZone != null) {
            this.notifyDataSetChanged();
        }
    }
    
    @Nullable
    public final DataConditionModel getCurrentCondition() {
        return this.currentCondition;
    }
    
    public final void setCurrentCondition(@Nullable
    DataConditionModel currentCondition) {
        // Triggers no refresh, so the new value reaches row 0 only when that row binds again.
        this.currentCondition = currentCondition;
    }
    
    public final int getTempRange() {
        return this.tempRange;
    }
    
    public final int getTempMax() {
        return this.tempMax;
    }
    
    public final int getTempMin() {
        return this.tempMin;
    }
    
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }
    
    /**
     * Holds the inflated row binding so each bind can reach the row's views without looking them
     * up again.
     */
    public static final class DailyViewHolder extends RecyclerView.ViewHolder {
        
        @NonNull
        public final DayProgressItemBinding binding;
        
        public DailyViewHolder(@NonNull
        DayProgressItemBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }
        
        @NonNull
        public final DayProgressItemBinding getBinding() {
            return this.binding;
        }
    }
}
