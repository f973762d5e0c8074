package app.ui.adapter;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.LocationType;

public final class LocationSourceIds {
    @nf.h_2
    public static final LocationSourceIds INSTANCE = new LocationSourceIds();
    /**
     * NEW_LOCATION_ID and UNKNOWN_LOCATION_ID are compile-time constants inlined into callers. The
     * two source ids are read from LocationType when the class loads.
     */
    public static final int NEW_LOCATION_ID = -3;
    @jb.e_2
    public static final int GPS_SOURCE_ID = LocationType.GPS.id;
    @jb.e_2
    public static final int SEARCH_SOURCE_ID = LocationType.SEARCH.id;
    public static final int UNKNOWN_LOCATION_ID = -2;
}
