/*
 * Connects a ChildInitViewModel to a view tree by watching the view model's uiState StateFlow. On
 * each pass it enables the gpsFollow button only while the state is not loading, and it hands the
 * loading flag to ProgressBindingAdapters.bindIndicatorVisibility for the progress bar. Changes
 * are recorded as bits in mDirtyFlags: 0x1 when the flow emits, 0x2 when a new view model is set
 * and 0x4 from invalidateAll. executeBindings consumes all of these bits at once. Until
 * setViewModel or setVariable supplies a view model, the loading flag reads as false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ChildInitViewModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ChildUiState;
import com.cydanex.lab.radar.weather.forecast.apps.widget.UnderlineTextView;
import app.ui.adapter.ProgressBindingAdapters;
import kotlinx.coroutines.flow.StateFlow;

public class ActivityPermissionBinding extends FragmentSetupLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 3 to 8 of the bindings array are filled by looking up these ids. Indices 0 to 2
        // are the three views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.main_logo, 4);
        sViewsWithIds.put(R.id.ly_first_allow, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.tv_policy, 7);
        sViewsWithIds.put(R.id.search_box_start_search, 8);
    }

    /**
     * Pending-change bits, read and written only under this object's lock. Zero means the views
     * already match the current state.
     */
    public long mDirtyFlags;

    public ActivityPermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityPermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves slot 0, the only slot used, for the uiState flow
        // registered in executeBindings.
        super(bindingComponent, root, 1
                , (Guideline) bindings[3]
                , (MaterialButton) bindings[1]
                , (LinearLayout) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (CircularProgressIndicator) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (UnderlineTextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // Starts with every bit set. invalidateAll then narrows it to 0x4 and requests the first
        // rebind, so the views are bound once even with no view model.
        this.mDirtyFlags = -1L;
        this.gpsFollow.setTag(null);
        this.progressBar.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ChildInitViewModel) variable);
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
            // This assigns rather than ORs. Earlier bits need not be kept, because executeBindings
            // reacts to any bit within 0x7 the same way.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((StateFlow<ChildUiState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(StateFlow<ChildUiState> ViewModelUiState,
                                             int fieldId) {
        // Only field id 0 of the flow marks the state dirty. Any other id is ignored and reported
        // as not handled.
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
    public void setViewModel(@Nullable ChildInitViewModel ViewModel) {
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
            // Copying and clearing under the lock means changes that arrive during this pass leave
            // new bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChildInitViewModel viewModel = this.mViewModel;
        boolean viewModelUiStateGetValueLoadingViewModelUiStateGetValueLoading = false;
        boolean viewModelUiStateGetValueLoading = false;
        StateFlow<ChildUiState> viewModelUiState = null;
        ChildUiState viewModelUiStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Re-registers slot 0 on every pass, so the flow of a replaced view model stops
                // reporting and the new flow, or null, is the one watched.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiState);


            if (viewModelUiState != null) {
                // read viewModel.uiState.getValue()
                viewModelUiStateGetValue = viewModelUiState.getValue();
            }


            if (viewModelUiStateGetValue != null) {
                // read viewModel.uiState.getValue().loading
                viewModelUiStateGetValueLoading = viewModelUiStateGetValue.getLoading();
            }


            // read viewModel.uiState.getValue().loading ? false : true
            viewModelUiStateGetValueLoadingViewModelUiStateGetValueLoading = ((viewModelUiStateGetValueLoading) ? (false) : (true));
    }
        // batch finished


        if ((dirtyFlags & 0x7L) != 0) {

                    // Example: loading true gives false here, so the button is disabled. No view
                    // model or a null state leaves loading false, so the button stays enabled.
                    this.gpsFollow.setEnabled(viewModelUiStateGetValueLoadingViewModelUiStateGetValueLoading);
                // Receives the raw loading flag, not its negation, so the indicator and the button
                // always get opposite values.
                ProgressBindingAdapters.bindIndicatorVisibility(this.progressBar, viewModelUiStateGetValueLoading);
            }
    }

}
