/*
 * Shows one ForecastItem in a row made of a city-name text, a region text and a pin image under a
 * RelativeLayout root. setViewModel sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears mDirtyFlags under the lock, hands the model to LocationBindingAdapters for
 * the region and pin views, and sets the city text from the model's text field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.adapter.LocationBindingAdapters;

public class ForecastItemBinding2 extends LocationQueryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout rootLayout;

    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ForecastItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root layout, 1 the pin, 2 the city name and 3 the
        // country text, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ForecastItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.locationCountry.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pin.setTag(null);
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the full-rebind bit, so the first executeBindings call fills every
                // view even before a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for its viewModel variable. Other ids return false so the
        // caller knows they were not consumed.
        if (5 == variableId) {
            setViewModel((app.base.helpers.ForecastItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    public void setViewModel(@Nullable app.base.helpers.ForecastItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.base.helpers.ForecastItem viewModel = this.mViewModel;
        java.lang.String viewModelText = null;

        // Any bit set in 0x3 refreshes all three views. With a null model, the city text is set to
        // null and both adapters receive null, leaving it to them how an empty row looks.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelText = viewModel.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            LocationBindingAdapters.applyLocationRegion(this.locationCountry, viewModel);
            LocationBindingAdapters.applyLocationPin(this.pin, viewModel);
            TextViewBindingAdapter.setText(this.tvCityName, viewModelText);
        }
    }
}
