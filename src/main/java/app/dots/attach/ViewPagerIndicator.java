package app.dots.attach;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Presents a classic ViewPager to the dots indicator as a BaseDotsIndicator.Pager. Position and
 * page jumps pass straight through, the count comes from the pager's current PagerAdapter, and
 * scrolling arrives through a ViewPagerPageListener stored in onPageChangeListener so the same
 * instance can later be removed.
 */
public final class ViewPagerIndicator implements BaseDotsIndicator.Pager {
    @Nullable
    public ViewPager.OnPageChangeListener onPageChangeListener;
    public final ViewPager pager;

    public ViewPagerIndicator(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public int getCurrentItem() {
        return this.pager.getCurrentItem();
    }

    @Override
    public int getCount() {
        // Re-read on each call from the pager's adapter; 0 when none is set.
        PagerAdapter adapter = this.pager.getAdapter();
        if (adapter != null) {
            return adapter.getCount();
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        // True only for an adapter with zero pages; with no adapter, isEmpty and isNotEmpty are
        // both false.
        return this.pager.getAdapter() != null && getCount() == 0;
    }

    @Override
    public boolean isNotEmpty() {
        return getCount() > 0;
    }

    @Override
    public void setCurrentItem(int i, boolean z) {
        // z is ViewPager's smoothScroll flag: true animates to page i.
        this.pager.setCurrentItem(i, z);
    }

    @Override
    public void addOnPageChangeListener(@NotNull OnPageChangeListenerHelper pageChangeHelper) {
        Intrinsics.checkNotNullParameter(pageChangeHelper, "onPageChangeListenerHelper");
        // A repeated call overwrites the stored listener, so only the latest one can be removed
        // later.
        this.onPageChangeListener = new ViewPagerPageListener(pageChangeHelper);
        ViewPager viewPager = this.pager;
        ViewPager.OnPageChangeListener listener = onPageChangeListener;
        // Cannot fail, because the field was just assigned.
        Intrinsics.checkNotNull(listener);
        viewPager.addOnPageChangeListener(listener);
    }

    @Override
    public void removeOnPageChangeListener() {
        ViewPager.OnPageChangeListener listener = onPageChangeListener;
        if (listener != null) {
            pager.removeOnPageChangeListener(listener);
        }
    }

    @Nullable
    public final ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    public final void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }
}
