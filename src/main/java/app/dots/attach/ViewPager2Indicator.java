/*
 * Presents a ViewPager2 to the dots indicator as a BaseDotsIndicator.Pager. Position and page
 * jumps pass straight through, the page count comes from the pager's current adapter, and scroll
 * events arrive through a ViewPager2PageListener kept in onPageChangeCallback, so
 * removeOnPageChangeListener can unregister that same instance.
 */
package app.dots.attach;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewPager2Indicator implements BaseDotsIndicator.Pager {
    @Nullable
    public ViewPager2.OnPageChangeCallback onPageChangeCallback;
    public final ViewPager2 pager;

    public ViewPager2Indicator(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public int getCurrentItem() {
        return this.pager.getCurrentItem();
    }

    @Override
    public int getCount() {
        // Read fresh on each call, so a swapped adapter is counted at once; with no adapter the
        // count is 0.
        RecyclerView.Adapter<?> adapter = this.pager.getAdapter();
        if (adapter != null) {
            return adapter.getItemCount();
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        // True only when an adapter exists and holds zero items; with no adapter both isEmpty and
        // isNotEmpty return false.
        return this.pager.getAdapter() != null && getCount() == 0;
    }

    @Override
    public boolean isNotEmpty() {
        return getCount() > 0;
    }

    @Override
    public void setCurrentItem(int i, boolean z) {
        // z is the smoothScroll flag: true animates to page i, false jumps.
        this.pager.setCurrentItem(i, z);
    }

    @Override
    public void addOnPageChangeListener(@NotNull OnPageChangeListenerHelper pageChangeHelper) {
        Intrinsics.checkNotNullParameter(pageChangeHelper, "onPageChangeListenerHelper");
        // Each call overwrites the stored callback, so removeOnPageChangeListener unregisters only
        // the one stored last.
        this.onPageChangeCallback = new ViewPager2PageListener(pageChangeHelper);
        ViewPager2 viewPager2 = this.pager;
        ViewPager2.OnPageChangeCallback callback = onPageChangeCallback;
        // Cannot fail, since the field was assigned two lines above.
        Intrinsics.checkNotNull(callback);
        viewPager2.registerOnPageChangeCallback(callback);
    }

    @Override
    public void removeOnPageChangeListener() {
        ViewPager2.OnPageChangeCallback callback = onPageChangeCallback;
        if (callback != null) {
            pager.unregisterOnPageChangeCallback(callback);
        }
    }

    @Nullable
    public final ViewPager2.OnPageChangeCallback getOnPageChangeCallback() {
        return onPageChangeCallback;
    }

    public final void setOnPageChangeCallback(@Nullable ViewPager2.OnPageChangeCallback callback) {
        onPageChangeCallback = callback;
    }
}
