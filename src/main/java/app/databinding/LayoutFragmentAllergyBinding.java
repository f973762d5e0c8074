/*
 * Concrete data binding for an allergy layout that has no variables or expressions. The
 * constructor gathers fifteen view slots under the root, hands them to AllergyItemHolderBinding,
 * marks the binding dirty and requests a rebind. The rebind only clears mDirtyFlags. setVariable
 * reports every variable as set without storing it, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutFragmentAllergyBinding extends AllergyItemHolderBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array that mapBindings fills.
     * Slot 0 is not listed here; it is read below as the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_start, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_type_precipitation, 3);
        viewsWithIds.put(R.id.tv_type_more, 4);
        viewsWithIds.put(R.id.allergy_chart, 5);
        viewsWithIds.put(R.id.view_daily_chart, 6);
        viewsWithIds.put(R.id.recycler_view_daily, 7);
        viewsWithIds.put(R.id.ctl_allergy, 8);
        viewsWithIds.put(R.id.tv_tree_title, 9);
        viewsWithIds.put(R.id.tv_tree_des, 10);
        viewsWithIds.put(R.id.tv_grass_title, 11);
        viewsWithIds.put(R.id.tv_grass_des, 12);
        viewsWithIds.put(R.id.tv_ragweed_title, 13);
        viewsWithIds.put(R.id.tv_ragweed_des, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to a single bit.
     */
    public long mDirtyFlags = -1;

    public LayoutFragmentAllergyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the array size, one more than the highest slot, 14, in viewsWithIds; a view
        // given slot 15 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
    }

    public LayoutFragmentAllergyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked. Array indices must line up with the parent
        // constructor's parameter order: for example, slot 5, allergy_chart, is passed as a
        // FrameLayout and slot 6, view_daily_chart, as a ViewChartAllergy.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[4]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[3]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartAllergy) bindings[6]
            );
        this.relativeLayoutRecyclerBoot.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write ordered with hasPendingBindings and executeBindings, which
        // read and clear the same flags under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
