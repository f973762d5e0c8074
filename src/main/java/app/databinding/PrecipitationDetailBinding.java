/*
 * Declares the data-binding type for the precipitation detail layout and exposes a
 * CircularProgressIndicator and a RecyclerView as fields. Unlike the view-binding classes, it
 * extends ViewDataBinding and is abstract. Every inflate and bind overload ends in a
 * ViewDataBinding call that returns the instance for R.layout.preciptation_detail_fragment.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class PrecipitationDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Passes the binding component, the root view and the count of locally observed fields
     * straight to ViewDataBinding, then stores the two views.
     */
    public PrecipitationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircularProgressIndicator progressIndicator, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PrecipitationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrecipitationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are forwarded unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrecipitationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for it, attaching to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.preciptation_detail_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PrecipitationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.preciptation_detail_fragment, null, false, component);
    }

    public static PrecipitationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrecipitationDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from preciptation_detail_fragment;
        // ViewDataBinding.bind looks up the binding by that layout ID.
        return (PrecipitationDetailBinding)ViewDataBinding.bind(component, view, R.layout.preciptation_detail_fragment);
    }
}
