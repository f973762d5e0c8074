/*
 * Drives a per-row lifecycle for holders that extend LifecycleHolder, calling their start, resume,
 * stop, pause, destroy and destroy-check steps as rows are created, enter or leave the window, and
 * as the RecyclerView is attached or detached. onCreateViewHolder wraps the subclass's
 * createHolder and starts each new holder; window attach resumes a row and window detach stops it.
 * attachedRecyclerView, set only while attached, lets resumeHolders and pauseHolders walk the
 * laid-out holders on demand, and resumeEnabled gates the extra onDestroyCheck steps.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.LifecycleHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An abstract base class for lifecycle-aware RecyclerView adapters.
 *
 * @param <VH> The type of the ViewHolder that extends LifecycleHolder.
 */
public abstract class LifecycleAwareAdapter<VH extends LifecycleHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Set in onAttachedToRecyclerView and reset to null on detach; resumeHolders and pauseHolders
     * do nothing while it is null.
     */
    @Nullable
    public RecyclerView attachedRecyclerView;

    /**
     * When false, pauseHolders returns at once and attaching a row resumes it without the
     * onDestroyCheck call.
     */
    public boolean resumeEnabled = true;

    @Override
    public void onAttachedToRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.attachedRecyclerView = recyclerView;

        // Removes any child attach listeners already on the RecyclerView, then adds a listener for
        // the RecyclerView's own window attachment; a further listener is added on each attach.
        recyclerView.clearOnChildAttachStateChangeListeners();
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NotNull View view) {
            }

            @Override
            public void onViewDetachedFromWindow(@NotNull View view) {
                // The RecyclerView left the window: stop and release every visible holder
                int itemCount = LifecycleAwareAdapter.this.getItemCount();
                // findViewHolderForAdapterPosition returns null for positions with no laid-out
                // holder, so only rows currently laid out are reached; each one found is stopped
                // before it is paused.
                for (int position = 0; position < itemCount; position++) {

                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
                    LifecycleHolder lifecycleHolder = viewHolder instanceof LifecycleHolder ? (LifecycleHolder) viewHolder : null;
                    if (lifecycleHolder != null) {
                        lifecycleHolder.onStop();
                        lifecycleHolder.onPause();
                    }
                }
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // Pauses, but does not stop, every laid-out holder before the reference is dropped.
        int itemCount = getItemCount();
        for (int position = 0; position < itemCount; position++) {
            LifecycleHolder lifecycleHolder = (LifecycleHolder) recyclerView.findViewHolderForAdapterPosition(position);
            if (lifecycleHolder != null) {
                lifecycleHolder.onPause();
            }
        }

        // Clears child attach-state listeners on this RecyclerView, then drops the reference so
        // the two bulk walks stop acting.
        recyclerView.clearOnChildAttachStateChangeListeners();
        this.attachedRecyclerView = null;
    }

    /**
     * Called when RecyclerView needs a new holder of the given type to represent
     * an item. This is the abstract method that subclasses must implement
     * to create their custom ViewHolder.
     */
    @NotNull
    public abstract VH createHolder(@NotNull ViewGroup parent, int viewType);

    /**
     * Calls createHolder and then onStart() on the resulting ViewHolder.
     */
    @NotNull
    @Override
    public VH onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        VH viewHolder = createHolder(parent, viewType);
        viewHolder.onStart();
        return viewHolder;
    }

    /**
     * Calls onDestroy on each laid-out holder whose state is RESUMED, the highest state and the
     * only one isAtLeast(RESUMED) matches; holders in lower states are left as they are.
     */
    public final void resumeHolders() {
        RecyclerView recyclerView = this.attachedRecyclerView;
        if (recyclerView != null) {
            int itemCount = getItemCount();
            for (int position = 0; position < itemCount; position++) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);

                LifecycleHolder lifecycleHolder = viewHolder instanceof LifecycleHolder ? (LifecycleHolder) viewHolder : null;
                if (lifecycleHolder != null && lifecycleHolder.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    lifecycleHolder.onDestroy();
                }
            }
        }
    }

    /**
     * Calls onDestroyCheck on each laid-out holder not in the RESUMED state; resumed holders are
     * skipped, and nothing runs while resumeEnabled is false.
     */
    public final void pauseHolders() {
        if (!resumeEnabled) return;

        RecyclerView recyclerView = this.attachedRecyclerView;
        if (recyclerView != null) {
            int itemCount = getItemCount();
            for (int position = 0; position < itemCount; position++) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);

                LifecycleHolder lifecycleHolder = viewHolder instanceof LifecycleHolder ? (LifecycleHolder) viewHolder : null;
                if (lifecycleHolder != null && (lifecycleHolder.getCurrentState() != Lifecycle.State.RESUMED)) {
                    lifecycleHolder.onDestroyCheck();
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull VH viewHolder) {
        super.onViewAttachedToWindow(viewHolder);

        // Only a holder not already RESUMED is resumed, so reattaching a resumed row calls
        // nothing; onDestroyCheck runs after onResume and only when resumeEnabled is true.
        if (viewHolder.getCurrentState() != Lifecycle.State.RESUMED) {
            viewHolder.onResume();

            if (resumeEnabled) {
                viewHolder.onDestroyCheck();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull VH viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);

        // A row leaving the window is stopped but not paused; pausing happens only in the
        // RecyclerView-level detach paths.
        viewHolder.onStop();
    }

    public final void setResumeEnabled(boolean enabled) {
        this.resumeEnabled = enabled;
    }
}
