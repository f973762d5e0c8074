/*
 * Collects integer location source ids: two fixed negative constants, plus the ids of the
 * LocationType entries GPS and SEARCH, read when this class initializes.
 */
package app.ui.adapter;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

public final class LocationSourceIds {
    @NotNull
    public static final LocationSourceIds INSTANCE = new LocationSourceIds();
    public static final int NEW_LOCATION_ID = -3;
    @JvmField
    public static final int GPS_SOURCE_ID = LocationType.GPS.id;
    @JvmField
    public static final int SEARCH_SOURCE_ID = LocationType.SEARCH.id;
    public static final int UNKNOWN_LOCATION_ID = -2;
}
