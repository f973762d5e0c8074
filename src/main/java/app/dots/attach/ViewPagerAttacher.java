/*
 * Binds the dots indicator to a classic ViewPager with a PagerAdapter. The adapter is read from
 * the pager, changes reach the refresh callback through a ViewPagerDataObserver, and the pager is
 * wrapped in a ViewPagerIndicator; DotsIndicatorAttacher.attach calls these in that order.
 */
package app.dots.attach;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewPagerAttacher extends DotsIndicatorAttacher<ViewPager, PagerAdapter> {
    @Override
    @Nullable
    public PagerAdapter getAdapter(@NotNull ViewPager attachable) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        // Null when no adapter is set, which makes attach throw.
        return attachable.getAdapter();
    }

    @Override
    public void registerObserver(@NotNull ViewPager attachable, @NotNull PagerAdapter adapter, @NotNull Function0<Unit> onChanged) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(onChanged, "onChanged");
        // PagerAdapter.notifyDataSetChanged notifies registered DataSetObservers, and the wrapper
        // turns that into the refresh callback.
        adapter.registerDataSetObserver(new ViewPagerDataObserver(onChanged));
    }

    @Override
    @NotNull
    public BaseDotsIndicator.Pager createPager(@NotNull ViewPager attachable, @NotNull PagerAdapter adapter) {
        Intrinsics.checkNotNullParameter(attachable, "attachable");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // ViewPagerIndicator queries the pager for its adapter on each count instead of holding
        // this one.
        return new ViewPagerIndicator(attachable);
    }
}
