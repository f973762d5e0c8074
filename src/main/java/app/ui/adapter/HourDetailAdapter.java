/*
 * Shows a list of hourly detail rows in a RecyclerView. setHours stores the list and submits it to
 * the ListAdapter differ, which compares items through DiffCallback. onCreateViewHolder inflates
 * one binding per row, and onBindViewHolder fills its icon, title, value and unit.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.ui.model.HourItemDetail;

import app.databinding.HourDetailListItemBinding;
import app.util4.DiffCallback;

import java.util.List;

import kotlin.collections.EmptyList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HourDetailAdapter extends ListAdapter<HourItemDetail, HourDetailAdapter.HourDetailViewHolder> {
    /**
     * Read only through getHours. The rows themselves come from the list submitted to the differ
     * via getItem.
     */
    @Nullable
    public List<HourItemDetail> hours = EmptyList.INSTANCE;

    public HourDetailAdapter() {
        super(new DiffCallback());
    }

    @Nullable
    public final List<HourItemDetail> getHours() {
        return this.hours;
    }

    public final void setHours(@Nullable List<HourItemDetail> value) {
        // The field is set before submitList, so getHours reflects the new list even while the
        // differ is still computing changes.
        this.hours = value;
        submitList(value);
    }

    public static final class HourDetailViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HourDetailListItemBinding binding;

        public HourDetailViewHolder(@NotNull HourDetailListItemBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }

        @NotNull
        public final HourDetailListItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public HourDetailViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        HourDetailListItemBinding binding = HourDetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HourDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull HourDetailViewHolder holder, int position) {
        HourItemDetail model = getItem(position);
        holder.getBinding().iconImage.setImageResource(model.getDrawableId());
        holder.getBinding().titleText.setText(model.getTitle());
        holder.getBinding().valueText.setText(model.getValue());
        CharSequence unit = model.getUnit();
        // A null or empty unit hides the unit view (GONE) and returns early. Otherwise it is made
        // VISIBLE again, because a recycled holder may have been hidden by an earlier row.
        if (unit == null || unit.length() == 0) {
            View unitView = holder.getBinding().unitText;
            unitView.setVisibility(8);
            return;
        }
        View unitView = holder.getBinding().unitText;
        unitView.setVisibility(0);
        holder.getBinding().unitText.setText(model.getUnit());
    }
}
