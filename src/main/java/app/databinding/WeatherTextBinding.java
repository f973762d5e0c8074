/*
 * Shows a text taken from a StateFlow of ControllerScope values on the tvCityName view. The
 * WeatherChildViewModel supplies the flow through getEvents, and executeBindings registers that
 * flow in local field slot 0, reads its current value and sets the text. When the flow emits,
 * onFieldChange marks bit 0 and returns true, so another executeBindings pass rereads the value.
 * mDirtyFlags, guarded by the instance lock, is the state these paths share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;

import weather.viewmodel.WeatherChildViewModel;

public class WeatherTextBinding extends LocationHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: flow value changed, bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public WeatherTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public WeatherTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observable slot that the StateFlow registration uses.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tvCityName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings() takes
                // the full path.
                mDirtyFlags = 0x4L;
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
        // 5 is the id this binding uses for its viewModel variable; anything else returns false.
        if (5 == variableId) {
            setViewModel((WeatherChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable this binding registers, so it is the only case
                // handled; other slots return false.
                return onChangeWeatherFlow((StateFlow<com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeatherFlow(StateFlow<com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope> WeatherFlow, int fieldId) {
        // fieldId 0 means the flow's value changed. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WeatherChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        StateFlow<com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope> weatherFlow = null;
        WeatherChildViewModel viewModel = this.mViewModel;
        com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope weatherFlowGetValue = null;
        java.lang.String weatherText = null;

        // Any of the three bits reruns the whole chain. Registration happens on every pass, so
        // replacing the view model moves the observation to the new flow. A null model or flow
        // leaves weatherText null, which clears the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    weatherFlow = viewModel.getEvents();
                }
                // Called before reading the value so that slot 0 always observes the flow the
                // current model supplies, and later emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, weatherFlow);

                if (weatherFlow != null) {
                    weatherFlowGetValue = weatherFlow.getValue();
                }

                if (weatherFlowGetValue != null) {
                    weatherText = weatherFlowGetValue.text;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvCityName, weatherText);
        }
    }
}
