/*
 * Maps the map screen's layout into the parent binding class. Nine ids get slots 1 to 9, and
 * mapBindings fills a 10-element array whose slot 0 is the root RelativeLayout. The constructor
 * casts each slot and passes it upward. The view has no variables or expressions, so
 * executeBindings only resets the dirty flag, and setVariable returns true for every id without
 * storing anything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WeatherDetailBinding extends MapFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the mapBindings array and must stay below its count of 10.
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.frame_layout_fragment_manager, 1);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.for_user_choose_container, 2);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.ll_radar, 3);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.ll_temperature, 4);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.ll_wind_speed, 5);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.ll_gust, 6);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.ll_dew_point, 7);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.ll_uv_index, 8);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.switch_type_menu, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // dirty flags, non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public WeatherDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WeatherDetailBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindingMap) {
        // Order follows the parent's parameters: for_user_choose_container in slot 2 goes first
        // and frame_layout_fragment_manager in slot 1 second. switch_type_menu in slot 9 is last
        // and is the only ImageView.
        super(bindingComponent, root[0], 0
            , (android.widget.LinearLayout) bindingMap[2]
            , (android.widget.FrameLayout) bindingMap[1]
            , (android.widget.LinearLayout) bindingMap[7]
            , (android.widget.LinearLayout) bindingMap[6]
            , (android.widget.LinearLayout) bindingMap[3]
            , (android.widget.LinearLayout) bindingMap[4]
            , (android.widget.LinearLayout) bindingMap[8]
            , (android.widget.LinearLayout) bindingMap[5]
            , (android.widget.ImageView) bindingMap[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindingMap[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass of executeBindings.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until the scheduled executeBindings clears the flag.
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
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
