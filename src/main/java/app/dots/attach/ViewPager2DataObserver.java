/*
 * Adapts RecyclerView adapter notifications to one no-argument callback: the change, insert,
 * remove and move overrides all call it, so the dots refresh whichever notification the adapter
 * sends.
 */
package app.dots.attach;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public final class ViewPager2DataObserver extends RecyclerView.AdapterDataObserver {
    public final Function0<Unit> callback;

    @Override
    public void onChanged() {
        callback.invoke();
    }

    @Override
    public void onItemRangeChanged(int i, int i2, @Nullable Object payload) {
        // The payload variant also delegates to the two-argument overload, so the callback runs
        // twice for one payload notification.
        onItemRangeChanged(i, i2);
        callback.invoke();
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        callback.invoke();
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        callback.invoke();
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        callback.invoke();
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i3) {
        callback.invoke();
    }

    public ViewPager2DataObserver(Function0<Unit> onChanged) {
        this.callback = onChanged;
    }
}
