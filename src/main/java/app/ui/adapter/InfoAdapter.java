/*
 * Shows rows of title, value and value colour taken from a list of triples fixed when the adapter
 * is built. The constructor keeps the list and submits it to the ListAdapter differ right away.
 * onBindViewHolder fills each row from the differ's item at that position and draws a separator
 * line under every row except the last.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AllergyInfoItemBinding;
import app.util4.DiffCallback;

import java.util.List;

import kotlin.Triple;

import androidx.core.content.ContextCompat;
import org.jetbrains.annotations.NotNull;

/**
 * Each item is shown as a title (first) and a value (second). Its third is passed to ContextCompat.getColorStateList to
 * colour the value text.
 */
public final class InfoAdapter extends ListAdapter<Triple<? extends String, ? extends String, ? extends Integer>, InfoAdapter.InfoViewHolder> {
    @NotNull
    public final List<Triple<String, String, Integer>> items;

    public InfoAdapter(@NotNull List<Triple<String, String, Integer>> data) {
        super(new DiffCallback());
        this.items = data;
        // Submitting in the constructor means the adapter has its rows as soon as it is attached,
        // with no further call needed.
        submitList((List) data);
    }

    @NotNull
    public final List<Triple<String, String, Integer>> getItems() {
        return this.items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public InfoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        AllergyInfoItemBinding binding = AllergyInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull InfoViewHolder holder, int position) {
        Triple<String, String, Integer> item = (Triple) getItem(position);
        holder.getBinding().tvTitle.setText((CharSequence) item.getFirst());
        holder.getBinding().tvValue.setText((CharSequence) item.getSecond());
        // The third value must be a colour state list resource id, since it is passed as the
        // resource argument.
        holder.getBinding().tvValue.setTextColor(ContextCompat.getColorStateList(holder.itemView.getContext(), ((Number) item.getThird()).intValue()));
        try {
            // The last index comes from items, not from the differ's current list. For three
            // items, position 2 hides the separator (GONE) and positions 0 and 1 show it.
            if (position == this.items.size() - 1) {
                holder.getBinding().idViewLine.setVisibility(8);
            } else {
                holder.getBinding().idViewLine.setVisibility(0);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static final class InfoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final AllergyInfoItemBinding binding;

        public InfoViewHolder(@NotNull AllergyInfoItemBinding adapterbinding) {
            super(adapterbinding.rootView);
            this.binding = adapterbinding;
        }

        @NotNull
        public final AllergyInfoItemBinding getBinding() {
            return this.binding;
        }
    }
}
