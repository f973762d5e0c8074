/*
 * A data-binding class for a moon-phase layout that extends LayoutRecyclerMoonBinding. A static
 * table maps 15 view ids to slots 1 to 15 of a bindings array. ViewDataBinding.mapBindings walks
 * the inflated root and fills that array, with slot 0 holding the root. The second constructor
 * hands views from specific slots to the superclass, keeps slot 0 as rootLayout, and schedules a
 * rebind. The class declares no binding variables, so executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MoonPhaseBinding extends LayoutRecyclerMoonBinding  {

    /**
     * null means mapBindings is given no included layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; the superclass constructor call below
     * reads views back by these indices.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        // Slots start at 1 because mapBindings places the root view in slot 0.
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.relative_layout_recycler_boot, 1);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_title, 2);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.moon_flow, 3);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.phase_newmoon, 4);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.phase_wax_cresent, 5);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.phase_first_qtr, 6);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.phase_wax_gibbous, 7);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.phase_fullmoon, 8);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.phase_wan_gibbous, 9);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.phase_last_qtr, 10);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.phase_wan_crescent, 11);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.moonphase_description, 12);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.moonriseset_barrier, 13);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.moonrise, 14);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.moonset, 15);
    }

    public MoonPhaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus slots 1 to 15 from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public MoonPhaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot number, not by table order. For example, moon_flow is mapped to 3
        // above, so bindings[3] is cast to Flow. Changing an index in the static table without
        // changing the matching cast here would hand the wrong view to the superclass.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat) bindings[14]
                , (androidx.constraintlayout.widget.Barrier) bindings[13]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat) bindings[15]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[6]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[8]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[10]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[4]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[11]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[9]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[5]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root filled by mapBindings, so rootLayout is the inflated root itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done. setRootTag then records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only dirty flag used. hasPendingBindings reports true until
                // executeBindings resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written, because no variables exist to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
