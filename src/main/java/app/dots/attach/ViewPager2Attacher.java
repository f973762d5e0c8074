/*
 * Binds the dots indicator to a ViewPager2 whose adapter is a RecyclerView.Adapter. The adapter is
 * read from the pager, data changes reach the refresh callback through a ViewPager2DataObserver,
 * and the pager is wrapped in a ViewPager2Indicator; DotsIndicatorAttacher.attach calls these in
 * that order.
 */
package app.dots.attach;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewPager2Attacher extends DotsIndicatorAttacher<ViewPager2, RecyclerView.Adapter<?>> {
    @Override
    @Nullable
    public RecyclerView.Adapter<?> getAdapter(@NotNull ViewPager2 attachable) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        // Returns null when no adapter is set yet, which makes attach throw.
        return attachable.getAdapter();
    }

    @Override
    public void registerObserver(@NotNull ViewPager2 attachable, @NotNull RecyclerView.Adapter<?> adapter, @NotNull Function0<Unit> onChanged) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        // The wrapper funnels every kind of RecyclerView change notification into the single
        // onChanged callback.
        adapter.registerAdapterDataObserver(new ViewPager2DataObserver(onChanged));
    }

    @Override
    @NotNull
    public BaseDotsIndicator.Pager createPager(@NotNull ViewPager2 attachable, @NotNull RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // ViewPager2Indicator reads the adapter from the pager on each query rather than holding
        // the one passed here.
        return new ViewPager2Indicator(attachable);
    }
}
