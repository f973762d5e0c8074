/*
 * Binds the day-list layout, which has a filter area, two temperature charts, two lists, a
 * progress indicator and two buttons, and declares no variables or observed fields. The first
 * constructor lets mapBindings collect twelve views into an array: slot 0 is the root and slots 1
 * to 11 come from the id table in the static block. The second constructor hands those slots to
 * the parent class by type. The dirty-flag methods only track whether a pass is pending, and
 * executeBindings just clears them because there is nothing to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartHightTemp;
import com.cydanex.lab.radar.weather.forecast.apps.widget.ViewChartLowTemp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WeatherPremiumBinding extends LayoutFragmentDayListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Starts as all ones and is set to 1 by invalidateAll in the constructor; either way,
     * hasPendingBindings reports true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.view_dark_color_background, 1);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.view_recycler_view, 2);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.progressBar, 3);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.mbtn_upgrade_pro, 4);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.mbtn_retry_again, 5);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.constraint_filter_container, 6);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.frame_layout_filter_parent, 7);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.relative_layout_filter_container, 8);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.view_day_temp_max, 9);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.view_day_temp_min, 10);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.widget_recycler_view, 11);
    }

    public WeatherPremiumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }

    public WeatherPremiumBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, roots[0], 0, (ConstraintLayout)bindings[6], (FrameLayout)bindings[7], (MaterialButton)bindings[5], (MaterialButton)bindings[4], (CircularProgressIndicator)bindings[3], (RelativeLayout)bindings[8], (View)bindings[1], (ViewChartHightTemp)bindings[9], (ViewChartLowTemp)bindings[10], (RecyclerView)bindings[2], (RecyclerView)bindings[11]);
        // Slot 0 of the mapped array holds the root view; its tag is cleared like the other mapped
        // views.
        this.rootView = (RelativeLayout)bindings[0];
        this.rootView.setTag(null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since executeBindings ignores which bits were set.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; it makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
