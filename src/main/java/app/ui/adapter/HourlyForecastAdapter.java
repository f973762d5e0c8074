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

import kb.p_2;

import app.util3.DateFormats;

import ma.g2_2;

import app.databinding.HolderItemBinding;

import app.util4.DiffCallback;

/**
 * Shows one row per daily forecast with weekday and date. DiffCallback decides which rows change
 * on each submit.
 */
public final class HourlyForecastAdapter extends ListAdapter<DailyForecast, HourlyForecastAdapter.HourlyViewHolder> {
    @nf.i_2
    public final String tag;
    @nf.i_2
    public List<? extends DailyForecast> items;
    @nf.i_2
    public p_2<? super Integer, ? super DailyForecast, g2_2> clickListener;
    @nf.i_2
    public TimeZone timeZone;

    public HourlyForecastAdapter(@nf.i_2 String tag) {
        super(new DiffCallback());
        this.tag = tag;
        this.items = oa.l0_2.a;
    }

    @nf.h_2
    @Override
    public HourlyViewHolder onCreateViewHolder(@nf.h_2 ViewGroup parent, int viewType) {
        HolderItemBinding binding = HolderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HourlyViewHolder(binding);
    }

    /**
     * items keeps the list exactly as passed. Passing null makes ListAdapter clear the displayed
     * rows.
     */
    public final void setItems(@nf.i_2 List<? extends DailyForecast> items) {
        this.items = items;
        this.submitList(items != null ? oa.i0_2.Q5(items) : null);
    }

    public final void setClickListener(@nf.i_2 p_2<? super Integer, ? super DailyForecast, g2_2> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only a non-null zone triggers a full redraw. Setting null keeps the rows that are already
     * drawn.
     */
    public final void setTimeZone(@nf.i_2 TimeZone timeLong) {
        this.timeZone = timeLong;
        if (timeLong != null) {
            this.notifyDataSetChanged();
        }

    }

    @nf.i_2
    public final String getTag() {
        return this.tag;
    }

    @nf.i_2
    public final List<DailyForecast> getItems() {
        return (List<DailyForecast>)this.items;
    }

    @nf.i_2
    public final p_2<Integer, DailyForecast, g2_2> getClickListener() {
        return (p_2<Integer, DailyForecast, g2_2>)this.clickListener;
    }


    @nf.i_2
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    /**
     * Forwards to handleItemClick with the same arguments.
     */
    public static void onItemClicked(HourlyForecastAdapter this$0, int position, DailyForecast item, View it) {
        handleItemClick(this$0, position, item, it);
    }

    @Override
    public void onBindViewHolder(@nf.h_2 HourlyViewHolder holder, int position) {
        DailyForecast item = this.getItem(position);
        // The first row always reads "today", whatever its date. Other rows show the short weekday
        // name in the default locale.
        if (position == 0) {
            holder.getBinding().tvWeek.setText(holder.itemView.getContext().getResources().getString(R.string.str_n_today));
        } else {
            holder.getBinding().tvWeek.setText(item.getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault()));
        }

        LocalDateTime time = item.getDate();
        // The date pattern comes from a string resource, so each locale can format it differently.
        String fm = holder.itemView.getContext().getString(R.string.forecast_date_format);
        String date = time.format(DateFormats.formatter(fm));
        holder.getBinding().tvDate.setText(date);
        // The click reports the position and item captured at this bind.
        holder.itemView.setOnClickListener((view) -> {
            handleItemClick(HourlyForecastAdapter.this, position, item, view);
        });
    }

    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        @nf.h_2
        public final HolderItemBinding binding;

        public HourlyViewHolder(@nf.h_2 HolderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @nf.h_2
        public final HolderItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Clicks are dropped while no listener is set.
     */
    public static final void handleItemClick(HourlyForecastAdapter adapter, int position, DailyForecast item, View it) {
        p_2<? super Integer, ? super DailyForecast, g2_2> listener = adapter.clickListener;
        if (listener != null) {
            listener.invoke(position, item);
        }
    }
}
