/*
 * Connects the warning layout's views to WarningFragmentBinding with no data-bound values. The
 * city-name, summary and description text views are located through sViewsWithIds and passed to
 * the base class, and this class keeps the root LinearLayout. Because there are no variables and
 * no observed fields, executeBindings only clears the dirty flags, so a bind pass changes nothing
 * on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public class WarningBinding extends WarningFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 3, with slot 0 being the root. The constructor passes slots 1,
        // 3 and 2 to the base class, so the city-name, description and summary order depends on
        // these numbers.
        sViewsWithIds.put(R.id.tv_city_name, 1);
        sViewsWithIds.put(R.id.tv_warning_summary, 2);
        sViewsWithIds.put(R.id.tv_warning_desc, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public WarningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public WarningBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Uses the first root view and passes 0 observed fields, since nothing in this layout is
        // watched.
        super(bindingComponent, root[0], 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings report true until the
                // next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout has no variables; every id is accepted
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
