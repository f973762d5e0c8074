/*
 * Declares the Room database over the four weather tables and hands out one shared instance.
 * getInstance creates that instance lazily with double-checked locking on a volatile field. create
 * builds a separate instance on every call. getRepository wraps the shared instance's DAO in a new
 * AlertsRepository on each call.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertRecord;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastRecord;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourForecastRecord;

import app.location.dao.AlertsRepository;
import app.location.dao.DateConverters;
import app.location.dao.WeatherConverters;
import app.location.dao.WeatherDao;

/**
 * The app's weather cache: one database file, opened once per process and shared by the screens,
 * the workers and the widgets. Room builds DataDb_Impl for it.
 */
@Database(entities = {ForecastData.class, AlertRecord.class, ForecastRecord.class, HourForecastRecord.class},
        version = 1, exportSchema = false)
@TypeConverters({WeatherConverters.class, DateConverters.class})
public abstract class DataDb extends RoomDatabase {
    public static final String DATABASE_NAME = "weatherdata.db";

    // The field is volatile so that any thread seeing it non-null also sees a fully built database
    // under double-checked locking.
    private static volatile DataDb instance;

    public abstract WeatherDao weatherDao();

    @NonNull
    public static DataDb getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (DataDb.class) {
                // The check is repeated inside the lock, so two threads that both passed the first
                // check still build only one instance.
                if (instance == null) {
                    instance = create(context);
                }
            }
        }
        return instance;
    }

    /**
     * A new connection to the database file; the app keeps the one getInstance returns.
     */
    @NonNull
    public static DataDb create(@NonNull Context context) {
        // Room always gets the application context, whatever Context the caller passes. No
        // migrations or destructive fallback are registered here.
        return Room.databaseBuilder(context.getApplicationContext(), DataDb.class, DATABASE_NAME).build();
    }

    @NonNull
    public static AlertsRepository getRepository(@NonNull Context context) {
        return new AlertsRepository(getInstance(context).weatherDao());
    }
}
