/*
 * Declares the data-binding view holder for layout_fragment_map. It exposes the chooser container,
 * the fragment container frame, six LinearLayout rows and the switch-type menu image. The class is
 * abstract, and the library supplies the concrete instance when inflating or binding. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * an explicit component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class MapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout userChooseContainer;

    @NonNull
    public final FrameLayout fragmentManagerContainer;

    @NonNull
    public final LinearLayout llDewPoint;

    @NonNull
    public final LinearLayout llGust;

    @NonNull
    public final LinearLayout llRadar;

    @NonNull
    public final LinearLayout llTemperature;

    @NonNull
    public final LinearLayout llUvIndex;

    @NonNull
    public final LinearLayout llWindSpeed;

    @NonNull
    public final ImageView switchTypeMenu;

    /**
     * Views arrive in the same order as the field declarations after the three ViewDataBinding
     * arguments. Changing the order here requires the concrete subclass to pass them in the new
     * order.
     */
    public MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout userChooseContainer, FrameLayout fragmentManagerContainer, LinearLayout llDewPoint, LinearLayout llGust, LinearLayout llRadar, LinearLayout llTemperature, LinearLayout llUvIndex, LinearLayout llWindSpeed, ImageView switchTypeMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userChooseContainer = userChooseContainer;
        this.fragmentManagerContainer = fragmentManagerContainer;
        this.llDewPoint = llDewPoint;
        this.llGust = llGust;
        this.llRadar = llRadar;
        this.llTemperature = llTemperature;
        this.llUvIndex = llUvIndex;
        this.llWindSpeed = llWindSpeed;
        this.switchTypeMenu = switchTypeMenu;
    }

    @NonNull
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The inflated root is returned detached from any parent, because the parent is null and
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_map, null, false, component);
    }

    @NonNull
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The default component is read on each call, so later changes to it through
        // DataBindingUtil apply to new bindings.
        return inflateAttach(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapFragmentBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the library adds the root to viewGroup itself, so callers
        // must not add it again.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_map, viewGroup, attachToRoot, component);
    }

    public static MapFragmentBinding bind(@NonNull View view) {
        // This is for a view already inflated from layout_fragment_map; it does not inflate
        // anything itself.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the concrete binding from the layout id. The cast relies on that id
        // mapping to a MapFragmentBinding subclass.
        return (MapFragmentBinding) ViewDataBinding.bind(component, view, R.layout.layout_fragment_map);
    }
}
