/*
 * Shows hourly forecast rows with a weather icon, a precipitation amount, and the hour in the
 * app's time format for the adapter's time zone. Both diff callbacks return false, so each
 * submitList treats every old row as removed and every new row as inserted, and all visible rows
 * bind again. Binding swallows any Exception and answers an OutOfMemoryError by requesting garbage
 * collection. A failure partway through leaves the views that were not yet set showing their
 * earlier values.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.model.UnitValueBean;
import com.cydanex.lab.radar.weather.forecast.apps.model.forecast.DataHourListModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver;

import app.ads.AppPreferences2;
import app.databinding.LayoutHourForecastItemTwoBinding;
import app.util4.TimeFormatter;

import java.math.BigDecimal;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import kotlin.collections.EmptyList;

public final class HourlyAdapter2 extends ListAdapter<DataHourListModel, HourlyAdapter2.HourlyViewHolder> {
    @Nullable
    public List<DataHourListModel> items = EmptyList.INSTANCE;
    
    @Nullable
    public TimeZone timeZone;
    
    public HourlyAdapter2() {
        // Returning false here means no row is ever matched between old and new lists, so no row
        // is kept as unchanged.
        super(new DiffUtil.ItemCallback<DataHourListModel>() {
            @Override
            public boolean areContentsTheSame(@NonNull
            DataHourListModel oldItem, @NonNull
            DataHourListModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }
            
            @Override
            public boolean areItemsTheSame(@NonNull
            DataHourListModel oldItem, @NonNull
            DataHourListModel newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return false;
            }
        });
    }
    
    @NonNull
    @Override
    public HourlyAdapter2.HourlyViewHolder onCreateViewHolder(@NonNull
    ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutHourForecastItemTwoBinding binding = LayoutHourForecastItemTwoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026nt.context),parent,false)");
        return new HourlyAdapter2.HourlyViewHolder(binding);
    }
    
    public final void setItems(@Nullable
    List<DataHourListModel> items) {
        this.items = items;
        this.submitList(items);
    }
    
    @Nullable
    public final List<DataHourListModel> getItems() {
        return this.items;
    }
    
    @Override
    public void onBindViewHolder(@NonNull
    HourlyAdapter2.HourlyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataHourListModel item = getItem(position);
        try {
            // The icon resource depends on both the weather code and the daylight flag, so the
            // same code can draw differently by day and by night.
            holder.getBinding().largeIcon.setImageResource(WeatherIconResolver.INSTANCE.getIconForStyle(item.getWeatherIcon(), item.isDaylight()));
            TextView textView = holder.getBinding().rainText;
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            Intrinsics.checkNotNullExpressionValue(item, "item");
            String precipitationText;
            // Any RuntimeException while formatting, such as a value string that does not parse as
            // a number, shows empty text instead of stopping the bind.
            try {
                precipitationText = formatPrecipitation(context, item);
            } catch (RuntimeException e) {
                precipitationText = "";
            }
            textView.setText(precipitationText);
            
            View tvA = holder.getBinding().valueText;
            Intrinsics.checkNotNullExpressionValue(tvA, "bindingHolder.tvA");
            // The AM/PM label is shown only in 12-hour mode; otherwise it is removed from the
            // layout.
            tvA.setVisibility(TimeFormatter.INSTANCE.is12HourFormat() ? View.VISIBLE : View.GONE);
            
            // Both labels use the adapter's time zone; when it is null, formatting is left to
            // TimeFormatter's own handling.
            holder.getBinding().timeText.setText(TimeFormatter.INSTANCE.formatTime12Hour(item.getEpochDateMillies(), this.timeZone));
            holder.getBinding().valueText.setText(TimeFormatter.INSTANCE.formatAmPm(item.getEpochDateMillies(), this.timeZone));
        } catch (Exception ignored) {
        
        } catch (OutOfMemoryError ignored) {
            System.gc();
        }
    }
    
    /**
     * Returns the precipitation text for one hour. Snow takes precedence over rain whenever its
     * scaled value is above zero, and the unit preference picks the format. Preference 0 gives
     * inches with two decimals. For rain, 1 gives the raw value and any other preference gives
     * empty text. For snow, every non-zero preference gives millimetres with one decimal.
     */
    public final String formatPrecipitation(Context context, DataHourListModel forecast) {
        
        UnitValueBean totalLiquid = forecast.getTotalLiquid();
        UnitValueBean snow = forecast.getSnow();
        
        String rainfallText;
        int unitPref = AppPreferences2.INSTANCE.getPrecipUnit();
        
        // Snow's value string is parsed here; when it is zero or negative the method falls through
        // to the rain formatting below.
        if (snow != null && Float.valueOf(snow.getValue()) * 10 > 0) {
            // it is snowing
            if (unitPref == 0) {
                // Example: a snow value "1.0" gives 10 mm, then 10 / 25.4 = 0.3937, which rounds
                // half up to "0.39".
                float mm = Float.parseFloat(snow.getValue()) * 10;
                // millimetres to inches
                float inch = mm / 25.4F;
                BigDecimal decimal = new BigDecimal(inch);
                decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                return decimal.toString();
            } else {
                // Example: a snow value "0.25" gives 2.5 and prints "2.5"; BigDecimal takes the
                // float's exact binary value before rounding.
                float mm = Float.parseFloat(snow.getValue()) * 10;
                BigDecimal decimal = new BigDecimal(mm);
                decimal = decimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                return decimal.toString();
            }
        }
        int i = unitPref;
        switch (i) {
            case 0:
                // Example: a rain value "5.0" gives 5 / 25.4 = 0.19685, which prints "0.20"; a
                // missing amount prints "0.00".
                rainfallText = totalLiquid != null && totalLiquid.value != null
                        ?
                        new java.math.BigDecimal(java.lang.Float.valueOf(totalLiquid.getValue()).floatValue() / 25.4F).setScale(
                                2,
                                java.math.BigDecimal.ROUND_HALF_UP
                        ).toString()
                        : "0.00";
                break;
            case 1:
                // In this branch the value string is shown exactly as supplied, with no rounding;
                // a missing amount prints "0.0".
                rainfallText = totalLiquid != null && totalLiquid.value != null ? totalLiquid.getValue() : "0.0";
                break;
            default:
                rainfallText = "";
        }
        return rainfallText;
    }
    
    public final void setTimeZone(@Nullable
    TimeZone timeZone) {
        this.timeZone = timeZone;
        // Rebinds every row even when the zone is null, so all time labels pick up the new
        // setting.
        this.notifyDataSetChanged();
    }
    
    @Nullable
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }
    
    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        
        @NonNull
        public final LayoutHourForecastItemTwoBinding binding;
        
        public HourlyViewHolder(@NonNull
        LayoutHourForecastItemTwoBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }
        
        @NonNull
        public final LayoutHourForecastItemTwoBinding getBinding() {
            return this.binding;
        }
    }
}
