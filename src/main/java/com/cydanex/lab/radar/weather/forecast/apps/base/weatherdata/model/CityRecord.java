/*
 * Room entity for table "tbcity" with one row per distinct query string, which is the primary key,
 * plus an integer position column that callers set freely.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model;

import androidx.annotation.NonNull;

import androidx.room.PrimaryKey;
import androidx.room.Entity;

@Entity(tableName = "tbcity")
public class CityRecord {
    /**
     * Must not be null; a second row with the same query collides on this key.
     */
    @PrimaryKey
    @NonNull
    public String query;

    public int position;

    public int getPosition() {
        return position;
    }

    @NonNull
    public String getQuery() {
        return query;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuery(@NonNull String query) {
        this.query = query;
    }
}
