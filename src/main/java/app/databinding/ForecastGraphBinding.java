/*
 * Binds a ForecastItem model to a graph panel and a text label inside a LinearLayout, through the
 * data binding runtime. setViewModel stores the model, sets bit 0 of mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears the flags under the object lock, reads the
 * model's chart data and its label, and pushes them to the panel through GraphBindingAdapter and
 * to the label through TextViewBindingAdapter. invalidateAll sets bit 1, so a pass runs even
 * before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.airquality.ForecastItem;
import bindingadapters.GraphBindingAdapter;
import chart.data.ChartData;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.ForecastGraphPanel;

public class ForecastGraphBinding extends ForecastGraphPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    // bit 0 (0x1L): graph model changed, bit 1 (0x2L): full rebind requested
    public long mDirtyFlags = -1L;

    public ForecastGraphBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views from the tree. The next constructor reads them by index: 0
        // is the root LinearLayout, 1 the label, 2 the graph panel.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ForecastGraphBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ForecastGraphPanel) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.graphPanel.setTag(null);
        this.forecastLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so the first executeBindings writes to the panel and label even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending bit 0 is replaced by bit 1. Both fall
                // under the 0x3 mask in executeBindings, so no update is lost.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Any other id returns false to tell the caller it was
        // ignored. A non-ForecastItem value here throws ClassCastException.
        if (4 == variableId) {
            setViewModel((ForecastItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForecastItem GraphModel) {
        this.mViewModel = GraphModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before scheduling the rebind. The views change only
        // when executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setViewModel call that runs
            // at the same time then sets a new bit that causes another pass, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartData viewModelChartData = null;
        CharSequence viewModelChartDataLabel = null;
        // Read once into a local so that both views get values from the same model in this pass.
        ForecastItem viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read the model's chart data
                    viewModelChartData = (viewModel != null) ? viewModel.getChartData() : null;


                    // A null model or null chart data leaves the label null. Both null values are
                    // still passed to the adapters below.
                    if (viewModelChartData != null) {
                        // read the chart data's label
                        viewModelChartDataLabel = viewModelChartData.getLabel();
                    }




        }
        if ((dirtyFlags & 0x3L) != 0) {

            GraphBindingAdapter.setData(this.graphPanel, viewModelChartData);
            TextViewBindingAdapter.setText(this.forecastLabel, viewModelChartDataLabel);
        }
    }
}
