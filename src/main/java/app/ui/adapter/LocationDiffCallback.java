/*
 * Tells DiffUtil how an old and a new list of location panel models differ, using positions into
 * the two lists given at construction. Items count as the same when their location data is equal,
 * even if other fields differ. In that case DiffUtil reports a change rather than a removal plus
 * an insertion.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * getOldListSize and getNewListSize report the list sizes. areContentsTheSame passes whole models to
 * Intrinsics.areEqual, while areItemsTheSame passes only their getLocationData() values.
 */
public final class LocationDiffCallback extends DiffUtil.Callback {
    @NotNull
    public final List<LocationPanelUiModel> newList;
    @NotNull
    public final List<LocationPanelUiModel> oldList;

    /**
     * Both lists are stored as given and must not change while the diff runs, since every call
     * indexes into them directly.
     */
    public LocationDiffCallback(@NotNull List<LocationPanelUiModel> oldList, @NotNull List<LocationPanelUiModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(this.oldList.get(oldItemPosition).getLocationData(), this.newList.get(newItemPosition).getLocationData());
    }
}
