/*
 * Abstract data-binding base for the allergy main fragment layout, holding its background layout,
 * ViewPager2 and TabLayout. Each static inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the form that takes one. That form lets
 * the data binding library create the concrete subclass for R.layout.layout_allergy_main_fragment
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutAllergyMainFragmentBinding extends ViewDataBinding {


    @NonNull
    public final RelativeLayout hourDetailBg;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout widgetTabLayout;


    /**
     * The subclass supplies the three views after mapping the layout, and the local field count
     * goes straight to ViewDataBinding.
     */
    public LayoutAllergyMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RelativeLayout hourDetailBg, ViewPager2 viewPager
            , TabLayout widgetTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourDetailBg = hourDetailBg;
        this.viewPager = viewPager;
        this.widgetTabLayout = widgetTabLayout;
    }

    @NonNull
    public static LayoutAllergyMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAllergyMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAllergyMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot,
                                                           @Nullable Object component) {
        // Unlike the view-binding classes in this package, attaching is left to inflateInternal,
        // which receives root and attachToRoot as given.
        return (LayoutAllergyMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_allergy_main_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAllergyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot false, so the
        // returned views have no parent.
        return (LayoutAllergyMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_allergy_main_fragment, null, false, component);
    }

    public static LayoutAllergyMainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAllergyMainFragmentBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by layout ID, and the cast assumes the view
        // was inflated from this layout.
        return (LayoutAllergyMainFragmentBinding) ViewDataBinding.bind(component, view, R.layout.layout_allergy_main_fragment);
    }
}
