/*
 * Shows a row of Interval values in a RecyclerView, each drawn as a progress bar with a value and
 * a type. setIntervals keeps the given list and submits a list built from it by
 * CollectionsKt.toList to the ListAdapter differ. setTimeZone stores a zone and redraws every row
 * when it is non-null. The adapter also holds an optional callback taking a position and an
 * interval, set through setOnItemClick.
 */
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

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntervalAdapter extends ListAdapter<Interval, IntervalAdapter.IntervalViewHolder> {
    /**
     * Kept only for getIntervals. Rows come from the list submitted to the differ.
     */
    @Nullable
    private List<Interval> intervals = EmptyList.INSTANCE;
    @Nullable
    public Function2<? super Integer, ? super Interval, Unit> onItemClick;
    @Nullable
    public TimeZone timeZone;

    public IntervalAdapter() {
        super(new DiffCallback());
    }

    @Nullable
    public final List<Interval> getIntervals() {
        return this.intervals;
    }

    public final void setIntervals(@Nullable List<Interval> value) {
        this.intervals = value;
        // intervals keeps the list as passed, while the rows show whatever CollectionsKt.toList returns for it.
        // A null value clears the rows.
        submitList(value != null ? CollectionsKt.toList((Iterable) value) : null);
    }

    @Nullable
    public final Function2<Integer, Interval, Unit> getOnItemClick() {
        // The cast narrows the stored wildcard type to the getter's exact Function2 type.
        return (Function2<Integer, Interval, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(@Nullable Function2<? super Integer, ? super Interval, Unit> value) {
        this.onItemClick = value;
    }

    @Nullable
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    public final void setTimeZone(@Nullable TimeZone value) {
        this.timeZone = value;
        // A null zone updates the field without redrawing, so rows keep what they showed before. A
        // non-null zone forces every row to rebind.
        if (value != null) {
            notifyDataSetChanged();
        }
    }

    public static final class IntervalViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final MinutesItemBinding binding;

        public IntervalViewHolder(@NotNull MinutesItemBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }

        @NotNull
        public final MinutesItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public IntervalViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        MinutesItemBinding binding = MinutesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IntervalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull IntervalViewHolder holder, int position) {
        // An item missing at a position resets the bar to zero progress and the "rain" type, so a
        // recycled holder does not keep the previous row's bar.
        if (getItem(position) == null) {
            holder.getBinding().progressBar.setProgressValue(0.0f);
            holder.getBinding().progressBar.setType("rain");
            return;
        }
        Interval it = getItem(position);
        // component5 supplies the bar's progress value and component1 supplies its type string.
        holder.getBinding().progressBar.setProgressValue(it.component5());
        holder.getBinding().progressBar.setType(it.component1());
    }
}
