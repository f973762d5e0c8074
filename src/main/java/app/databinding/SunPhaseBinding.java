/*
 * Binds a sun phase card to a WeatherChildViewModel. It watches the view model's weather
 * StateFlow, takes the sunriseOrSunset Notice from the current value, and feeds that Notice to
 * sunPhaseView through two binding adapters. constraintRoot is VISIBLE only when AppPreferences
 * reports the dark theme and the Notice is non-null; otherwise it is GONE. Dirty bits are 0x1 for
 * a flow emission, 0x2 for a new view model and 0x4 for invalidateAll. The theme is not observed
 * here; it is read only when a pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.Notice;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.SunPhaseView;
import app.ads.AppPreferences;
import app.ui.adapter.VisibilityBindingAdapters;
import controller.ControllerBindingAdapters;
import weather.viewmodel.WeatherChildViewModel;
import kotlinx.coroutines.flow.StateFlow;

public class SunPhaseBinding extends RecyclerSunRiseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_recycler_boot, 2);
        // Only indices 2 and 3 are found by id. Index 0 is the root and index 1 is sunPhaseView,
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    /**
     * The root ConstraintLayout, whose visibility executeBindings sets from the theme and the
     * Notice.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;
    public long mDirtyFlags;

    public SunPhaseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SunPhaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[2]
                , (SunPhaseView) bindings[1]
                , (TextView) bindings[3]
        );
        // Starts with every bit set. invalidateAll then replaces that with 0x4 and schedules the
        // first pass.
        this.mDirtyFlags = -1L;
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.sunPhaseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((WeatherChildViewModel) variable);
        } else {
            variableSet = false;
        }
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the weather flow registered in executeBindings. No other slot exists,
                // which matches the local field count of 1 given to the superclass.
                return onChangeViewModelWeather((StateFlow<ControllerScope>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelWeather(StateFlow<ControllerScope> ViewModelWeather,
                                             int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
            // Copying and then zeroing under the lock keeps changes that arrive mid-pass as bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WeatherChildViewModel viewModel = this.mViewModel;
        boolean viewModelWeatherGetValueSunriseOrSunsetNull = false;
        boolean notAppPreferencesIsDarkThemeViewModelWeatherGetValueSunriseOrSunsetNull = false;
        int constraintRootVisibility = 0;
        StateFlow<ControllerScope> viewModelWeather = null;
        ControllerScope viewModelWeatherGetValue = null;
        Notice viewModelWeatherGetValueSunriseOrSunset = null;
        boolean notAppPreferencesIsDarkTheme = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // read !AppPreferences.isDarkTheme()
                    notAppPreferencesIsDarkTheme = !AppPreferences.isDarkTheme();
                // 0x20 is a bit local to this pass. It is set only when the dark theme is on, and
                // it marks the Notice null test below as needed.
                if((dirtyFlags & 0x7L) != 0) {
                    if(notAppPreferencesIsDarkTheme) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (viewModel != null) {
                    // read viewModel.weather
                    viewModelWeather = viewModel.getWeather();
                }
                // Re-registers slot 0 on each pass, so the flow of a replaced view model stops
                // triggering rebinds, and a null view model leaves nothing observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeather);


            if (viewModelWeather != null) {
                // read viewModel.weather.getValue()
                viewModelWeatherGetValue = viewModelWeather.getValue();
            }


            if (viewModelWeatherGetValue != null) {
                // read viewModel.weather.getValue().sunriseOrSunset
                viewModelWeatherGetValueSunriseOrSunset = viewModelWeatherGetValue.getSunriseOrSunset();
            }
        }
        // With the dark theme off, the combined result is already true, so this null test is
        // skipped.
        if((dirtyFlags & 0x20L) != 0) {
            // read viewModel.weather.getValue().sunriseOrSunset == null
            viewModelWeatherGetValueSunriseOrSunsetNull = (viewModelWeatherGetValueSunriseOrSunset) == (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // read !AppPreferences.isDarkTheme() ? true : viewModel.weather.getValue().sunriseOrSunset == null
            notAppPreferencesIsDarkThemeViewModelWeatherGetValueSunriseOrSunsetNull = (notAppPreferencesIsDarkTheme) ? (true) : (viewModelWeatherGetValueSunriseOrSunsetNull);
            if((dirtyFlags & 0x7L) != 0) {
                if(notAppPreferencesIsDarkThemeViewModelWeatherGetValueSunriseOrSunsetNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: light theme gives true and GONE whatever the Notice. Dark theme with a
            // non-null Notice gives false and VISIBLE. Dark theme with no view model, no current
            // value or a null Notice gives GONE.
            constraintRootVisibility = (notAppPreferencesIsDarkThemeViewModelWeatherGetValueSunriseOrSunsetNull) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished


        if ((dirtyFlags & 0x7L) != 0) {

                    this.constraintRoot.setVisibility(constraintRootVisibility);
                    // Both adapters receive the same Notice, which is null when there is no view
                    // model or no current value.
                    VisibilityBindingAdapters.hideIfNull(this.sunPhaseView, viewModelWeatherGetValueSunriseOrSunset);
                ControllerBindingAdapters.bindNotice(this.sunPhaseView, viewModelWeatherGetValueSunriseOrSunset);
            }
    }

}
