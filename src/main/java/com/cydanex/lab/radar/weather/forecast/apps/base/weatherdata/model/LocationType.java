/*
 * Maps where a saved location came from to an integer id and back, falling back to SEARCH for
 * unmatched ids.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

/**
 * Where a saved location came from: the device position or a search. The id is what
 * LocationSourceIds hands out as the view type of a location card, so it stays clear of the -2
 * and -3 that LocationSourceIds keeps for itself.
 */
public enum LocationType {
    GPS(-1),
    SEARCH(0);

    public final int id;

    LocationType(int id) {
        this.id = id;
    }

    /**
     * The type with this id, or SEARCH for an id no type has.
     */
    public static LocationType fromId(int id) {
        for (LocationType type : values()) {
            // With GPS at -1 and SEARCH at 0, those two ids round-trip, while an id such as 7
            // returns SEARCH.
            if (type.id == id) return type;
        }
        return SEARCH;
    }
}
