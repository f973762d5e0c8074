/*
 * Binds a forecast card layout with no observed fields and no stored variables. Its only work is
 * placing fixed icon glyphs on three extra-detail text views. The constructor maps the layout's
 * views into a twelve-slot array, hands them to the LayoutListOtherBinding superclass, clears the
 * tags on five views, and invalidates so the first executeBindings pass applies the glyphs through
 * VisibilityBindingAdapters.setWeatherIcons. mDirtyFlags, guarded by the instance lock, records
 * whether that pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.VisibilityBindingAdapters;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ForecastItemBinding extends LayoutListOtherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These IDs fill slots 5 to 11. Slots 0 to 4 have no entry here, so mapBindings fills them
        // from the views' binding tags, with slot 0 being the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forecast_icon, 5);
        sViewsWithIds.put(R.id.forecast_date, 6);
        sViewsWithIds.put(R.id.forecast_condition, 7);
        sViewsWithIds.put(R.id.forecast_extra_barrier, 8);
        sViewsWithIds.put(R.id.expand_spacer, 9);
        sViewsWithIds.put(R.id.expand_icon, 10);
        sViewsWithIds.put(R.id.body_textview, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll. Only bit 0x1 is ever tested.
     */
    public long mDirtyFlags = -1;

    public ForecastItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The 12 is the slot count: the seven ID-mapped views in slots 5 to 11 plus the tag-mapped
        // slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ForecastItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.Space) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat) bindings[2]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat) bindings[1]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat) bindings[3]
                , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        // The five views located through binding tags have those tags cleared once they are
        // mapped, so the lookup tags are not left on the views.
        this.bodyCard.setTag(null);
        this.forecastExtraClouds.setTag(null);
        this.forecastExtraPop.setTag(null);
        this.forecastExtraWindspeed.setTag(null);
        this.headerCard.setTag(null);
        setRootTag(root);
        // rebind values
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass always sees pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock. An invalidateAll that arrives after
        // the snapshot sets the bit again and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so the three glyphs are set. A second
        // executeBindings with no invalidateAll in between sees 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            VisibilityBindingAdapters.setWeatherIcons(this.forecastExtraClouds, "\uf013", null, null, null);
            VisibilityBindingAdapters.setWeatherIcons(this.forecastExtraPop, "\uf078", null, null, null);
            VisibilityBindingAdapters.setWeatherIcons(this.forecastExtraWindspeed, "\uf050", null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so no variable can affect this
        // binding.
        return true;
    }
}
