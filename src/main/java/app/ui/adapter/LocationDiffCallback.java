package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel;

import java.util.List;

import lb.k0_2;

/**
 * e reports the old list size and d the new one. a passes whole models to k0_2.g, while b passes
 * only their getLocationData() values.
 */
public final class LocationDiffCallback extends DiffUtil.Callback {
    @nf.h_2
    public final List<LocationPanelUiModel> newList;
    @nf.h_2
    public final List<LocationPanelUiModel> oldList;

    /**
     * Both lists are stored as given, so they must not change while a diff runs.
     */
    public LocationDiffCallback(@nf.h_2 List<LocationPanelUiModel> oldList, @nf.h_2 List<LocationPanelUiModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int e() {
        return this.oldList.size();
    }

    @Override
    public int d() {
        return this.newList.size();
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        return k0_2.g(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        return k0_2.g(this.oldList.get(oldItemPosition).getLocationData(), this.newList.get(newItemPosition).getLocationData());
    }
}
