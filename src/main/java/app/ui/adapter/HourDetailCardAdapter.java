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

import oa.l0_2;

import s0.p0_2;

/**
 * hours starts as l0_2.a. Rows are drawn from the submitted list through getItem, not from hours.
 */
public final class HourDetailCardAdapter extends ListAdapter<HourItemDetail, HourDetailCardAdapter.HourlyViewHolder> {
    @nf.i_2
    public List<HourItemDetail> hours = l0_2.a;

    public HourDetailCardAdapter() {
        super(new DiffCallback());
    }

    @nf.i_2
    public final List<HourItemDetail> getHours() {
        return this.hours;
    }

    /**
     * Stores the list and submits the same object. A null value clears the rows.
     */
    public final void setHours(@nf.i_2 List<HourItemDetail> value) {
        this.hours = value;
        submitList(value);
    }

    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        @nf.h_2
        public final HourDetailItemBinding binding;

        public HourlyViewHolder(@nf.h_2 HourDetailItemBinding bindingHolder) {
            super(bindingHolder.root);
            this.binding = bindingHolder;
        }

        @nf.h_2
        public final HourDetailItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @nf.h_2
    public HourlyViewHolder onCreateViewHolder(@nf.h_2 ViewGroup parent, int viewType) {
        HourDetailItemBinding binding = HourDetailItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        return new HourlyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@nf.h_2 HourlyViewHolder holder, int position) {
        HourItemDetail model = getItem(position);
        holder.getBinding().icon.setImageResource(model.getDrawableId());
        holder.getBinding().title.setText(model.getTitle());
        holder.getBinding().value.setText(model.getValue());
        CharSequence unit = model.getUnit();
        // The unit is GONE when null or empty and VISIBLE otherwise. Both branches set visibility
        // because holders are reused.
        if (unit == null || unit.length() == 0) {
            View unitView = holder.getBinding().unit;
            unitView.setVisibility(8);
        } else {
            View unitView = holder.getBinding().unit;
            unitView.setVisibility(0);
            holder.getBinding().unit.setText(model.getUnit());
        }
        // A new rounded background is built on every bind, using the medium component shape from
        // the row's own context.
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(ShapeAppearanceModel.builder(holder.itemView.getContext(), R.style.ShapeAppearance_Material_MediumComponent, 0).build());
        // The overlay is set up from the context's theme, so the elevation set below can tint the
        // fill where the theme enables elevation overlays.
        drawable.initializeElevationOverlay(holder.itemView.getContext());
        Context context = holder.itemView.getContext();
        // 2dp is converted for the current screen density.
        drawable.setElevation(ContextUtils.dpToPx(context, 2.0f));
        Context context2 = holder.itemView.getContext();
        // Surface colour at alpha 179 (about 70% opaque)
        drawable.setFillColor(ColorStateList.valueOf(p0_2.B(ContextUtils.getThemeColor(context2, R.attr.colorSurface), 179)));
        // Replaces whatever background the recycled row held.
        holder.getBinding().hourDetailBg.setBackground(drawable);
    }
}
