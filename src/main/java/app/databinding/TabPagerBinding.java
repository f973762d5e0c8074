/*
 * Binds the LayoutFragmentThemeBinding layout: a RelativeLayout root containing a TabLayout, a
 * shadow-line view and a ViewPager2. The constructor maps four slots, passes the three children to
 * the superclass and keeps the root itself in rootLayout. The layout has no expressions or
 * variables, so binding passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerBinding extends LayoutFragmentThemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three children fill slots 1 to 3 by ID. Slot 0, the root, has no entry and is found
        // through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_shadow_line, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so a binding is pending until the first pass clears it.
     */
    public long mDirtyFlags = -1;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                , (android.view.View) bindings[2]
        );
        // The superclass takes only the three children, so this subclass stores the root and
        // clears its tag itself.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, the pass only clears the flag so that hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
