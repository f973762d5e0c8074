/*
 * An immutable snapshot of a weather page's flags and location, filled once by the constructor and
 * read through getters; WeatherNowViewModelState.toWeatherState builds it. Only location may be
 * null, and the constructor checks no relation between it and the flags.
 */
package weather.viewmodel;

import androidx.annotation.Nullable;

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData;

/**
 * What a weather page's screen state is: loading or not, whether it has no location to show, the
 * location it shows and whether that is the device's.
 */
public final class WeatherNowState {
    private final boolean loading;
    private final boolean noLocationAvailable;
    @Nullable
    private final LocationData location;
    private final boolean gpsLocation;

    /**
     * Arguments come in field order: loading, no location available, location, device location.
     */
    public WeatherNowState(boolean loading, boolean noLocationAvailable, @Nullable LocationData location,
                           boolean gpsLocation) {
        this.loading = loading;
        this.noLocationAvailable = noLocationAvailable;
        this.location = location;
        this.gpsLocation = gpsLocation;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isNoLocationAvailable() {
        return noLocationAvailable;
    }

    @Nullable
    public LocationData getLocation() {
        return location;
    }

    public boolean isGpsLocation() {
        return gpsLocation;
    }
}
