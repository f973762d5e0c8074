/*
 * Room entity that caches one location's forecasts in a single row keyed by the location query
 * string. The day list, headline, minute precipitation and air-quality list each sit in one
 * column, so storing them needs a type converter registered with the database. The getters and
 * setters only pass the fields through.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.cydanex.lab.radar.weather.forecast.apps.model.Headline;
import com.cydanex.lab.radar.weather.forecast.apps.model.Minutes;

import java.util.List;

/**
 * The forecasts last fetched for one location (tbforecast): the days, the headline text, the
 * minute precipitation and the air-quality forecast, in the types ForecastData carries them.
 */
@Entity(tableName = "tbforecast")
public class ForecastRecord {
    /**
     * The query is the only key, so a second record for the same location collides with the stored
     * row rather than adding one.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "query")
    public String query = "";

    @ColumnInfo(name = "forecastblob")
    public List<DailyForecast> forecast;

    @ColumnInfo(name = "txtforecastblob")
    public Headline txtForecast;

    @ColumnInfo(name = "minforecastblob")
    public Minutes minForecast;

    @ColumnInfo(name = "aqiforecastblob")
    public List<AirQuality> aqiForecast;

    /**
     * Leaves every field unset except query, which starts empty so the non-null key column never
     * holds null.
     */
    public ForecastRecord() {
    }

    /**
     * Keeps the given lists and objects by reference, so later changes to them show in this
     * record.
     */
    public ForecastRecord(@NonNull String query, List<DailyForecast> forecast, Headline txtForecast,
                          Minutes minForecast, List<AirQuality> aqiForecast) {
        this.query = query;
        this.forecast = forecast;
        this.txtForecast = txtForecast;
        this.minForecast = minForecast;
        this.aqiForecast = aqiForecast;
    }

    @NonNull
    public String getQuery() {
        return query;
    }

    public void setQuery(@NonNull String query) {
        this.query = query;
    }

    public List<DailyForecast> getForecast() {
        return forecast;
    }

    public void setForecast(List<DailyForecast> forecast) {
        this.forecast = forecast;
    }

    public Headline getTxtForecast() {
        return txtForecast;
    }

    public void setTxtForecast(Headline txtForecast) {
        this.txtForecast = txtForecast;
    }

    public Minutes getMinForecast() {
        return minForecast;
    }

    public void setMinForecast(Minutes minForecast) {
        this.minForecast = minForecast;
    }

    public List<AirQuality> getAqiForecast() {
        return aqiForecast;
    }

    public void setAqiForecast(List<AirQuality> aqiForecast) {
        this.aqiForecast = aqiForecast;
    }
}
