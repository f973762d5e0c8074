/*
 * Data-binding implementation for the settings content layout: it maps sixty views into numbered
 * slots, hands them to the FragmentDrawerBinding superclass, and keeps a dirty-flag word that the
 * binding lifecycle reads and clears. Construction runs mapBindings over the root using
 * sViewsWithIds, passes the slots to the superclass in its parameter order, tags the root and
 * marks the binding dirty. No variables or observed fields exist, so setVariable stores nothing,
 * onFieldChange never reports a change, and executeBindings only resets mDirtyFlags to 0 under the
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsContentBinding extends FragmentDrawerBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so the
        // values 1 to 60 plus the root make up the 61 slots passed to mapBindings. For example,
        // R.id.ic_settings maps to 54, and bindings[54] is the first ImageView handed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_dark_color_background, 1);
        sViewsWithIds.put(R.id.view_app_bar_layout, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.ll_bg_city_list, 4);
        sViewsWithIds.put(R.id.view_recycler_view, 5);
        sViewsWithIds.put(R.id.relative_layout_boot, 6);
        sViewsWithIds.put(R.id.ll_bg_settings, 7);
        sViewsWithIds.put(R.id.relative_layout_premium_pro, 8);
        sViewsWithIds.put(R.id.icon_premium_pro, 9);
        sViewsWithIds.put(R.id.relative_layout_remove_ad, 10);
        sViewsWithIds.put(R.id.icon_remove_ad, 11);
        sViewsWithIds.put(R.id.relative_layout_rate, 12);
        sViewsWithIds.put(R.id.icon_rate, 13);
        sViewsWithIds.put(R.id.relative_layout_notif_switch, 14);
        sViewsWithIds.put(R.id.icon_notification, 15);
        sViewsWithIds.put(R.id.switch_notification, 16);
        sViewsWithIds.put(R.id.relative_layout_widget_service, 17);
        sViewsWithIds.put(R.id.icon_widget_service, 18);
        sViewsWithIds.put(R.id.switch_widget_service, 19);
        sViewsWithIds.put(R.id.relative_layout_day_weather, 20);
        sViewsWithIds.put(R.id.icon_daily_weather, 21);
        sViewsWithIds.put(R.id.switch_daily_weather, 22);
        sViewsWithIds.put(R.id.relative_layout_day_weather_time, 23);
        sViewsWithIds.put(R.id.icon_layout_day_weather_time, 24);
        sViewsWithIds.put(R.id.tv_layout_day_weather_time, 25);
        sViewsWithIds.put(R.id.relative_layout_alert_notification, 26);
        sViewsWithIds.put(R.id.icon_alert_notification, 27);
        sViewsWithIds.put(R.id.switch_alert_notification, 28);
        sViewsWithIds.put(R.id.relative_layout_precip_notification, 29);
        sViewsWithIds.put(R.id.icon_precip_notification, 30);
        sViewsWithIds.put(R.id.switch_precip_notification, 31);
        sViewsWithIds.put(R.id.relative_dark_mode, 32);
        sViewsWithIds.put(R.id.icon_dark_mode, 33);
        sViewsWithIds.put(R.id.tv_dark_mode, 34);
        sViewsWithIds.put(R.id.relative_layout_update_interval, 35);
        sViewsWithIds.put(R.id.icon_update_interval, 36);
        sViewsWithIds.put(R.id.tv_update_interval, 37);
        sViewsWithIds.put(R.id.relative_layout_temp_unit, 38);
        sViewsWithIds.put(R.id.icon_temp_unit, 39);
        sViewsWithIds.put(R.id.tv_temp_unit, 40);
        sViewsWithIds.put(R.id.relative_layout_win_unit, 41);
        sViewsWithIds.put(R.id.icon_wind_unit, 42);
        sViewsWithIds.put(R.id.tv_wind_unit, 43);
        sViewsWithIds.put(R.id.relatvie_layout_pressure_unit, 44);
        sViewsWithIds.put(R.id.icon_pressure_unit, 45);
        sViewsWithIds.put(R.id.tv_pressure_unit, 46);
        sViewsWithIds.put(R.id.relative_layout_precip_unit, 47);
        sViewsWithIds.put(R.id.icon_precip_unit, 48);
        sViewsWithIds.put(R.id.tv_precip_unit, 49);
        sViewsWithIds.put(R.id.relative_layout_visibility_unit, 50);
        sViewsWithIds.put(R.id.icon_visibility_unit, 51);
        sViewsWithIds.put(R.id.tv_visibility_unit, 52);
        sViewsWithIds.put(R.id.relative_layout_setting, 53);
        sViewsWithIds.put(R.id.ic_settings, 54);
        sViewsWithIds.put(R.id.relative_layout_feedback, 55);
        sViewsWithIds.put(R.id.icon_feedback, 56);
        sViewsWithIds.put(R.id.relative_layout_privacy_policy, 57);
        sViewsWithIds.put(R.id.icon_privacy_policy, 58);
        // icon_clear at 60 takes the highest slot. Adding a view means using slot 61 and raising
        // the count given to mapBindings to 62.
        sViewsWithIds.put(R.id.relative_layout_clear, 59);
        sViewsWithIds.put(R.id.icon_clear, 60);
    }
    // views
    @NonNull
    public final RelativeLayout mRoot;

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty before invalidateAll() runs. invalidateAll() then
     * lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 61-element array, placing each view whose
     * ID appears in sViewsWithIds at its mapped index.
     */
    public FragmentSettingsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must hold at least 61 entries laid out as sViewsWithIds describes, with
     * the root layout at index 0.
     */
    public FragmentSettingsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, which is
        // why the slot numbers jump around. Each cast must match the view type at that slot. The 0
        // is the count of observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[34]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[25]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[49]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[46]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[40]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[37]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[52]
            , (com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView) bindings[43]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on the root view once mapping has read it.
        this.mRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds this
        // binding.
        setRootTag(root);
        // Runs from the constructor so that a new binding starts with dirty flag 1 before requestRebind() is
        // called.
        invalidateAll();
    }

    /**
     * Reads under the same lock that invalidateAll() and executeBindings() take when they write mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs, because invalidateAll
            // leaves the value at 1 and only executeBindings sets it to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Only the flag write is under the lock, and requestRebind() is called after the lock is released.
        synchronized (this) {
            // Any nonzero value counts as pending, and 1 is the only bit this binding sets.
            mDirtyFlags = 0x1L;
       }
        // Asks the framework to schedule a rebind; that pass ends in executeBindings, which clears
        // the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, so a caller setting a variable
        // always sees success even though nothing is stored or rebound.
        return true;
    }



    /**
     * No observable fields are registered, so every change notification is reported as needing no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void executeBindings() {

        // Only resets the dirty flags, under the same lock as invalidateAll. After this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) { mDirtyFlags = 0x0L; }
    }
}
