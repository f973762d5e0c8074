package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.ui.adapter.GraphBindingAdapter;

/**
 * Binds BarData into the graph panel and its label. It uses variable id 3, unlike the id 5 of the
 * other bindings.
 */
public class BarGraphBinding extends BarGraphPanelBinding  {

    @d.q0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @d.q0_2
    public static final SparseIntArray sViewsWithIds = null;
    @d.o0_2
    public final LinearLayout barLayout;

    // bit 0: graph data changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public BarGraphBinding(@d.q0_2 androidx.databinding.l_2 bindingComponent, @d.o0_2 View root) {
        this(bindingComponent, root, X(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BarGraphBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // Slots: 0 barLayout, 1 graphLabel, 2 barGraphPanel. Their three indexes match the count
        // of 3 passed above.
        super(bindingComponent, root, 0
            , (com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.BarGraphPanel) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.barGraphPanel.setTag(null);
        this.graphLabel.setTag(null);
        this.barLayout = (android.widget.LinearLayout) bindings[0];
        this.barLayout.setTag(null);
        y0(root);
        U();
    }
    @Override
    public void U() {
        synchronized(this) {
                // Replaces the initial -1 with only the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        m0();
    }

    @Override
    public boolean S() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean R0(int variableId, @d.q0_2 Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((chart.data.BarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean Z(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside BarData do not mark this binding dirty. Only
        // setViewModel does.
        return false;
    }
    @Override
    public void setViewModel(@d.q0_2 chart.data.BarData ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.m0();
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chart.data.BarData viewModel = this.viewModel;
        java.lang.CharSequence viewModelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelLabel = viewModel.label;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The panel receives the model even when it is null, and the label then gets null.
            GraphBindingAdapter.bindBarGraph(this.barGraphPanel, viewModel);
            s1.f0_2.A(this.graphLabel, viewModelLabel);
        }
    }
}
