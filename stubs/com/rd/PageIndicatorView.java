// Stand-in for com.rd.PageIndicatorView of PageIndicatorView (com.romandanylyk:pageindicatorview), which
// no registry serves. fragment_viewpager_container.xml (bindings FragmentViewpagerContainerBinding,
// HomeContentBinding) holds it, and app/base/MainFragment calls setViewPager(ViewPager). It draws one dot
// per page of the pager's adapter, the current page's dot opaque, and follows page changes, adapter
// changes and changes of the adapter's page count.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View
        implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {
    private static final int SELECTED_COLOR = Color.WHITE;
    private static final int UNSELECTED_COLOR = 0x80FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    @Nullable
    private ViewPager viewPager;
    @Nullable
    private PagerAdapter adapter;
    private int count;
    private int selection;

    private final DataSetObserver countObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The piv_ XML attributes of the layout are not read, so dot size and spacing are fixed;
        // the library takes them from those attributes.
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    /** Shows the pages of viewPager; null detaches the indicator, which then draws nothing. */
    public void setViewPager(@Nullable ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
            this.viewPager.removeOnAdapterChangeListener(this);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            viewPager.addOnAdapterChangeListener(this);
            selection = viewPager.getCurrentItem();
        }
        watchAdapter(viewPager == null ? null : viewPager.getAdapter());
    }

    private void watchAdapter(@Nullable PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(countObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(countObserver);
        }
        updateCount();
    }

    private void updateCount() {
        count = adapter == null ? 0 : adapter.getCount();
        selection = Math.max(0, Math.min(selection, count - 1));
        requestLayout();
        invalidate();
    }

    @Override
    public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter,
                                 @Nullable PagerAdapter newAdapter) {
        selection = viewPager.getCurrentItem();
        watchAdapter(newAdapter);
    }

    @Override
    public void onPageSelected(int position) {
        selection = position;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dots = count == 0 ? 0 : count * 2 * radius + (count - 1) * spacing;
        int width = (int) Math.ceil(dots) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float cx = getPaddingLeft() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? SELECTED_COLOR : UNSELECTED_COLOR);
            canvas.drawCircle(cx, cy, radius, paint);
            cx += 2 * radius + spacing;
        }
    }
}
