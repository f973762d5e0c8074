/*
 * Connects the locations screen's floating buttons, progress bar and list to the loading flag of a
 * LocationsViewModel. setViewModel, or a change emitted by the view model's uiState StateFlow,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the same lock, re-registers the flow in local field slot 0 and applies visibility.
 * While the state reports loading, the progress bar is shown and both buttons and the list are
 * hidden; otherwise it is the reverse. The view fields and the viewModel field come from the
 * parent binding class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.ui.adapter.ProgressBindingAdapters;
import app.ui.adapter.VisibilityBindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.flow.StateFlow;
import weather.viewmodel.LocationsViewModel;
import weather.viewmodel.UiState;

public class FabProgressBinding extends FragmentLocationsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    // Bit 1: ui state changed, bit 2: view model set, bit 4: everything invalidated.
    public long mDirtyFlags = -1L;

    public FabProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills 4 slots from the layout. The other constructor reads slot 0 as the
        // list, 1 as the progress bar, 2 as the map button and 3 as the main button.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    public FabProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the uiState flow registered in
        // executeBindings.
        super(bindingComponent, roots[0], 1, (ExtendedFloatingActionButton)bindings[3], (ExtendedFloatingActionButton)bindings[2], (RecyclerView)bindings[0]);
        // Clears the tags the layout used for locating these views during mapping.
        this.fab.setTag(null);
        this.fabMap.setTag(null);
        this.progressBar = (ContentLoadingProgressBar)bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags. Bit 4 alone still forces a full pass, because
            // executeBindings masks with 7, which includes it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the id for the viewModel variable, matching notifyPropertyChanged(5) in
        // setViewModel; any other id is rejected with false.
        if (5 == variableId) {
            this.setViewModel((LocationsViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocationsViewModel viewModel) {
        this.viewModel = viewModel;
        // Locked because executeBindings reads and zeroes the flags under the same monitor, so
        // this bit cannot be lost between that read and reset.
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                // Local field 0 is the uiState StateFlow registered in executeBindings; the
                // unchecked cast relies on that registration.
                result = this.onChangeViewModelUiState((StateFlow)object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    public final boolean onChangeViewModelUiState(StateFlow<UiState> ViewModelUiState, int fieldId) {
        boolean result;
        switch (fieldId) {
            // Only field id 0 marks the state dirty; any other id returns false and requests no
            // rebind.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed together, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean uiStateIsLoading = false;
        boolean fabShow = false;
        LocationsViewModel viewModel = this.viewModel;
        // Any of the three bits triggers the whole update, because every view here depends on the
        // same loading value.
        long viewModelMask = dirtyFlags & 7L;
        Object uiStateObjectObj = null;
        if (viewModelMask != 0L) {
            StateFlow<UiState> ViewModelUiState = null;
            if (viewModel != null) {
                ViewModelUiState = viewModel.getUiState();
            }

            // Called even with a null flow, so a flow from an earlier view model is released from
            // slot 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelUiState);
            if (ViewModelUiState != null) {
                uiStateObjectObj = ViewModelUiState.getValue();
            }

            UiState uiStateObj = (UiState)uiStateObjectObj;
            if (uiStateObjectObj != null) {
                uiStateIsLoading = uiStateObj.isLoading();
            }

            // With no view model or no state value, isLoading stays false. For example, a null
            // view model shows both buttons and the list and hides the progress bar.
            fabShow = !uiStateIsLoading;
        }

        if (viewModelMask != 0L) {

            VisibilityBindingAdapters.showIfTrue(this.fab, fabShow);

            VisibilityBindingAdapters.showIfTrue(this.fabMap, fabShow);
            ProgressBindingAdapters.bindProgressBarVisibility(this.progressBar, uiStateIsLoading);
            VisibilityBindingAdapters.showIfTrue(this.recyclerView, fabShow);
        }

    }
}
