/*
 * Drives a Beaufort-scale card from a WeatherChildViewModel. setModel stores the model and marks
 * it dirty; executeBindings then reads the model's weather StateFlow, registers for its changes
 * and copies the current item's alert title, alert icon, progress, max and colour onto the
 * description, icon and progress views. Changes are kept as bits in mDirtyFlags under the object's
 * lock: setModel, invalidateAll and onChangeViewModelWeather set bits, and executeBindings takes
 * and clears them in one step before it does any work. Emissions from the registered flow come
 * back through onFieldChange as local field 0. The whole card is set to GONE when the Beaufort
 * preference is off or the flow holds no item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerItem;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import app.ads.AppPreferences;

import app.ui.adapter.WeatherBindings;
import app.ui.adapter.ProgressBindingAdapters;
import weather.viewmodel.WeatherChildViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class CurrentWeatherBinding extends BeaufortItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps tv_title to slot 4 so mapBindings places that view at index 4, which the
        // constructor passes on as the title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public CurrentWeatherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a five-element array, indexes 0 to 4, and hands it to
        // the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public CurrentWeatherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the binding observes one source, the weather
        // StateFlow at local field id 0. Array indexes 2, 1, 3 and 4 become the description, icon,
        // progress bar and title views.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (IconControl) bindings[1]
            , (LinearProgressIndicator) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags on the bound views and the root layout once the bindings array is built.
        // setRootTag then tags the root with this binding, and invalidateAll schedules the first
        // full bind.
        this.beaufortDescriptionView.setTag(null); 
        this.beaufortIconView.setTag(null); 
        this.beaufortProgressBar.setTag(null); 
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag that no variable owns. It falls inside the 0x7 mask, so the next
                // executeBindings refreshes every view even when no model is set.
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
        // Only id 5, the model, is accepted. Any other id returns false, so the caller knows this
        // layout has no such variable.
        if (5 == variableId) {
            setModel((WeatherChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable WeatherChildViewModel ViewModel) {
        // Stores the model, then sets bit 0x2 under the lock so the next bind rereads it. It then
        // notifies observers of property 5 and asks for a rebind.
        this.beaufortModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the weather StateFlow registered in executeBindings; any other
                // slot is ignored.
                return onChangeViewModelWeather((StateFlow<ControllerScope>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelWeather(StateFlow<ControllerScope> ViewModelWeather, int fieldId) {
        // Only fieldId 0 marks the flow dirty, and returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock. A change that arrives during the bind
            // then sets a fresh bit for another pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence viewModelWeatherAlertTitle = null;
        boolean viewModelWeatherItemIsNull = false;
        boolean modelIsBackwardWind = false;
        ControllerItem viewModelWeatherItem = null;
        WeatherChildViewModel model = beaufortModel;
        String viewModelWeatherAlertIcon = null;
        int viewModelWeatherItemColor = 0;
        int beaufortVisibility = 0;
        int viewModelWeatherItemMax = 0;
        boolean beaufortVisibilityIsDisabled = false;
        AlertItemModel viewModelWeatherItemAlert = null;
        int viewModelWeatherItemProgress = 0;
        StateFlow<ControllerScope> viewModelWeather = null;
        ControllerScope viewModelWeatherModelValue = null;

        // Mask 0x7 covers the weather flow, the model and the full-invalidate bit, so any one of
        // them makes the whole chain be read again.
        if ((dirtyFlags & 0x7L) != 0) {
                    // True when the Beaufort preference is disabled. The preference is read on
                    // each bind rather than observed.
                    modelIsBackwardWind = !AppPreferences.isBeaufortEnabled();
                if((dirtyFlags & 0x7L) != 0) {
                    // 0x40 and 0x20 record which branch of the visibility choice is taken. 0x20,
                    // set when the preference is on, makes the item-null test below run.
                    if(modelIsBackwardWind) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if (model != null) {
                    // read model.viewModelWeather
                    viewModelWeather = model.getWeather();
                }
                // Re-registers local field 0 with the current flow, or with null when there is no
                // model, so emissions from a replaced flow no longer reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeather);


                        // Each read is guarded. A null model, flow value, item or alert keeps the
                        // defaults: null text and icon, and 0 for max, progress and colour.
                        if (viewModelWeather != null) {
                            // read model.viewModelWeather.getValue()
                            viewModelWeatherModelValue = viewModelWeather.getValue();
                    }


                        if (viewModelWeatherModelValue != null) {
                            // read model.viewModelWeather.getValue().item
                            viewModelWeatherItem = viewModelWeatherModelValue.item;
                    }


                        if (viewModelWeatherItem != null) {
                            // read model.viewModelWeather.getValue().item.color
                            viewModelWeatherItemColor = viewModelWeatherItem.getColor();
                            // read model.viewModelWeather.getValue().item.max
                            viewModelWeatherItemMax = viewModelWeatherItem.getMax();
                            // read model.viewModelWeather.getValue().item.alert
                            viewModelWeatherItemAlert = viewModelWeatherItem.getAlert();
                            // read model.viewModelWeather.getValue().item.progress
                            viewModelWeatherItemProgress = viewModelWeatherItem.getProgress();
                    }


                        if (viewModelWeatherItemAlert != null) {
                            // read model.viewModelWeather.getValue().item.alert.title
                            viewModelWeatherAlertTitle = viewModelWeatherItemAlert.getTitle();
                            // read model.viewModelWeather.getValue().item.alert.icon
                            viewModelWeatherAlertIcon = viewModelWeatherItemAlert.getIcon();
                    }
        }
        // The null test runs only when the preference is enabled; otherwise the preference alone
        // hides the card.
        if ((dirtyFlags & 0x20L) != 0) {
            viewModelWeatherItemIsNull = viewModelWeatherItem == null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // hidden when the preference is off or there is no item to show
                beaufortVisibilityIsDisabled = modelIsBackwardWind ? true : viewModelWeatherItemIsNull;
            if((dirtyFlags & 0x7L) != 0) {
                if(beaufortVisibilityIsDisabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // For example, with the preference on and an item present, disabled is false and
                // the card is VISIBLE. With the preference off it is GONE whatever the item holds.
                beaufortVisibility = beaufortVisibilityIsDisabled ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // All views are written in one pass even when the card is hidden, so a null item or
            // alert replaces old values with the defaults.
            TextViewBindingAdapter.setText(this.beaufortDescriptionView, viewModelWeatherAlertTitle);
            WeatherBindings.setWeatherIcon2(this.beaufortIconView, viewModelWeatherAlertIcon, null, false);
                // Max is set before progress so the new progress is not clamped against the
                // previous max.
                this.beaufortProgressBar.setMax(viewModelWeatherItemMax);
                this.beaufortProgressBar.setProgress(viewModelWeatherItemProgress);
                ProgressBindingAdapters.setProgressColor(this.beaufortProgressBar, viewModelWeatherItemColor);
                this.rootLayout.setVisibility(beaufortVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.viewModelWeather
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): beaufortVisibilityIsDisabled ? View.GONE : View.VISIBLE
        flag 4 (0x10L): beaufortVisibilityIsDisabled ? View.GONE : View.VISIBLE
        flag 5 (0x20L): modelIsBackwardWind ? true : viewModelWeatherItem == null
        flag 6 (0x40L): modelIsBackwardWind ? true : viewModelWeatherItem == null
        flag mapping end*/
}
