/*
 * Binds the FragmentWeatherRadarBinding layout, whose single FrameLayout (radarWebviewContainer)
 * is also its root. It has no ID table, expressions or variables, so a binding pass only clears
 * the dirty flag, and setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FrameContainerBinding extends FragmentWeatherRadarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the binding counts as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1;

    public FrameContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // One slot and no ID table: slot 0 is the root FrameLayout, located through its layout
        // tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FrameContainerBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (android.widget.FrameLayout) bindings[0]
        );
        this.radarWebviewContainer.setTag(null);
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
        // There is nothing to apply. Clearing the flag makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
