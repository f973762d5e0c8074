/*
 * Data binding for the hourly forecast row, hourly_forecast_item, driven by an HourForecast model.
 * Every bind and inflate overload resolves to ViewDataBinding.bind or inflateInternal with that
 * layout id. When no component is given, they use DataBindingUtil's default component. setModel is
 * left abstract, and getModel only reads forecastModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.airquality.HourForecast;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.TextViewWeatherIconDrawableCompat;

public abstract class HourlyForecastItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView forecastDate;

    @NonNull
    public final TextViewWeatherIconDrawableCompat forecastExtraPop;

    @NonNull
    public final TextViewWeatherIconDrawableCompat forecastExtraWindspeed;

    @NonNull
    public final TextView forecastHi;
    
    @NonNull
    public final IconControl forecastIcon;

    /**
     * Read by getModel; nothing in this class assigns it.
     */
    @Bindable
    public HourForecast forecastModel;

    /**
     * Forwards componentHolder, root and cacheLength to ViewDataBinding, then keeps the five child
     * views the caller has already resolved.
     */
    public HourlyForecastItemBinding(Object componentHolder, View view,
                                        int cacheLength, TextView forecastDate, 
                                        TextViewWeatherIconDrawableCompat forecastExtraPop,
                                        TextViewWeatherIconDrawableCompat forecastExtraWindspeed,
                                        TextView forecastHi, 
                                        IconControl forecastIcon) {
        super(componentHolder, view, cacheLength);
        this.forecastDate = forecastDate;
        this.forecastExtraPop = forecastExtraPop;
        this.forecastExtraWindspeed = forecastExtraWindspeed;
        this.forecastHi = forecastHi;
        this.forecastIcon = forecastIcon;
    }

    /**
     * Binds an already inflated hourly_forecast_item view with the default component.
     */
    public static HourlyForecastItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HourlyForecastItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a generic binding for hourly_forecast_item, which is cast
        // to this type.
        return (HourlyForecastItemBinding) ViewDataBinding.bind(component, view, R.layout.hourly_forecast_item);
    }

    @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {

            // Fills in the default component and defers to the four-argument overload.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent,
                                                    @Nullable Object component) {

            // inflateInternal inflates the layout and returns its binding; attachToParent true
            // adds the row to parent, while false uses parent only for layout params.
            return ViewDataBinding.inflateInternal(inflater, R.layout.hourly_forecast_item, parent,
                    attachToParent, component);
        }

        @Deprecated
        @NonNull
    public static HourlyForecastItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {

            // Same as the overload above but with parent null and attachToParent false, so the row
            // is returned detached.
            return ViewDataBinding.inflateInternal(inflater, R.layout.hourly_forecast_item,
                    null, false, component);
        }



    /**
     * Abstract setter; getModel returns whatever forecastModel holds, null by default.
     */
    public abstract void setModel(@Nullable HourForecast model);

    @Nullable
    public HourForecast getModel() {
        return forecastModel;
    }

}
