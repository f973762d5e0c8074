/*
 * Renders a list of AirDataBean rows into AqiDesItemBinding views, one row per bean. Each row
 * shows the value range, an image resource taken from getColorId, the level, the implications and
 * the statement. The list is kept as passed and not changed here, so its owner must notify the
 * adapter after editing it for rows to update.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AqiDesItemBinding;

import com.cydanex.lab.radar.weather.forecast.apps.ui.model.AirDataBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AirDataAdapter extends RecyclerView.Adapter<AirDataAdapter.AirDataViewHolder> {
    @NotNull
    public final List<AirDataBean> airDataList;

    /**
     * Holds the generated binding so binding a row can set its views directly, without view
     * lookups.
     */
    public static final class AirDataViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final AqiDesItemBinding binding;

        public AirDataViewHolder(@NotNull AqiDesItemBinding aqiDesItemBinding) {
            super(aqiDesItemBinding.rootView);
            Intrinsics.checkNotNullParameter(aqiDesItemBinding, "adapterBinding");
            this.binding = aqiDesItemBinding;
        }

        @NotNull
        public final AqiDesItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * The list is stored as given, with no copy, and its size drives getItemCount.
     */
    public AirDataAdapter(@NotNull List<AirDataBean> list) {
        Intrinsics.checkNotNullParameter(list, "airDataList");
        this.airDataList = list;
    }

    @Override
    public int getItemCount() {
        return airDataList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull AirDataViewHolder airDataViewHolder, int i) {
        Intrinsics.checkNotNullParameter(airDataViewHolder, "holder");
        AirDataBean airDataBean = airDataList.get(i);
        airDataViewHolder.getBinding().tvAir.setText(airDataBean.getValueRange());
        airDataViewHolder.getBinding().ivDrawableLeaf.setImageResource(airDataBean.getColorId());
        airDataViewHolder.getBinding().tvLevel.setText(airDataBean.getLevel());
        airDataViewHolder.getBinding().tvDes.setText(airDataBean.getImplications());
        airDataViewHolder.getBinding().tvInfo.setText(airDataBean.getStatement());
        // The divider is hidden below the last row.
        airDataViewHolder.getBinding().viewLine.setVisibility(i == getItemCount() - 1 ? 4 : 0);
    }

    @Override
    @NotNull
    public AirDataViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // so the row layout's params resolve against it.
        AqiDesItemBinding inflate = AqiDesItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AirDataViewHolder(inflate);
    }
}
