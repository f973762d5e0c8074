/*
 * Binds a layout whose root is a LinearLayout holding one fragment container, with no variables or
 * expressions to evaluate. The static id table gives the container slot 1 of the view array, with
 * slot 0 as the root. The constructor passes the container up and keeps the root. Binding work
 * reduces to clearing the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentContainerBinding extends ActivitySetupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.fragment_container, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // dirty flags, non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2: index 0 is the root LinearLayout, and index 1 is the
        // view with id fragment_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindingMap) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindingMap[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindingMap[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // The lock guards mDirtyFlags against invalidateAll running on another thread.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
