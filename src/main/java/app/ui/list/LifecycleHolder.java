/*
 * Gives each recycler row its own Lifecycle, so LiveData and other lifecycle-aware code can
 * observe per row. Each onX hook forwards to a LifecycleDispatcher built around this holder, and
 * getLifecycle returns that dispatcher's Lifecycle. Whoever drives these hooks therefore decides
 * when observers attached to the row are active. The started flag mirrors the onStart and onStop
 * calls.
 */
package app.ui.list;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ads.LifecycleDispatcher;
import androidx.annotation.CallSuper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class LifecycleHolder extends VisibilityViewHolder implements LifecycleOwner {

    @NotNull
    public final Lifecycle.State getCurrentState() {
        Lifecycle.State state = getLifecycle().getCurrentState();
        Intrinsics.checkNotNullExpressionValue(state, "lifecycle.currentState");
        return state;
    }

    public final boolean getStarted() {
        return this.started;
    }

    @NotNull
    public LifecycleDispatcher lifecycleRegistry = new LifecycleDispatcher(this);
    public boolean started;

    @Override
    @NotNull
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry.getLifecycle();
    }

    public final boolean isVisibleNow() {
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // INVISIBLE and GONE both count as not visible.
        return view.getVisibility() == View.VISIBLE;
    }

    @CallSuper
    public void onStart() {
        this.lifecycleRegistry.onStart();
        this.started = true;
    }

    @CallSuper
    public void onResume() {
        this.lifecycleRegistry.onResume();
    }

    @CallSuper
    public void onPause() {
        this.lifecycleRegistry.onDestroy();
    }

    @CallSuper
    public void onStop() {
        this.started = false;
        onDestroy();
        this.lifecycleRegistry.onStop();
    }

    @CallSuper
    public void onDestroy() {
        this.lifecycleRegistry.onPause();
    }

    @CallSuper
    public void onDestroyCheck() {
        try {
            this.lifecycleRegistry.onResume();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public LifecycleHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
