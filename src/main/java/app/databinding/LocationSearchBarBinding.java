/*
 * Declares the typed view fields for the location_search_bar data-binding layout; the class is
 * abstract, so the instances returned here are subclasses created by the data-binding library.
 * Every bind and inflate overload without a component argument fetches DataBindingUtil's default
 * component and forwards it to a deprecated overload that takes one. Those overloads then call
 * ViewDataBinding.bind or inflateInternal with R.layout.location_search_bar and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class LocationSearchBarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout searchBoxCollapsed;

    @NonNull
    public final TextView searchBoxStartSearch;

    @NonNull
    public final AppCompatImageView searchMagnifyingGlass;

    @NonNull
    public final MaterialCardView searchViewContainer;

    /**
     * i2 is passed through to ViewDataBinding unchanged; the four views are supplied by the
     * subclass rather than looked up here.
     */
    public LocationSearchBarBinding(Object obj, View view, int i2, LinearLayout linearLayout, TextView textView, AppCompatImageView appCompatImageView, MaterialCardView materialCardView) {
        super(obj, view, i2);
        searchBoxCollapsed = linearLayout;
        searchBoxStartSearch = textView;
        searchMagnifyingGlass = appCompatImageView;
        searchViewContainer = materialCardView;
    }

    public static LocationSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocationSearchBarBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast relies on the library producing a binding for R.layout.location_search_bar; the
        // layout ID passed here has to match the view being bound.
        return (LocationSearchBarBinding) ViewDataBinding.bind(obj, view, R.layout.location_search_bar);
    }

    @NonNull
    public static LocationSearchBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocationSearchBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default component, so callers need not pass one.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocationSearchBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Inflation and attaching to viewGroup when z is true are left to inflateInternal rather
        // than done by hand.
        return (LocationSearchBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.location_search_bar, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static LocationSearchBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Equivalent to the four-argument overload with a null parent and z false, so the result
        // is never attached.
        return (LocationSearchBarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.location_search_bar, null, false, obj);
    }
}
