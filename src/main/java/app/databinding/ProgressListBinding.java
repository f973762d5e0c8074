/*
 * Data-binding implementation for a layout with a RecyclerView and a CircularProgressIndicator and
 * no bound variables. The first constructor maps the root views into an array of two bindings. The
 * second passes them to WeatherListBinding, clears their tags and marks everything dirty.
 * executeBindings then only resets the dirty flags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressListBinding extends WeatherListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so all bits are set until the constructor runs invalidateAll, which sets it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public ProgressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 is the number of views mapBindings collects; bindings[0] becomes the list and
        // bindings[1] the progress indicator.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    public ProgressListBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
