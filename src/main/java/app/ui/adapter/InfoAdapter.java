package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AllergyInfoItemBinding;
import app.util4.DiffCallback;

import java.util.List;

import ma.l1_2;

import n0.d_2;

/**
 * Each item is shown as a title (a) and a value (b). Its c is passed to d_2.getColorStateList to
 * colour the value text.
 */
public final class InfoAdapter extends ListAdapter<l1_2<? extends String, ? extends String, ? extends Integer>, InfoAdapter.InfoViewHolder> {
    @nf.h_2
    public final List<l1_2<String, String, Integer>> items;

    public InfoAdapter(@nf.h_2 List<l1_2<String, String, Integer>> data) {
        super(new DiffCallback());
        this.items = data;
        // The same list is kept in items and submitted. The divider check reads items, so the two
        // must keep the same size.
        submitList((List) data);
    }

    @nf.h_2
    public final List<l1_2<String, String, Integer>> getItems() {
        return this.items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @nf.h_2
    public InfoViewHolder onCreateViewHolder(@nf.h_2 ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        AllergyInfoItemBinding binding = AllergyInfoItemBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@nf.h_2 InfoViewHolder holder, int position) {
        l1_2<String, String, Integer> item = (l1_2) getItem(position);
        holder.getBinding().tvTitle.setText((CharSequence) item.a);
        holder.getBinding().tvValue.setText((CharSequence) item.b);
        holder.getBinding().tvValue.setTextColor(d_2.getColorStateList(holder.itemView.getContext(), ((Number) item.c).intValue()));
        try {
            // The divider is GONE (8) on the last row and VISIBLE (0) on the others. Both cases
            // are set because rows are recycled. Any throwable here is printed, and the row stays
            // bound.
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
        @nf.h_2
        public final AllergyInfoItemBinding binding;

        public InfoViewHolder(@nf.h_2 AllergyInfoItemBinding adapterbinding) {
            super(adapterbinding.root);
            this.binding = adapterbinding;
        }

        @nf.h_2
        public final AllergyInfoItemBinding getBinding() {
            return this.binding;
        }
    }
}
