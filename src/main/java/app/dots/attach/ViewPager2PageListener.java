/*
 * Forwards ViewPager2 scroll progress to the indicator's helper as page index and offset fraction,
 * dropping the pixel offset; other callbacks keep the base no-ops.
 */
package app.dots.attach;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

public final class ViewPager2PageListener extends ViewPager2.OnPageChangeCallback {
    public final OnPageChangeListenerHelper helper;

    public ViewPager2PageListener(OnPageChangeListenerHelper pageChangeHelper) {
        this.helper = pageChangeHelper;
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        this.helper.onPageScrolled(i, f);
    }
}
