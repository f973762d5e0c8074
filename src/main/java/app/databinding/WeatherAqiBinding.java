/*
 * Connects the air-quality screen's views to the parent binding class, which takes them as
 * constructor arguments. A static table gives each of fourteen view ids a slot from 1 to 14.
 * mapBindings fills an array of 15 from the given roots, with slot 0 as the root RelativeLayout,
 * and the constructor casts each slot to its view type. With no variables, observable fields or
 * expressions, a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WeatherAqiBinding extends AqiForecastFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the array from mapBindings, so each must stay below the
        // count of 15 passed to it. A new id needs both a new slot and a larger count.
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.view_theme_dark, 1);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.rl_aqi_content, 2);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_today, 3);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.ll_aqi_title, 4);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_aqi, 5);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_des, 6);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_des_long, 7);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.recycler_view_current, 8);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.linearlayout_more, 9);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.tv_more, 10);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.sticky_container, 11);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.recycler_view, 12);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.progressBar, 13);
        sViewsWithIds.put(com.cydanex.lab.radar.weather.forecast.apps.R.id.btn_refresh, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // dirty flags, non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    /**
     * The layout can have several roots, so the views arrive as an array; only root[0] goes to the
     * parent constructor as its root view.
     */
    public WeatherAqiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public WeatherAqiBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindingMap) {
        // Arguments follow the parent's parameter order, not slot order. btn_refresh in slot 14
        // comes first as a MaterialButton, and view_theme_dark in slot 1 comes last as a plain
        // View. A mismatched slot here fails with ClassCastException at runtime.
        super(bindingComponent, root[0], 0
            , (com.google.android.material.button.MaterialButton) bindingMap[14]
            , (android.widget.LinearLayout) bindingMap[9]
            , (android.widget.LinearLayout) bindingMap[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindingMap[13]
            , (androidx.recyclerview.widget.RecyclerView) bindingMap[12]
            , (androidx.recyclerview.widget.RecyclerView) bindingMap[8]
            , (android.widget.RelativeLayout) bindingMap[2]
            , (android.widget.FrameLayout) bindingMap[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindingMap[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindingMap[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindingMap[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindingMap[10]
            , (com.google.android.material.textview.MaterialTextView) bindingMap[3]
            , (android.view.View) bindingMap[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindingMap[0];
        this.rootLayout.setTag(null);
        // Tags the roots in the array with this binding so it can be looked up from them.
        setRootTag(root);
        // Sets the flag and requests a rebind, whose executeBindings just clears it again.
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
