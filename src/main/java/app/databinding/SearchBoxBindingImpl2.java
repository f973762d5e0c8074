/*
 * Data-binding implementation of LocationSearchBarBinding for a layout with a card, a collapsed
 * box, a magnifying-glass icon and a start-search text. ViewDataBinding.mapBindings collects the
 * views into a four-slot array using sViewsWithIds, and the second constructor casts each slot to
 * the widget type passed to the superclass. The layout binds no expressions, so mDirtyFlags only
 * records whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public class SearchBoxBindingImpl2 extends LocationSearchBarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: search_box_collapsed to 1,
     * search_magnifying_glass to 2 and search_box_start_search to 3; slot 0 is cast to
     * MaterialCardView below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_box_collapsed, 1);
        sViewsWithIds.put(R.id.search_magnifying_glass, 2);
        sViewsWithIds.put(R.id.search_box_start_search, 3);
    }

    public SearchBoxBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchBoxBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        // Clears the tag on searchViewContainer, and setRootTag then stores this binding on root
        // so it can be found from the view later.
        this.searchViewContainer.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, replacing the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, executing only clears the flags under the lock, which makes
        // hasPendingBindings return false.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Read and written only inside synchronized(this) blocks in this class; any nonzero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
