/*
 * Binds the bar-chart panel layout to a BarData model. Subclasses supply setViewModel, and
 * getViewModel reads back the bindable mViewModel field. The static inflate and bind overloads
 * create the binding for charts_bargraphpanel: the shorter ones fill in the default binding
 * component and forward to the component-taking versions, which call the ViewDataBinding base and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.graphs.BarGraphPanel;

import chart.data.BarData;

public abstract class BarGraphPanelBinding extends ViewDataBinding {

    /**
     * Null until a model is assigned; getViewModel returns whatever is stored here.
     */
    @Bindable
    public BarData mViewModel;

    /**
     * Takes the panel and label views already found in the inflated tree and keeps them in final
     * fields. The local field count is passed unchanged to the base class as the number of
     * observable fields the binding tracks.
     */
    public BarGraphPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BarGraphPanel barGraphPanel
        , AppCompatTextView graphLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barGraphPanel = barGraphPanel;
        this.graphLabel = graphLabel;
    }

    @NonNull
    public final BarGraphPanel barGraphPanel;


    @NonNull
    public final AppCompatTextView graphLabel;


    public abstract void setViewModel(@Nullable BarData viewModel);

    @Nullable
    public BarData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BarGraphPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BarGraphPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BarGraphPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates charts_bargraphpanel through the base class and casts the binding it returns.
        // The new view is added to root only when attachToRoot is true.
        return (BarGraphPanelBinding) inflateInternal(inflater, R.layout.charts_bargraphpanel, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static BarGraphPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BarGraphPanelBinding) inflateInternal(inflater, R.layout.charts_bargraphpanel, null, false, component);
    }
    public static BarGraphPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BarGraphPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an already inflated view instead of creating new views; the
        // layout id tells the base class which binding to build.
        return (BarGraphPanelBinding)bind(component, view, R.layout.charts_bargraphpanel);
    }
}
