/*
 * Binds the location query layout, which has country text, a pin image and city-name text, to a
 * ForecastItem. Subclasses supply setViewModel, and getViewModel reads back the bindable
 * mViewModel field. The static inflate and bind overloads create bindings for location_query_view:
 * the shorter ones fill in the default binding component and forward to the component-taking
 * versions, which call the ViewDataBinding base and cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import app.base.helpers.ForecastItem;

public abstract class LocationQueryBinding extends ViewDataBinding {

    /**
     * Null until a model is assigned; getViewModel returns whatever is stored here.
     */
    @Bindable
    public ForecastItem mViewModel;

    /**
     * The three views arrive already located in the inflated tree, in the order country, pin, city
     * name, and are kept in final fields.
     */
    public LocationQueryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView locationCountry
        , AppCompatImageView pin
        , TextView tvCityName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationCountry = locationCountry;
        this.pin = pin;
        this.tvCityName = tvCityName;
    }

    @NonNull
    public final TextView locationCountry;


    @NonNull
    public final AppCompatImageView pin;


    @NonNull
    public final TextView tvCityName;


    public abstract void setViewModel(@Nullable ForecastItem viewModel);

    @Nullable
    public ForecastItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LocationQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LocationQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LocationQueryBinding) inflateInternal(inflater, R.layout.location_query_view, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LocationQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller has to place the returned root
        // itself.
        return (LocationQueryBinding) inflateInternal(inflater, R.layout.location_query_view, null, false, component);
    }
    public static LocationQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LocationQueryBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an already inflated view rather than creating new views.
        return (LocationQueryBinding)bind(component, view, R.layout.location_query_view);
    }
}
