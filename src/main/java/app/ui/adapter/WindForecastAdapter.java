/*
 * Shows daily forecasts as wind rows: a short weekday name, a date from the forecast_date_format
 * pattern, the wind direction text, and an icon rotated to match that direction. setItems passes a
 * copy of the list to the ListAdapter, which diffs it with DiffCallback. onCreateViewHolder
 * inflates a HolderWindDetailBinding per row, and onBindViewHolder fills it and sets a click that
 * dispatchItemClick forwards to the optional listener with the bound position and forecast.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast;

import app.databinding.HolderWindDetailBinding;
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

public final class WindForecastAdapter extends androidx.recyclerview.widget.ListAdapter<DailyForecast, WindForecastAdapter.WindHolder> {
    @Nullable
    public Function2<? super Integer, ? super DailyForecast, Unit> itemClickListener;
    @Nullable
    public List<? extends DailyForecast> items = (List) EmptyList.INSTANCE;
    @Nullable
    public TimeZone timeZone;

    public WindForecastAdapter() {
        super(new DiffCallback());
    }

    /**
     * Does nothing while no listener is set; otherwise passes the bound position, boxed to
     * Integer, and the forecast, and the view argument is not used.
     */
    public static final void dispatchItemClick(WindForecastAdapter windForecastAdapter, int position, DailyForecast dailyForecast, View view) {
        Function2<? super Integer, ? super DailyForecast, Unit> function2 = windForecastAdapter.itemClickListener;
        if (function2 != null) {
            Integer boxedPosition = position;
            function2.invoke(boxedPosition, dailyForecast);
        }
    }

    /**
     * items keeps the list as passed, while the displayed list is what CollectionsKt.toList returns, so
     * getItems and getCurrentList can differ. Passing null clears the displayed list.
     */
    public final void setItems(@Nullable List<? extends DailyForecast> list) {
        this.items = list;
        submitList(list != null ? CollectionsKt.toList(list) : null);
    }

    public final void setOnItemClickListener(@Nullable Function2<? super Integer, ? super DailyForecast, Unit> function2) {
        this.itemClickListener = function2;
    }

    /**
     * Only a non-null zone rebinds every row through notifyDataSetChanged; setting null just
     * clears the field.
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
    public void onBindViewHolder(@NotNull WindHolder windHolder, int position) {
        DailyForecast dailyForecast = getItem(position);
        // Every row, including the first, shows the weekday name; there is no "today" label in
        // this adapter.
        windHolder.binding.tvWeek.setText(dailyForecast.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        LocalDateTime date = dailyForecast.getDate();
        // The pattern is fetched from resources and converted by DateFormats on each bind.
        String string = windHolder.itemView.getContext().getString(R.string.forecast_date_format);
        String format = date.format(DateFormats.getFormatter(string));
        windHolder.binding.tvDate.setText(format);

        String displayText = dailyForecast.getExtras().getWindDirectionLocalized();
        // The localized direction is preferred; when it is null the English code, such as "NE", is
        // shown instead, and when both are null the TextView gets null and shows no text.
        windHolder.binding.tvPercent.setText(displayText == null ? dailyForecast.getExtras().getWindDirectionEnglish() : displayText);
        // Turns the icon toward the compass direction of the wind
        String direction = dailyForecast.getExtras().getWindDirectionEnglish();
        // A null code skips the switch and an unlisted code reaches default; in both cases
        // setRotation is not called, so the icon keeps whatever rotation the recycled holder had
        // from its previous item.
        if (direction != null) {
            // Each angle is 540 plus the compass bearing in steps of 22.5 degrees: N is 540 + 0, E
            // is 540 + 90 = 630, S 720, W 810, NNE 540 + 22.5 = 562.5. Since 540 is one and a half
            // turns, each angle draws the same as bearing + 180, so N shows the icon turned 180
            // degrees. Matching is exact and case-sensitive, so "ne" falls to default.
            switch (direction) {
                // C gets the same angle as N.
                case "C":
                    windHolder.binding.ivTypeIcon.setRotation(540.0f);
                    break;
                case "E":
                    windHolder.binding.ivTypeIcon.setRotation(630.0f);
                    break;
                case "N":
                    windHolder.binding.ivTypeIcon.setRotation(540.0f);
                    break;
                case "S":
                    windHolder.binding.ivTypeIcon.setRotation(720.0f);
                    break;
                case "W":
                    windHolder.binding.ivTypeIcon.setRotation(810.0f);
                    break;
                case "NE":
                    windHolder.binding.ivTypeIcon.setRotation(585.0f);
                    break;
                case "NW":
                    windHolder.binding.ivTypeIcon.setRotation(855.0f);
                    break;
                case "SE":
                    windHolder.binding.ivTypeIcon.setRotation(675.0f);
                    break;
                case "SW":
                    windHolder.binding.ivTypeIcon.setRotation(765.0f);
                    break;
                case "ENE":
                    windHolder.binding.ivTypeIcon.setRotation(607.5f);
                    break;
                case "ESE":
                    windHolder.binding.ivTypeIcon.setRotation(652.5f);
                    break;
                case "NNE":
                    windHolder.binding.ivTypeIcon.setRotation(562.5f);
                    break;
                case "NNW":
                    windHolder.binding.ivTypeIcon.setRotation(877.5f);
                    break;
                case "SSE":
                    windHolder.binding.ivTypeIcon.setRotation(697.5f);
                    break;
                case "SSW":
                    windHolder.binding.ivTypeIcon.setRotation(742.5f);
                    break;
                case "WNW":
                    windHolder.binding.ivTypeIcon.setRotation(832.5f);
                    break;
                case "WSW":
                    windHolder.binding.ivTypeIcon.setRotation(787.5f);
                    break;
                default:
                    break;
            }
        }
        // The lambda captures the bind-time position, so a row moved without a rebind reports its
        // old position.
        windHolder.itemView.setOnClickListener(view -> dispatchItemClick(this, position, dailyForecast, view));
    }

    @Override
    @NotNull
    public WindHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        HolderWindDetailBinding inflate = HolderWindDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new WindHolder(inflate);
    }

    public static final class WindHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HolderWindDetailBinding binding;

        public WindHolder(@NotNull HolderWindDetailBinding holderWindDetailBinding) {
            super(holderWindDetailBinding.rootView);
            this.binding = holderWindDetailBinding;
        }

        @NotNull
        public final HolderWindDetailBinding getBinding() {
            return this.binding;
        }
    }
}
