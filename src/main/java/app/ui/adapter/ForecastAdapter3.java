/*
 * Shows a list of daily forecasts in a RecyclerView using one of two row layouts, chosen by the
 * adapter-wide viewType. A value of 0 gives a compact row with a temperature range bar. Any other
 * value gives a day-and-night row with separate icons, descriptions and precipitation chances.
 * onBindViewHolder reads viewType, the Celsius and Fahrenheit min/max bounds and the two colour
 * lists for every row, so the caller sets them before submitting items. Data enters through
 * submitItems, which hands ListAdapter a copy for diffing, and each bind reads the temperature
 * unit from AppConfig. Row taps reach itemClickListener with the bound position and item.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import app.ads.AppPreferences2;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;
import app.databinding.DayListItemBinding;
import app.databinding.DayListItemBinding2;
import app.util3.DateFormats;
import app.util4.DiffCallback;

import app.config.AppConfig;

import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ForecastAdapter3 extends ListAdapter<DailyForecast, ForecastAdapter3.ForecastHolder> {
    /**
     * Called with the row position captured at bind time and that row's forecast; while it is
     * null, taps do nothing.
     */
    @Nullable
    public Function2<? super Integer, ? super DailyForecast, Unit> itemClickListener;
    /**
     * Layout selector shared by every row: getItemViewType returns it for all positions and
     * onBindViewHolder branches on it, so 0 pairs with DayHolder and any other value with
     * AllHolder.
     */
    public int viewType;
    /**
     * Bounds for the compact row's range bar, in whole degrees. The C pair is used when the unit
     * setting is not "F" and the F pair otherwise, and each day's low and high are placed as
     * fractions of max minus min.
     */
    public int maxTempC;
    public int maxTempF;
    public int minTempC;
    public int minTempF;
    /**
     * The list last passed to submitItems, kept as given; the rows themselves come from
     * ListAdapter's own copy through getItem.
     */
    @Nullable
    public List<? extends DailyForecast> items = Collections.emptyList();
    /**
     * Colour values handed unchanged to the compact row's range bar when showing Celsius;
     * tempColorsF plays the same role for Fahrenheit.
     */
    @NotNull
    public List<Integer> tempColorsC = new ArrayList<>();
    @NotNull
    public List<Integer> tempColorsF = new ArrayList<>();

    public ForecastAdapter3() {
        super(new DiffCallback());
    }

    /**
     * Common base so onCreateViewHolder can return either row holder; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    public static class ForecastHolder extends RecyclerView.ViewHolder {
        public ForecastHolder(@NotNull View view) {
            super(view);
        }
    }

    public static final class DayHolder extends ForecastHolder {
        @NotNull
        public final DayListItemBinding2 binding;

        public DayHolder(@NotNull DayListItemBinding2 bindingDayHolder) {
            super(bindingDayHolder.getRoot());
            binding = bindingDayHolder;
        }

        @NotNull
        public final DayListItemBinding2 getBinding() {
            return binding;
        }
    }

    public static final class AllHolder extends ForecastHolder {
        @NotNull
        public final DayListItemBinding binding;

        public AllHolder(@NotNull DayListItemBinding bindingAllHolder) {
            super(bindingAllHolder.getRoot());
            binding = bindingAllHolder;
        }

        @NotNull
        public final DayListItemBinding getBinding() {
            return binding;
        }
    }

    public final int getViewType() {
        return viewType;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their layout until the adapter
     * is told to rebind them.
     */
    public final void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Nullable
    public final Function2<Integer, DailyForecast, Unit> getItemClickListener() {
        return (Function2<Integer, DailyForecast, Unit>) itemClickListener;
    }

    /**
     * Every position gets the same type, so the RecyclerView pool only holds holders for the
     * current viewType value.
     */
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public final int getMaxTempC() {
        return maxTempC;
    }

    public final void setMaxTempC(int maxTempC) {
        this.maxTempC = maxTempC;
    }

    public final int getMaxTempF() {
        return maxTempF;
    }

    public final void setMaxTempF(int maxTempF) {
        this.maxTempF = maxTempF;
    }

    public final int getMinTempC() {
        return minTempC;
    }

    public final void setMinTempC(int minTempC) {
        this.minTempC = minTempC;
    }

    public final int getMinTempF() {
        return minTempF;
    }

    public final void setMinTempF(int minTempF) {
        this.minTempF = minTempF;
    }

    @Nullable
    public final List<DailyForecast> getItems() {
        return (List<DailyForecast>) items;
    }

    @NotNull
    public final List<Integer> getTempColorsC() {
        return tempColorsC;
    }

    public final void setTempColorsC(@NotNull List<Integer> list) {
        tempColorsC = list;
    }

    public final void setTempColorsF(@NotNull List<Integer> list) {
        tempColorsF = list;
    }

    @NotNull
    public final List<Integer> getTempColorsF() {
        return tempColorsF;
    }

    @Override
    @NotNull
    public ForecastHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        ForecastHolder holder;
        // Type 0 inflates the compact DayListItemBinding2 layout and any other value inflates
        // DayListItemBinding; false leaves attaching the view to RecyclerView.
        if (viewType == 0) {
            DayListItemBinding2 binding = DayListItemBinding2.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            holder = new DayHolder(binding);
        } else {
            DayListItemBinding binding = DayListItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );

            holder = new AllHolder(binding);
        }
        return holder;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onBindViewHolder(@NotNull ForecastHolder holder, int position) {
        // getItem reads ListAdapter's current list, not the items field.
        DailyForecast item = getItem(position);
        // Read on every bind, so a unit change shows on rows bound afterwards; any value other
        // than "F", including null, selects Celsius.
        boolean isF = "F".equals(AppConfig.getInstance().getSettings().getTemperatureUnit());

        if (viewType == 0) {
            // The cast relies on the holder having been created for the same viewType value this
            // branch reads.
            DayHolder dayHolder = (DayHolder) holder;
            dayHolder.binding.tvSimpleWeek.setText(item.getDate().getDayOfWeek().getDisplayName(
                    TextStyle.SHORT,
                    Locale.getDefault()
            ));
            // The date pattern comes from a string resource resolved through the row's context.
            String date = item.getDate().format(
                    DateFormats.ofPattern(
                            dayHolder.itemView.getContext()
                                    .getString(R.string.forecast_date_format)
                    )
            );
            dayHolder.binding.tvSimpleDate.setText(date);

            try {
                dayHolder.binding.tvSimpleDesc.setText(item.getDescription());
            } catch (Exception e) {
            } catch (OutOfMemoryError e) {
                System.gc(); // Optional: Gợi ý thu hồi bộ nhớ (không đảm bảo sẽ chạy ngay)
            }

            // Icons are shown for every icon type except 3 and 4; for those two the icon view is
            // set to GONE so it takes no space.
            if (AppPreferences2.INSTANCE.getIconType() != 3 && AppPreferences2.INSTANCE.getIconType() != 4) {
                dayHolder.binding.ivLargeIcon.setWeatherIcon(item.getWeatherIcon());
                dayHolder.binding.ivLargeIcon.setVisibility(View.VISIBLE);
            } else {
                dayHolder.binding.ivLargeIcon.setVisibility(View.GONE);
            }
            // Example: a high of 23.6 rounds to 24 and shows as "24°".
            String formattedValue =
                    String.format(Locale.getDefault(), "%d°", Math.round(isF ? item.getHighF() : item.getHighC()));
            dayHolder.binding.tvSimpleTempMax.setText(formattedValue);
            String formattedMinValue =
                    String.format(Locale.getDefault(), "%d°", Math.round(isF ? item.getLowF() : item.getLowC()));
            dayHolder.binding.tvSimpleTempMin.setText(formattedMinValue);
            if (!isF) {
                int maxT = maxTempC;
                int minT = minTempC;
                // Example: minTempC 10 and maxTempC 30 give deltaT 20, so a day from 15 to 25
                // gives startOffset 0.25 and endOffset 0.75. The float cast keeps the division
                // fractional, and when max equals min, deltaT is 0 and float division yields
                // infinity or NaN instead of throwing.
                int deltaT = maxT - minT;

                // Tính toán điểm bắt đầu và kết thúc của đoạn ngày
                float startOffset = (item.getLowC() - minT) / (float) deltaT;
                float endOffset = (item.getHighC() - minT) / (float) deltaT;
                // Both branches pass the same arguments: a leading 0f, the day's start and end
                // fractions, and the Celsius colour list.
                if (position == 0) {
                    dayHolder.binding.progressBar.setData(
                            0f,
                            startOffset,
                            endOffset,
                            tempColorsC
                    );
                } else {
                    dayHolder.binding.progressBar.setData(
                            0f,
                            startOffset,
                            endOffset,
                            tempColorsC
                    );
                }
            } else {
                // Same scaling on the Fahrenheit bounds: min 50 and max 86 give deltaT 36, so a
                // day from 59 to 77 gives offsets 0.25 and 0.75.
                int maxT = maxTempF;
                int minT = minTempF;
                int deltaT = maxT - minT;

                // Tính toán điểm bắt đầu và kết thúc của đoạn ngày
                float startOffset = (item.getLowF() - minT) / (float) deltaT;
                float endOffset = (item.getHighF() - minT) / (float) deltaT;

                if (position == 0) {
                    dayHolder.binding.progressBar.setData(
                            0f, startOffset, endOffset,
                            tempColorsF
                    );
                } else {
                    dayHolder.binding.progressBar.setData(
                            0f, startOffset, endOffset,
                            tempColorsF
                    );
                }
            }
            // The lambda captures position and item from this bind, and each rebind replaces the
            // holder's listener.
            dayHolder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.invoke(position, item);
                }
            });
        } else {
            // Day-and-night row: separate up and down temperatures, day and night descriptions,
            // precipitation chances and icons.
            AllHolder allHolder = (AllHolder) holder;
            allHolder.binding.tvWeek.setText(
                    item.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            String date = item.getDate().format(
                    DateFormats.ofPattern(
                            allHolder.itemView.getContext()
                                    .getString(R.string.forecast_date_format)
                    )
            );
            allHolder.binding.tvDate.setText(date);
            // Example: a high of 23.6 and a low of 12.2 show as "↑24°" and "↓12°".
            String formattedValue =
                    String.format(Locale.getDefault(), "↑%d°", Math.round(isF ? item.getHighF() : item.getHighC()));
            allHolder.binding.tvDayTemp.setText(formattedValue);
            String formattedMinValue =
                    String.format(Locale.getDefault(), "↓%d°", Math.round(isF ? item.getLowF() : item.getLowC()));
            allHolder.binding.tvNightTemp.setText(formattedMinValue);
            allHolder.binding.tvDayDesc.setText(item.getDayDescription());
            allHolder.binding.tvNightDesc.setText(item.getNightDescription());

            String popText;
            // A chance is shown only when present and not negative, and intValue drops any
            // fraction, so 40 shows as "40%". Null or negative leaves the label empty.
            if (item.getExtras().getPopDay() != null && item.getExtras().getPopDay() >= 0) {
                popText = item.getExtras().getPopDay().intValue() + "%";
            } else {
                popText = "";
            }
            String popTextNight;
            if (item.getExtras().getPopNight() != null && item.getExtras().getPopNight() >= 0) {
                popTextNight = item.getExtras().getPopNight().intValue() + "%";
            } else {
                popTextNight = "";
            }
            // Both precipitation labels get the same start glyph, set on every bind alongside the
            // text.
            allHolder.binding.imgPrecipIcon.setText(popText);
            allHolder.binding.imgPrecipIcon.setWeatherIconStart("\uf078");

            allHolder.binding.imgPrecipIconNight.setText(popTextNight);
            allHolder.binding.imgPrecipIconNight.setWeatherIconStart("\uf078");

            allHolder.itemView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.invoke(position, item);
                }
            });
            // As in the compact row, icon types 3 and 4 hide the icons, but here the whole day and
            // night frames are hidden and the icons are set only when shown.
            if (AppPreferences2.INSTANCE.getIconType() != 3 && AppPreferences2.INSTANCE.getIconType() != 4) {
                allHolder.binding.ivLargeIcon.setWeatherIcon(item.getDayIcon());
                allHolder.binding.frameDayImageIcon.setVisibility(View.VISIBLE);
                allHolder.binding.ivLargeIconNight.setWeatherIcon(item.getNightIcon());
                allHolder.binding.frameNightImageIcon.setVisibility(View.VISIBLE);
            } else {
                allHolder.binding.frameDayImageIcon.setVisibility(View.GONE);
                allHolder.binding.frameNightImageIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the given list for getItems and submits CollectionsKt.toList of it. Passing null clears the shown
     * rows and leaves getItems returning null.
     */
    public final void submitItems(@Nullable List<? extends DailyForecast> items) {
        this.items = items;
        // Kotlin's toList gives ListAdapter its own list to diff, so later edits to the caller's
        // list do not change the shown rows until they are submitted again.
        submitList(items != null ? CollectionsKt.toList(items) : null);
    }

    public final void setItemClickListener(@Nullable Function2<? super Integer, ? super DailyForecast, Unit> listener) {
        this.itemClickListener = listener;
    }
}
