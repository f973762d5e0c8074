/*
 * Binds the activity_main layout to a typed object holding its drawer layout and two frame
 * containers. Every inflate and bind overload ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_main. The overloads that take no component argument
 * fill it in from DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cydanex.lab.radar.weather.forecast.apps.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayoutDrawer;
    @NonNull
    public final FrameLayout frameLayoutSupportFragmentManager;
    @NonNull
    public final DrawerLayout layoutDrawer;

    /**
     * Arguments arrive in a different order than the fields are declared. The first FrameLayout
     * becomes frameLayoutSupportFragmentManager and the second becomes frameLayoutDrawer, so
     * callers must keep this order.
     */
    public ActivityMainBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, DrawerLayout drawerLayout) {
        super(obj, view, i);
        this.frameLayoutSupportFragmentManager = frameLayout;
        this.frameLayoutDrawer = frameLayout2;
        this.layoutDrawer = drawerLayout;
    }

    @Deprecated
    public static ActivityMainBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (ActivityMainBinding) ViewDataBinding.bind(obj, view, R.layout.activity_main);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the inflated root comes back with no parent
        // and takes no layout params from one.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, obj);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateAttach(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Unlike the single-argument inflate, this one lets the root take layout params from
        // viewGroup, and z decides whether the root is also attached to it.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, z, obj);
    }
}
