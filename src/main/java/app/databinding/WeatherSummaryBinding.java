/*
 * Binds a WeatherChildViewModel to an allergy summary layout. It observes the view model's weather
 * StateFlow, reads the AllergyDescription from the current value, writes the tree, grass and
 * ragweed texts and toggles the root's visibility. setViewModel, invalidateAll and the flow
 * callback record changes as bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings snapshots and clears those bits, recomputes the values and applies them to the
 * views. The unit setting from AppPreferences is read on each pass but not observed.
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
import kotlinx.coroutines.flow.StateFlow;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AllergyDescription;
import app.ads.AppPreferences;
import weather.viewmodel.WeatherChildViewModel;

public class WeatherSummaryBinding extends RecyclerAllergyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 of the bindings array come from these ids. The other slots are filled by
        // mapBindings from the views' binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_tree_title, 5);
        sViewsWithIds.put(R.id.tv_grass_title, 6);
        sViewsWithIds.put(R.id.tv_ragweed_title, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a flow emission, 0x2 a new view model and 0x4 a full invalidation. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    public WeatherSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public WeatherSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the weather flow, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7], (TextView) bindings[4],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        grassDescription.setTag(null);
        ragweedDescription.setTag(null);
        treeDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, and its value must be a WeatherChildViewModel or the
        // cast throws. Any other id returns false, so the caller knows nothing was applied.
        if (5 == variableId) {
            setViewModel((WeatherChildViewModel) variable);
        }
        else {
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
            // This assigns rather than ORs, so any pending bits are replaced by 0x4. That bit
            // still lies inside the 0x7 mask and forces every view to be rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelWeatherFlow((StateFlow<ControllerScope>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelWeatherFlow(StateFlow<ControllerScope> ViewModelWeather, int fieldId) {
        // Only fieldId 0 counts as a change. Other values leave the flags untouched and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WeatherChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherChildViewModel viewModel = this.viewModel;
        boolean hideRoot = true;
        CharSequence grassDescription1 = null;
        boolean viewModeIsMetric;
        AllergyDescription viewModelWeatherDescription;
        boolean viewModelHasValue;
        // Any of the three source bits makes every value recompute. The larger bits set below only
        // record which branch was taken, and they gate the reads further down.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModeIsMetric = !AppPreferences.isImperial();
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModeIsMetric) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            StateFlow<ControllerScope> viewModelWeather = viewModel != null ? viewModel.getWeather() : null;
            // Re-registering on each pass moves the observer to the current view model's flow, or
            // clears it when the view model is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWeather);
            ControllerScope viewModelWeatherValue = viewModelWeather != null ? viewModelWeather.getValue() : null;
            viewModelWeatherDescription = viewModelWeatherValue != null
                    ? viewModelWeatherValue.description : null;
            viewModelHasValue = viewModelWeatherDescription != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelHasValue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            viewModelHasValue = false;
            viewModeIsMetric = false;
            viewModelWeatherDescription = null;
        }
        CharSequence treeDescription1 = (dirtyFlags & 0x100L) != 0 && viewModelWeatherDescription != null
                ? viewModelWeatherDescription.getTree() : null;
        CharSequence grassDescriptionValue = (dirtyFlags & 0x1000L) != 0 && viewModelWeatherDescription != null
                ? viewModelWeatherDescription.getGrass() : null;
        CharSequence ragweedDescription1 = (dirtyFlags & 0x40L) != 0 && viewModelWeatherDescription != null
                ? viewModelWeatherDescription.getRagweed() : null;
        // 0x200 is set only when isImperial() is true, so in metric mode this stays false and
        // hideRoot keeps its initial true.
        boolean descriptionMissing = (dirtyFlags & 0x200L) != 0 && viewModelWeatherDescription == null;
        int rootVisibility;

        if ((dirtyFlags & 0x7L) != 0) {
            ragweedDescription1 = viewModelHasValue ? ragweedDescription1 : null;
            treeDescription1 = viewModelHasValue ? treeDescription1 : null;
            // The root is shown only when isImperial() holds and a description is present
            hideRoot = viewModeIsMetric ? hideRoot : descriptionMissing;
            grassDescription1 = viewModelHasValue ? grassDescriptionValue : null;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hideRoot ? 0x10L : 0x8L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. Imperial with a description gives hideRoot
            // false, visibility 0 and all three texts set; metric gives visibility 8, though the
            // texts are still written.
            rootVisibility = hideRoot ? 8 : 0;
        } else {
            ragweedDescription1 = null;
            treeDescription1 = null;
            rootVisibility = 0;
        }
        // Views change only when a source bit was dirty, so the else branch's rootVisibility of 0
        // is never applied.
        if ((dirtyFlags & 0x7L) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
            TextViewBindingAdapter.setText(grassDescription, grassDescription1);
            TextViewBindingAdapter.setText(ragweedDescription, ragweedDescription1);
            TextViewBindingAdapter.setText(treeDescription, treeDescription1);
        }
    }
}
