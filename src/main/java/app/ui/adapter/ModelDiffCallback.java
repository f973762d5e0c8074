package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.base.helpers.ForecastItem;

import lb.k0_2;

/**
 * Rows are matched by id, then both whole items are passed to k0_2.g for the content check.
 */
public final class ModelDiffCallback extends DiffUtil.ItemCallback<ForecastItem> {
    @Override
    public boolean areItemsTheSame(@nf.h_2 ForecastItem oldItem, @nf.h_2 ForecastItem newItem) {
        return k0_2.g(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(@nf.h_2 ForecastItem oldItem, @nf.h_2 ForecastItem newItem) {
        return k0_2.g(oldItem, newItem);
    }
}
