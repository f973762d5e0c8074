package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public class SearchBoxBindingImpl2 extends LocationSearchBarBinding {

    @d.q0_2
    public static final androidx.databinding.ViewDataBinding.i_2 sIncludes = null;
    @d.q0_2
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array. Slot 0 is not listed and is read below as
        // the card, giving 4 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.Id.search_box_collapsed, 1);
        sViewsWithIds.put(R.Id.search_magnifying_glass, 2);
        sViewsWithIds.put(R.Id.search_box_start_search, 3);
    }

    public SearchBoxBindingImpl2(@d.q0_2 androidx.databinding.l_2 bindingComponent, @d.o0_2 View root) {
        // The count 4 must equal the highest slot plus one. A new view needs a new slot and a
        // larger count.
        this(bindingComponent, root, ViewDataBinding.X(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SearchBoxBindingImpl2(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot: 1 LinearLayout, 3 TextView, 2 AppCompatImageView, 0 card.
        // The local field count of 0 matches Z always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        this.searchBoxCard.setTag(null);
        y0(root);
        // Runs after the mDirtyFlags initializer, so the flags end at 1 rather than all ones.
        U();
    }

    @Override
    public void m() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean S() {
        synchronized(this) {
            // Any nonzero bit counts as pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void U() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        m0();
    }

    @Override
    public boolean Z(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean R0(int variableId, @d.q0_2 Object variable)  {
        // Always reports the variable as handled. This class stores no variables.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Java runs this initializer after the super constructor and before the constructor body
     * continues.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
