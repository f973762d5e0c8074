package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import weather.viewmodel.WeatherChildViewModel;

/**
 * Shows the text of the current value of the view model's events flow in tvCityName. Variable id 5
 * sets the view model.
 */
public class WeatherTextBinding extends LocationHeaderBinding  {

    @d.q0_2
    public static final ViewDataBinding.i_2 sIncludes = null;
    @d.q0_2
    public static final SparseIntArray sViewsWithIds = null;

    // bit 0: flow value changed, bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public WeatherTextBinding(@d.q0_2 androidx.databinding.l_2 bindingComponent, @d.o0_2 View root) {
        // Only bindings[0] is read below, which matches the count of 1 passed here.
        this(bindingComponent, root, X(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public WeatherTextBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.tvCityName.setTag(null);
        y0(root);
        U();
    }
    @Override
    public void U() {
        synchronized(this) {
                // Replaces the initial -1 with only the full-rebind bit, so the first m() takes
                // the full path.
                mDirtyFlags = 0x4L;
        }
        m0();
    }

    @Override
    public boolean S() {
        synchronized(this) {
            // Any pending bit, including the full-rebind bit set at construction, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean R0(int variableId, @d.q0_2 Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, and every other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (5 == variableId) {
            setViewModel((WeatherChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean Z(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherFlow((kotlinx.coroutines.flow.u0_2<com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeatherFlow(kotlinx.coroutines.flow.u0_2<com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope> WeatherFlow, int fieldId) {
        // Only fieldId 0 marks the flow dirty. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@d.q0_2 WeatherChildViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 1 reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.m0();
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so changes that arrive during this
            // rebind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.u0_2<com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope> weatherFlow = null;
        WeatherChildViewModel viewModel = this.viewModel;
        com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope weatherFlowGetValue = null;
        java.lang.String weatherText = null;

        // Mask 0x7 covers all three bits, so any kind of change re-reads the whole model, flow and
        // value chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    weatherFlow = viewModel.events;
                }
                androidx.databinding.g0_2.c(this, 0, weatherFlow);

                if (weatherFlow != null) {
                    weatherFlowGetValue = weatherFlow.getValue();
                }

                // A null model, flow or flow value leaves weatherText null, and that null is still
                // passed on to the view.
                if (weatherFlowGetValue != null) {
                    weatherText = weatherFlowGetValue.text;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            s1.f0_2.A(this.tvCityName, weatherText);
        }
    }
}
