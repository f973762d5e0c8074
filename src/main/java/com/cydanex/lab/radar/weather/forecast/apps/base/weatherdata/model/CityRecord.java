package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import d.o0_2;

import p3.u0_2;
import p3.u_2;

/**
 * Stored as rows of the "tbcity" table; position stays 0 until setPosition is called.
 */
@u_2(tableName = "tbcity")
public class CityRecord {
    @u0_2
    @o0_2
    public String query;

    public int position;

    public int getPosition() {
        return position;
    }

    @o0_2
    public String getQuery() {
        return query;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuery(@o0_2 String query) {
        this.query = query;
    }
}
