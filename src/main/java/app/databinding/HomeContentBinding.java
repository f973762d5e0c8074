/*
 * Concrete data binding for the home content layout, with no variables or expressions to evaluate.
 * The constructor maps the inflated views into an indexed array, hands eight of them to the
 * superclass and keeps slot 0 as rootLayout. mDirtyFlags then tracks only whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.rd.PageIndicatorView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public class HomeContentBinding extends FragmentViewpagerContainerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Maps each view ID to its slot in the bindings array; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_root_nodata, 1);
        sViewsWithIds.put(R.id.layout_appbar, 2);
        sViewsWithIds.put(R.id.appbar_toolbar, 3);
        sViewsWithIds.put(R.id.nodata_btn_menu, 4);
        sViewsWithIds.put(R.id.nodata_btn_add_city, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.ll_pager_indicator_view, 7);
        sViewsWithIds.put(R.id.dots_indicator, 8);
    }

    public HomeContentBinding(@Nullable DataBindingComponent bindable, @NonNull View root) {
        // Nine slots: index 0 for the root plus the eight IDs registered above.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 9, sIncludes, sViewsWithIds));
    }

    public HomeContentBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // Superclass arguments are picked by slot, for example bindings[3] is appbar_toolbar and
        // bindings[8] is dots_indicator.
        super(bindable, root, 0, (Toolbar) bindings[3], (PageIndicatorView) bindings[8], (AppBarLayout) bindings[2], (LinearLayout) bindings[7], (RelativeLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4], (ViewPager) bindings[6]);
        // Starts with every bit set; invalidateAll below narrows it to 1, and hasPendingBindings
        // reports true until executeBindings resets it to 0.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
