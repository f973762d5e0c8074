package app.dots.attach;

import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

/**
 * Sends classic ViewPager scroll progress to the helper as page index and offset fraction,
 * ignoring the pixel offset.
 */
public final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    public final OnPageChangeListenerHelper helper;

    public ViewPagerPageListener(OnPageChangeListenerHelper pageChangeHelper) {
        this.helper = pageChangeHelper;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        this.helper.onPageScrolled(i, f);
    }

    /**
     * The interface requires these two methods; the dots follow position only through
     * onPageScrolled, so state changes and selections are ignored.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }
}
