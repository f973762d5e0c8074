/*
 * Concrete binding for the activity drawer layout, built on ActivityMainBinding. It declares no
 * variables and binds no expressions. The constructor maps the view tree into a three-slot array,
 * with the root DrawerLayout at index 0 and the two FrameLayouts at 1 and 2. It then passes these
 * views to the parent and schedules a rebind. mDirtyFlags tracks pending work: invalidateAll sets
 * it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public
class DrawerLayoutBinding extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_suupport_fragment_manager, 1);
        sViewsWithIds.put(R.id.frame_layout_drawer, 2);
    }

    public long mDirtyFlags;

    public
    DrawerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover every slot used, the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public
    DrawerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (DrawerLayout) bindings[0]);
        // Starting at -1 means every flag bit is set, so the binding counts as dirty until
        // executeBindings runs.
        this.mDirtyFlags = -1L;

        // The binding tag is cleared from the root view and then replaced by this binding through
        // setRootTag.
        this.layoutDrawer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public
    boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public
    void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public
    boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public
    void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
