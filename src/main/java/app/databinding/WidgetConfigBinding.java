/*
 * Data-binding class for a widget setup layout with a LinearLayout root, a scroll view, a
 * WidgetPreviewLayout, and the buttons, frames and text listed in the id table. The constructor
 * maps ten slots: slot 0 is the root and slots 1 to 9 come from the table. It passes them to the
 * superclass in that class's parameter order. There are no variables or observed fields, so a
 * binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.cydanex.lab.radar.weather.forecast.apps.widget.WidgetPreviewLayout;

public class WidgetConfigBinding extends WidgetSetupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array. The slot numbers, not the order of the put
        // calls, decide which cast in the constructor receives each view.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.layout_container, 2);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.widget_frame, 3);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.widget_background, 4);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.widget_container, 5);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.bg_location_layout, 6);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.bg_location_rationale_text, 7);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.bg_location_settings_btn, 8);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.widget_complete_btn, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    /**
     * Takes an array of root views; mapBindings searches all of them, while the superclass
     * receives only root[0] as its root.
     */
    public WidgetConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public WidgetConfigBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 0 is the observed field count, matching onFieldChange, which returns false.
        super(bindingComponent, root[0], 0, (LinearLayout) bindings[6],
                (TextView) bindings[7], (MaterialButton) bindings[8],
                (LinearLayout) bindings[2], (NestedScrollView) bindings[1],
                (ImageView) bindings[4], (MaterialButton) bindings[9],
                (WidgetPreviewLayout) bindings[5], (FrameLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used. Once executeBindings clears it, hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
