/*
 * Concrete data binding for the minutes-forecast layout, whose content arrives as several
 * top-level root views rather than one. mapBindings walks all of them to fill twenty slots;
 * nineteen views go to the superclass and slot 0 becomes rootLayout. There are no variables or
 * expressions, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.widget.DashLineImageLineView;

public class MinutesForecastBinding extends LayoutFragmentMinutesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Slot numbers start at 1 because slot 0 is the root layout; the numbers here decide which
        // index each view is read from in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_minutes_title, 1);
        sViewsWithIds.put(R.id.tv_minutes_desc, 2);
        sViewsWithIds.put(R.id.linear_layout_image_and_info, 3);
        sViewsWithIds.put(R.id.img_weather_icon_start, 4);
        sViewsWithIds.put(R.id.tv_minute_desc_start, 5);
        sViewsWithIds.put(R.id.img_weather_icon_center, 6);
        sViewsWithIds.put(R.id.tv_minute_desc_center, 7);
        sViewsWithIds.put(R.id.img_weather_icon_end, 8);
        sViewsWithIds.put(R.id.tv_minute_desc_end, 9);
        sViewsWithIds.put(R.id.relative_layout_heavy_light, 10);
        sViewsWithIds.put(R.id.image_line_view_vertical, 11);
        sViewsWithIds.put(R.id.image_line_view_horzontal, 12);
        sViewsWithIds.put(R.id.rl_horizontal_minute, 13);
        sViewsWithIds.put(R.id.tv_time_start, 14);
        sViewsWithIds.put(R.id.tv_time_center, 15);
        sViewsWithIds.put(R.id.tv_time_end, 16);
        sViewsWithIds.put(R.id.view_bottom_white_line, 17);
        sViewsWithIds.put(R.id.view_top_white_line, 18);
        sViewsWithIds.put(R.id.relative_layout_info_circle, 19);
    }

    public MinutesForecastBinding(@Nullable DataBindingComponent bindable, @NonNull View[] roots) {
        // Twenty slots: index 0 plus the nineteen IDs registered above, searched across every view
        // in roots.
        this(bindable, roots, ViewDataBinding.mapBindings(bindable, roots, 20, sIncludes, sViewsWithIds));
    }

    public MinutesForecastBinding(DataBindingComponent bindable, View[] root, Object[] bindings) {
        // The superclass gets root[0] as its root view and its views by slot, for example
        // bindings[12] is image_line_view_horzontal and bindings[13] is rl_horizontal_minute as a
        // RecyclerView.
        super(bindable, root[0], 0, (DashLineImageLineView) bindings[12], (DashLineImageLineView) bindings[11], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[19], (RecyclerView) bindings[13], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[2], (AppCompatTextView) bindings[1], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[14], (View) bindings[17], (View) bindings[18]);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Passing the whole array tags every root with this binding, not just root[0].
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value; there is no field here to hold one.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
