/*
 * Binds a BarData view model to a BarGraphPanel and a label text view inside a LinearLayout root.
 * Setting the view model marks a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the flags under the instance lock and pushes the current model into both views, so
 * mDirtyFlags is the state shared between the setter and the rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapters.GraphBindingAdapter;

public class BarGraphBinding extends BarGraphPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout barLayout;

    // bit 0: graph data changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public BarGraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array. The other constructor reads
        // the root LinearLayout at index 0, the label at index 1 and the graph panel at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BarGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.BarGraphPanel) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the markers data binding used to locate these views in the
        // inflated tree.
        this.barGraphPanel.setTag(null);
        this.graphLabel.setTag(null);
        this.barLayout = (android.widget.LinearLayout) bindings[0];
        this.barLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 so only the full-rebind bit remains, and the first
                // pass binds everything once.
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
        // 3 is the id this binding uses for its viewModel variable. Any other id is reported as
        // not handled by returning false.
        if (3 == variableId) {
            setViewModel((chart.data.BarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so nothing observable exists and no field
        // change triggers a rebind here.
        return false;
    }
    @Override
    public void setViewModel(@Nullable chart.data.BarData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chart.data.BarData viewModel = this.mViewModel;
        java.lang.CharSequence viewModelLabel = null;

        // Both bits share the 0x3 mask, so a new model or a full rebind refreshes graph and label
        // together. A null model leaves the label null and passes null to bindBarGraph.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelLabel = viewModel.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GraphBindingAdapter.bindBarGraph(this.barGraphPanel, viewModel);
            TextViewBindingAdapter.setText(this.graphLabel, viewModelLabel);
        }
    }
}
