/*
 * Shows a list of name and number pairs as rows, each with a title, a value text and a color bar
 * picked by the band the number falls in. setAqiList swaps in a whole new list and redraws every
 * row. getItemCount and onBindViewHolder both read the same aqiList field, so the list should be
 * replaced through the setter rather than changed in place.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AqiItemBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.EmptyList;

public final class AqiAdapter extends RecyclerView.Adapter<AqiAdapter.AqiViewHolder> {

    @NotNull
    public List<Pair<String, Integer>> aqiList = EmptyList.INSTANCE;

    @NotNull
    public final List<Pair<String, Integer>> getAqiList() {
        return aqiList;
    }

    /**
     * Stores the given reference without copying it, then notifyDataSetChanged rebinds every row
     * with no diffing.
     */
    public final void setAqiList(@NotNull List<Pair<String, Integer>> value) {
        aqiList = value;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public AqiViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        AqiItemBinding binding = AqiItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new AqiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull AqiViewHolder holder, int position) {
        Pair<String, Integer> pair = aqiList.get(position);
        holder.getBinding().tvTitleItem.setText(pair.getFirst());
        // A value of 0 shows as "N" and any other value shows as its decimal text, so 42 shows as
        // "42".
        holder.getBinding().tvValueItem.setText(pair.getSecond() == 0 ? "N" : "" + pair.getSecond());
        // The bands are half-open: 0–50 is level1, 51–100 level2, 101–150 level3, 151–200 level4
        // and 201–300 level5. Negative values and values of 301 or more fall through to level6, so
        // 150 gives level3 and 151 gives level4.
        if (pair.getSecond() >= 0 && pair.getSecond() < 51) {
            holder.getBinding().viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level1);
        } else if (pair.getSecond() >= 51 && pair.getSecond() < 101) {
            holder.getBinding().viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level2);
        } else if (pair.getSecond() >= 101 && pair.getSecond() < 151) {
            holder.getBinding().viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level3);
        } else if (pair.getSecond() >= 151 && pair.getSecond() < 201) {
            holder.getBinding().viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level4);
        } else if (pair.getSecond() >= 201 && pair.getSecond() < 301) {
            holder.getBinding().viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level5);
        } else {
            holder.getBinding().viewItemColorBar.setBackgroundResource(R.drawable.aqi_color_level6);
        }
    }

    @Override
    public int getItemCount() {
        return aqiList.size();
    }

    public static final class AqiViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final AqiItemBinding binding;

        public AqiViewHolder(@NotNull AqiItemBinding adapterBinding) {
            // The binding's root view becomes the item view that RecyclerView recycles.
            super(adapterBinding.rootView);
            this.binding = adapterBinding;
        }

        @NotNull
        public final AqiItemBinding getBinding() {
            return binding;
        }
    }

}
