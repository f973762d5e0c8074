/*
 * Shows legend rows, each a title, a value and an icon resource id carried in a Triple, through a
 * ListAdapter whose differ uses DiffCallback. The constructor keeps the given list and submits it
 * at once, so rows appear without a separate submit call. Each bind fills the texts and icon and
 * gives the row a new rounded, slightly elevated, translucent surface background.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DayInfoItemBinding;

import app.util3.ContextUtils;
import app.util4.DiffCallback;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LegendAdapter extends ListAdapter<Triple<? extends String, ? extends String, ? extends Integer>, LegendAdapter.LegendViewHolder> {
    @NotNull
    public final List<Triple<String, String, Integer>> items;

    public static final class LegendViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final DayInfoItemBinding binding;

        public LegendViewHolder(@NotNull DayInfoItemBinding dayInfoItemBinding) {
            super(dayInfoItemBinding.rootView);
            Intrinsics.checkNotNullParameter(dayInfoItemBinding, "bindingHolder");
            this.binding = dayInfoItemBinding;
        }

        @NotNull
        public final DayInfoItemBinding getBinding() {
            return this.binding;
        }
    }

    public LegendAdapter(@NotNull List<Triple<String, String, Integer>> list) {
        super(new DiffCallback());
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
        submitList((List) list);
    }

    @NotNull
    public final List<Triple<String, String, Integer>> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NotNull LegendViewHolder legendViewHolder, int i) {
        Intrinsics.checkNotNullParameter(legendViewHolder, "holder");
        // Component order is title, value, then a drawable resource id for the icon.
        Triple triple = (Triple)getItem(i);
        legendViewHolder.getBinding().titleText.setText((CharSequence)triple.component1());
        legendViewHolder.getBinding().valueText.setText((CharSequence)triple.component2());
        legendViewHolder.getBinding().icon.setImageResource(((Number)triple.component3()).intValue());
        // A new drawable is made on each bind, so rows never share mutable drawable state.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(ShapeAppearanceModel.builder(legendViewHolder.itemView.getContext(), R.style.ShapeAppearance_Material_MediumComponent, 0).build());
        // Lets the elevation set below tint the fill when the theme enables elevation overlays.
        materialShapeDrawable.initializeElevationOverlay(legendViewHolder.itemView.getContext());
        Context context = legendViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // 2 dp, converted to pixels for the device's density.
        materialShapeDrawable.setElevation(ContextUtils.dpToPx(context, 2.0f));
        Context context2 = legendViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        // Alpha 179 of 255 makes the theme's surface color about 70% opaque.
        materialShapeDrawable.setFillColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(ContextUtils.getThemeColor(context2, R.attr.colorSurface), 179)));
        legendViewHolder.getBinding().dayDetailBackground.setBackground(materialShapeDrawable);
    }


    @Override
    @NotNull
    public LegendViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself.
        DayInfoItemBinding inflate = DayInfoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new LegendViewHolder(inflate);
    }

}
