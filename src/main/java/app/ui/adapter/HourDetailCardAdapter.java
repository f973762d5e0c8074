/*
 * Shows hourly detail cards in a RecyclerView, with the same data flow as a list adapter. setHours
 * stores the list and submits it to the differ backed by DiffCallback. Each bind fills the icon,
 * title, value and an optional unit, then gives the card a rounded, elevated background in the
 * theme's surface colour. A fresh background drawable is built for every bind rather than being
 * cached per holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.HourItemDetail;

import app.databinding.HourDetailItemBinding;
import app.util4.DiffCallback;
import app.util3.ContextUtils;

import java.util.List;

import kotlin.collections.EmptyList;

import androidx.core.graphics.ColorUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * hours starts as EmptyList.INSTANCE. Rows are drawn from the submitted list through getItem, not from hours.
 */
public final class HourDetailCardAdapter extends ListAdapter<HourItemDetail, HourDetailCardAdapter.HourlyViewHolder> {
    @Nullable
    public List<HourItemDetail> hours = EmptyList.INSTANCE;

    public HourDetailCardAdapter() {
        super(new DiffCallback());
    }

    @Nullable
    public final List<HourItemDetail> getHours() {
        return this.hours;
    }

    public final void setHours(@Nullable List<HourItemDetail> value) {
        this.hours = value;
        submitList(value);
    }

    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final HourDetailItemBinding binding;

        public HourlyViewHolder(@NotNull HourDetailItemBinding bindingHolder) {
            super(bindingHolder.rootView);
            this.binding = bindingHolder;
        }

        @NotNull
        public final HourDetailItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public HourlyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        HourDetailItemBinding binding = HourDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HourlyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull HourlyViewHolder holder, int position) {
        HourItemDetail model = getItem(position);
        holder.getBinding().icon.setImageResource(model.getDrawableId());
        holder.getBinding().title.setText(model.getTitle());
        holder.getBinding().value.setText(model.getValue());
        CharSequence unit = model.getUnit();
        // A null or empty unit hides the unit view (GONE). A present one makes it VISIBLE again,
        // so a recycled holder that was hidden for an earlier row shows the new unit.
        if (unit == null || unit.length() == 0) {
            View unitView = holder.getBinding().unit;
            unitView.setVisibility(8);
        } else {
            View unitView = holder.getBinding().unit;
            unitView.setVisibility(0);
            holder.getBinding().unit.setText(model.getUnit());
        }
        // The shape corners come from the medium component shape appearance style, resolved
        // against the item's context.
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(ShapeAppearanceModel.builder(holder.itemView.getContext(), R.style.ShapeAppearance_Material_MediumComponent, 0).build());
        // Initializing the elevation overlay lets the drawable tint its fill by the elevation set
        // next, following the theme's overlay settings.
        drawable.initializeElevationOverlay(holder.itemView.getContext());
        Context context = holder.itemView.getContext();
        // Elevation is 2.0 passed through ContextUtils.dpToPx with the item's context.
        drawable.setElevation(ContextUtils.dpToPx(context, 2.0f));
        Context context2 = holder.itemView.getContext();
        // Surface colour at alpha 179 (about 70% opaque)
        drawable.setFillColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(ContextUtils.getThemeColor(context2, R.attr.colorSurface), 179)));
        // Replaces whatever background the recycled card had, so no state from an earlier row
        // carries over.
        holder.getBinding().hourDetailBg.setBackground(drawable);
    }
}
