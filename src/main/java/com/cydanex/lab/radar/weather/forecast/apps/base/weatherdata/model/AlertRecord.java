/*
 * A Room row that pairs a query key with a list of alerts, read and written through plain getters
 * and setters.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * The alerts last fetched for one location (tbalert), one row per location query. The alerts
 * screen lists them and the alert notifier compares new alerts against them.
 */
@Entity(tableName = "tbalert")
public class AlertRecord {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "query")
    public String query = "";

    /**
     * Room has no built-in mapping for a List column, so a type converter for List<WeatherAlert>
     * must be registered on the database.
     */
    @ColumnInfo(name = "weather_alerts")
    public List<WeatherAlert> weatherAlerts;

    public AlertRecord() {
    }

    public AlertRecord(@NonNull String query, List<WeatherAlert> weatherAlerts) {
        this.query = query;
        this.weatherAlerts = weatherAlerts;
    }

    @NonNull
    public String getQuery() {
        return query;
    }

    public void setQuery(@NonNull String query) {
        this.query = query;
    }

    public List<WeatherAlert> getWeatherAlerts() {
        return weatherAlerts;
    }

    public void setWeatherAlerts(List<WeatherAlert> weatherAlerts) {
        this.weatherAlerts = weatherAlerts;
    }

    /**
     * The stored alerts, as the alerts screen reads them; null when none were stored.
     */
    public List<WeatherAlert> alerts() {
        // Returns the same reference as getWeatherAlerts, so a change to either list is seen
        // through both.
        return weatherAlerts;
    }
}
