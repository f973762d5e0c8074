/*
 * Declares the binding for the activity_setup layout, which exposes the single
 * FragmentContainerView found in it. Each static factory either inflates that layout or binds an
 * existing view through ViewDataBinding. The overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent(), so all paths end in one of two ViewDataBinding calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.cydanex.lab.radar.weather.forecast.apps.R;

/**
 * Abstract, so every instance these factories return comes from ViewDataBinding resolving
 * R.layout.activity_setup to a concrete subclass; the casts assume that subclass extends this
 * type.
 */
public abstract class ActivitySetupBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields.
     */
    public ActivitySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup, root,
                attachToRoot, component);
    }

    /**
     * Passes a null root and false, so the inflated view is left detached and gets no layout
     * params from any parent.
     */
    @NonNull
    @Deprecated
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivitySetupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setup, null,
                false, component);
    }

    /**
     * The view must be the root of an inflated activity_setup layout.
     */
    public static ActivitySetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySetupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetupBinding) ViewDataBinding.bind(component, view, R.layout.activity_setup);
    }
}
