/*
 * Binds the location header layout, a single city-name text view, to a WeatherChildViewModel.
 * Subclasses supply the abstract setViewModel, and getViewModel returns the bindable mViewModel
 * field. The static inflate and bind overloads create the binding for layout_location_header; the
 * shorter ones supply the default binding component before they delegate.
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

import weather.viewmodel.WeatherChildViewModel;

public abstract class LocationHeaderBinding extends ViewDataBinding {

    /**
     * Null until a model is assigned; marked bindable so it can be observed as a property of the
     * binding.
     */
    @Bindable
    public WeatherChildViewModel mViewModel;

    /**
     * Receives the city-name view already located in the inflated tree. It forwards the component,
     * the root and the observed-field count to the base class.
     */
    public LocationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvCityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCityName = tvCityName;
    }

    @NonNull
    public final AppCompatTextView tvCityName;


    public abstract void setViewModel(@Nullable WeatherChildViewModel viewModel);

    @Nullable
    public WeatherChildViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_location_header through the base class and casts the binding it
        // produces. The result is attached to root only when attachToRoot is true.
        return (LocationHeaderBinding) inflateInternal(inflater, R.layout.layout_location_header, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LocationHeaderBinding) inflateInternal(inflater, R.layout.layout_location_header, null, false, component);
    }
    public static LocationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LocationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating one; the layout id selects which binding the
        // base class builds.
        return (LocationHeaderBinding)bind(component, view, R.layout.layout_location_header);
    }
}
