/*
 * Binds the Beaufort row layout, layout_recycler_beaufort, to a WeatherChildViewModel through
 * Android data binding. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that one layout id. When no component is given, they use DataBindingUtil's
 * default component. setModel is left abstract, and getModel only reads beaufortModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;

import weather.viewmodel.WeatherChildViewModel;

/**
 * 生成自动生成的数据绑定的布局
 */
public abstract class BeaufortItemBinding extends ViewDataBinding {

    /**
     * Views of the inflated row; each is handed in by the constructor and, being final, stays the
     * same for the binding's lifetime.
     */
    @NonNull
    public final AppCompatTextView beaufortDescriptionView;

    @NonNull
    public final IconControl beaufortIconView;

    @NonNull
    public final LinearProgressIndicator beaufortProgressBar;

    @NonNull
    public final TextView tv;

    /**
     * 数据模型
     */
    @Bindable
    public WeatherChildViewModel beaufortModel;

    /**
     * Passes the component holder, root view and cache length to ViewDataBinding, then keeps the
     * child views already located in that root.
     */
    public BeaufortItemBinding(Object componentHolder, View view,
                                  int cacheLength, AppCompatTextView beaufortDescriptionView,
                                  IconControl beaufortIconView,
                                  LinearProgressIndicator beaufortProgressBar, TextView tv) {

        super(componentHolder, view, cacheLength);
        this.beaufortDescriptionView = beaufortDescriptionView;
        this.beaufortIconView = beaufortIconView;
        this.beaufortProgressBar = beaufortProgressBar;
        this.tv = tv;
    }

    /**
     * Binds an already inflated view with the default component; layout_recycler_beaufort is the
     * layout id given to ViewDataBinding.bind.
     */
    public static BeaufortItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeaufortItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a generic binding for this layout id, which is cast to this
        // type.
        return (BeaufortItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_recycler_beaufort);
    }

    @NonNull
    public static BeaufortItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false the parent only supplies layout params; with true the inflated row
     * is also added to it.
     */
    @NonNull
    public static BeaufortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BeaufortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_beaufort, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static BeaufortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_beaufort, null, false, component);
    }

    /**
     * Left abstract; getModel only reads beaufortModel, so it returns null until something assigns
     * that field.
     */
    public abstract void setModel(@Nullable WeatherChildViewModel model);

    /**
     * 模型的getter方法
     */
    @Nullable
    public WeatherChildViewModel getModel() {
        return beaufortModel;
    }
}
