package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.model.Interval;

import app.databinding.MinutesItemBinding;
import app.util4.DiffCallback;

import java.util.List;
import java.util.TimeZone;

import kb.p_2;

import ma.g2_2;

import oa.i0_2;
import oa.l0_2;

/**
 * Draws one progress bar per interval.
 */
public final class IntervalAdapter extends ListAdapter<Interval, IntervalAdapter.IntervalViewHolder> {
    @nf.i_2
    public List<Interval> intervals = l0_2.a;
    @nf.i_2
    public p_2<? super Integer, ? super Interval, g2_2> onItemClick;
    @nf.i_2
    public TimeZone timeZone;

    public IntervalAdapter() {
        super(new DiffCallback());
    }

    @nf.i_2
    public final List<Interval> getIntervals() {
        return this.intervals;
    }

    public final void setIntervals(@nf.i_2 List<Interval> value) {
        this.intervals = value;
        // intervals keeps the list as passed, while the rows show whatever i0_2.Q5 returns for it.
        // A null value clears the rows.
        submitList(value != null ? i0_2.Q5((Iterable) value) : null);
    }

    @nf.i_2
    public final p_2<Integer, Interval, g2_2> getOnItemClick() {
        return (p_2<Integer, Interval, g2_2>) this.onItemClick;
    }

    public final void setOnItemClick(@nf.i_2 p_2<? super Integer, ? super Interval, g2_2> value) {
        this.onItemClick = value;
    }

    @nf.i_2
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    public final void setTimeZone(@nf.i_2 TimeZone value) {
        this.timeZone = value;
        // A new time zone rebinds every row. Setting null stores it without a refresh.
        if (value != null) {
            notifyDataSetChanged();
        }
    }

    public static final class IntervalViewHolder extends RecyclerView.ViewHolder {
        @nf.h_2
        public final MinutesItemBinding binding;

        public IntervalViewHolder(@nf.h_2 MinutesItemBinding bindingHolder) {
            super(bindingHolder.root);
            this.binding = bindingHolder;
        }

        @nf.h_2
        public final MinutesItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @nf.h_2
    public IntervalViewHolder onCreateViewHolder(@nf.h_2 ViewGroup parent, int viewType) {
        MinutesItemBinding binding = MinutesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IntervalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@nf.h_2 IntervalViewHolder holder, int position) {
        // An empty slot is reset to zero progress of type "rain", so a recycled bar does not keep
        // the old value.
        if (getItem(position) == null) {
            holder.getBinding().progressBar.setProgressValue(0.0f);
            holder.getBinding().progressBar.setType("rain");
            return;
        }
        Interval it = getItem(position);
        // component5 gives the progress value and component1 gives the type string.
        holder.getBinding().progressBar.setProgressValue(it.component5());
        holder.getBinding().progressBar.setType(it.component1());
    }
}
