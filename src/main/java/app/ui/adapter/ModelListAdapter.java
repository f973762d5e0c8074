/*
 * Shows ForecastItem rows through data binding, using ModelDiffCallback to compare submitted
 * lists. Each row's binding gets its model, and clicks on the row root go to an optional listener.
 * setListener can be called at any time, because the listener is read when a click happens rather
 * than when the row is bound.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.base.helpers.ClickListener;
import app.base.helpers.ForecastItem;
import app.databinding.LocationQueryBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModelListAdapter extends ListAdapter<ForecastItem, ModelListAdapter.ModelViewHolder> {
    @Nullable
    public ClickListener<ForecastItem> listener;

    public ModelListAdapter() {
        super(new ModelDiffCallback());
    }

    public final void setListener(@Nullable ClickListener<ForecastItem> listener) {
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({"NewApi"})
    @NotNull
    public ModelViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The binding is inflated without a parent, so the root has no RecyclerView layout params.
        // The next line supplies them: full width (-1, MATCH_PARENT) and content height (-2,
        // WRAP_CONTENT).
        LocationQueryBinding binding = LocationQueryBinding.inflate(LayoutInflater.from(parent.getContext()));
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ModelViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull ModelViewHolder holder, int position) {
        Object item = getItem(position);
        holder.bind((ForecastItem) item);
    }

    public final class ModelViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final LocationQueryBinding binding;

        public ModelViewHolder(@NotNull LocationQueryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull ForecastItem model) {
            // The lambda captures this bind's model, so a click always reports the item the row
            // currently shows. Each rebind replaces the old listener.
            this.binding.getRoot().setOnClickListener(v -> onRootClick(ModelListAdapter.this, model, this, v));
            this.binding.setViewModel(model);
            // Applies the new model's bindings immediately, so a recycled row does not briefly
            // show the previous item.
            this.binding.executePendingBindings();
        }

        public static final void onRootClick(ModelListAdapter adapter, ForecastItem model, ModelViewHolder holder, View v) {
            ClickListener<ForecastItem> listener = adapter.listener;
            if (listener != null) {
                // The third argument is the view type, not the position. This adapter keeps
                // RecyclerView's default view type, so it is 0 here.
                listener.onClick(v, model, holder.getItemViewType());
            }
        }
    }
}
