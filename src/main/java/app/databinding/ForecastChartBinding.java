/*
 * Binds the hourly forecast chart layout, whose root is a RelativeLayout, by mapping twelve views
 * into the typed fields declared on LayoutFragmentHourListBinding. The layout has no stored
 * variables or observed fields, so dirty tracking reduces to one flag: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * Construction maps the views once and then calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLineHourly;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ForecastChartBinding extends LayoutFragmentHourListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the array filled by mapBindings. Slot 0 is left for
     * the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    public ForecastChartBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View[] viewArr) {
        // Twelve slots cover the root at index 0 plus the eleven ids listed in the static block.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_dark_color_background, 1);
        sparseIntArray.put(R.id.frame_layout_sticky_title, 2);
        sparseIntArray.put(R.id.view_recycler_view, 3);
        sparseIntArray.put(R.id.mbtn_retry_again, 4);
        sparseIntArray.put(R.id.mbtn_upgrade_pro, 5);
        sparseIntArray.put(R.id.constraint_filter_container, 6);
        sparseIntArray.put(R.id.frame_layout_filter_parent, 7);
        sparseIntArray.put(R.id.frame_layout_filter, 8);
        sparseIntArray.put(R.id.view_chart_filter_top, 9);
        sparseIntArray.put(R.id.recycler_view_chart_bottom, 10);
        sparseIntArray.put(R.id.progressBar, 11);
    }

    public ForecastChartBinding(DataBindingComponent dataBindingComponent, View[] viewArr, Object[] objArr) {
        // Array indices follow sViewsWithIds. For example, index 6 is constraint_filter_container
        // and is passed first as the ConstraintLayout; reordering either side breaks a cast or
        // swaps fields. The 0 tells the base class there are no observed fields.
        super(dataBindingComponent, viewArr[0], 0, (ConstraintLayout) objArr[6], (FrameLayout) objArr[8], (FrameLayout) objArr[7], (FrameLayout) objArr[2], (MaterialButton) objArr[4], (MaterialButton) objArr[5], (CircularProgressIndicator) objArr[11], (RecyclerView) objArr[10], (ViewChartLineHourly) objArr[9], (View) objArr[1], (RecyclerView) objArr[3]);
        // -1 marks everything dirty until invalidateAll below replaces it with 1 and requests a
        // rebind.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag((Object) null);
        setRootTag(viewArr);
        invalidateAll();
    }
}
