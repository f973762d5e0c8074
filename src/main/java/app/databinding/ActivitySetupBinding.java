package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * Abstract, so instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind rather
 * than from this constructor.
 */
public abstract class ActivitySetupBinding extends ViewDataBinding {
    @d.o0_2
    public final FragmentContainerView fragmentContainer;

    public ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @d.o0_2
    public static ActivitySetupBinding inflate(@d.o0_2 LayoutInflater inflater) {
        // Uses the default binding component. Prefer this form or the three-argument one over the
        // deprecated overloads that take an explicit component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @d.o0_2
    public static ActivitySetupBinding inflate(@d.o0_2 LayoutInflater inflater,
            @d.q0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @d.o0_2
    @Deprecated
    public static ActivitySetupBinding inflate(@d.o0_2 LayoutInflater inflater,
            @d.q0_2 ViewGroup root, boolean attachToRoot, @d.q0_2 Object component) {
        // Attaching is left to inflateInternal, with no separate addView step.
        return (ActivitySetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup, root,
                attachToRoot, component);
    }

    @d.o0_2
    @Deprecated
    public static ActivitySetupBinding inflate(@d.o0_2 LayoutInflater inflater,
            @d.q0_2 Object component) {
        return (ActivitySetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup, null,
                false, component);
    }

    public static ActivitySetupBinding bind(@d.o0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetupBinding bind(@d.o0_2 View view, @d.q0_2 Object component) {
        // The cast assumes the view was inflated from activity_setup.
        return (ActivitySetupBinding) ViewDataBinding.bind(component, view, R.layout.activity_setup);
    }
}
