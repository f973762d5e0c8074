/*
 * Declares the data-binding view holder for layout_aqi_forecast_fragment: refresh button, progress
 * indicator, two RecyclerViews, the sticky container and the text views. The class is abstract, so
 * the concrete binding comes from the data binding library. Callers get it through the inflate,
 * inflateAttach or bind factories. Each factory that takes no component argument substitutes
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that accepts one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.cydanex.lab.radar.weather.forecast.apps.R;

public abstract class AqiForecastFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnRefresh;

    @NonNull
    public final LinearLayout linearlayoutMore;

    @NonNull
    public final LinearLayout llAqiTitle;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewCurrent;

    @NonNull
    public final RelativeLayout rlAqiContent;

    @NonNull
    public final FrameLayout stickyContainer;

    @NonNull
    public final AppCompatTextView tvAqi;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvDesLong;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final MaterialTextView tvToday;

    @NonNull
    public final View aqiContainer;

    /**
     * The first three arguments go to ViewDataBinding. The views follow in the same order as the
     * fields, except that the last argument, viewThemeDark, is stored in aqiContainer and
     * linearLayoutMore is stored in linearlayoutMore.
     */
    public AqiForecastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnRefresh, LinearLayout linearLayoutMore, LinearLayout llAqiTitle, CircularProgressIndicator progressBar, RecyclerView recyclerView, RecyclerView recyclerViewCurrent, RelativeLayout rlAqiContent, FrameLayout stickyContainer, AppCompatTextView tvAqi, AppCompatTextView tvDes, AppCompatTextView tvDesLong, AppCompatTextView tvMore, MaterialTextView tvToday, View viewThemeDark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.linearlayoutMore = linearLayoutMore;
        this.llAqiTitle = llAqiTitle;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.recyclerViewCurrent = recyclerViewCurrent;
        this.rlAqiContent = rlAqiContent;
        this.stickyContainer = stickyContainer;
        this.tvAqi = tvAqi;
        this.tvDes = tvDes;
        this.tvDesLong = tvDesLong;
        this.tvMore = tvMore;
        this.tvToday = tvToday;
        this.aqiContainer = viewThemeDark;
    }

    @NonNull
    public static AqiForecastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AqiForecastFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root comes back detached and
        // without parent-derived layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_aqi_forecast_fragment,
                null, false, component);
    }

    @NonNull
    public static AqiForecastFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The default component is looked up on every call rather than cached, so a component set
        // later through DataBindingUtil is picked up.
        return inflateAttach(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AqiForecastFragmentBinding inflateAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the library adds the inflated root to viewGroup; the binding
        // still wraps the inflated layout, not the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_aqi_forecast_fragment,
                viewGroup, attachToRoot, component);
    }

    public static AqiForecastFragmentBinding bind(@NonNull View view) {
        // Use this for a view that was inflated from layout_aqi_forecast_fragment without binding,
        // for example by a fragment framework.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AqiForecastFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the concrete binding for the given layout id and view. The cast
        // assumes that this layout id maps to a subclass of this type.
        return (AqiForecastFragmentBinding) ViewDataBinding.bind(component, view, R.layout.layout_aqi_forecast_fragment);
    }
}
