package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.base.helpers.ForecastItem;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Rows are matched by id, then both whole items are passed to Intrinsics.areEqual for the content check.
 */
public final class ModelDiffCallback extends DiffUtil.ItemCallback<ForecastItem> {
    @Override
    public boolean areItemsTheSame(@NotNull ForecastItem oldItem, @NotNull ForecastItem newItem) {
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(@NotNull ForecastItem oldItem, @NotNull ForecastItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
