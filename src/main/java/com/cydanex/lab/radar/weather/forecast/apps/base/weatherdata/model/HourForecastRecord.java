/*
 * Room entity that stores one hourly forecast per row under a composite key of location query and
 * hour. A location's hours are separate rows, while each hour's body goes into one converted
 * column.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.time.ZonedDateTime;

/**
 * One forecast hour of one location (tbhourforecast). The row is keyed by the location query and
 * the hour, so storing the same hour again replaces it.
 */
@Entity(tableName = "tbhourforecast", primaryKeys = {"query", "dateblob"})
public class HourForecastRecord {
    @NonNull
    @ColumnInfo(name = "query")
    public String query = "";

    // Part of the key; the no-argument constructor leaves it unset, so it must be assigned before
    // insert.
    @NonNull
    @ColumnInfo(name = "dateblob")
    public ZonedDateTime date;

    @ColumnInfo(name = "hrforecastblob")
    public HourlyForecast hourForecast;

    public HourForecastRecord() {
    }

    /**
     * The row's hour is the forecast's own date.
     */
    public HourForecastRecord(@NonNull String query, @NonNull HourlyForecast hourForecast) {
        // The key's date is copied from the forecast once, here; a later setDate on the forecast
        // does not move the row.
        this.query = query;
        this.date = hourForecast.getDate();
        this.hourForecast = hourForecast;
    }

    @NonNull
    public String getQuery() {
        return query;
    }

    public void setQuery(@NonNull String query) {
        this.query = query;
    }

    @NonNull
    public ZonedDateTime getDate() {
        return date;
    }

    public void setDate(@NonNull ZonedDateTime date) {
        this.date = date;
    }

    public HourlyForecast getHourForecast() {
        return hourForecast;
    }

    public void setHourForecast(HourlyForecast hourForecast) {
        this.hourForecast = hourForecast;
    }
}
