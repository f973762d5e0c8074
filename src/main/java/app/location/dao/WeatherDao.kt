/*
 * Room generates the code that runs each annotated query. Every table is keyed by a location's
 * query text, so the same string must be used across all four tables. The NOT IN deletes keep only
 * the listed queries. The hour reads rely on dateblob sorting in time order as DateConverters
 * writes it. Suspend methods run through Room off the caller's thread. LiveData and PagingSource
 * results refresh when their table changes. The two plain count methods block the caller.
 */
package app.location.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertRecord
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastRecord
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourForecastRecord
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast
import java.time.ZonedDateTime

/**
 * Reads and writes the cached weather of each saved location, keyed by the location's query:
 * current conditions (tbweather), alerts (tbalert), daily and other forecasts (tbforecast) and
 * one row per forecast hour (tbhourforecast). WeatherDaoImpl implements it.
 */
@Dao
interface WeatherDao {
    /**
     * REPLACE deletes a row that clashes on the primary key or a unique index and inserts the new
     * one, so saving again overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWeather(forecastData: ForecastData)

    /**
     * Not suspend, so it runs on the calling thread. Room refuses main-thread queries unless the
     * database allows them.
     */
    @Query("SELECT COUNT(*) FROM tbweather")
    fun countWeatherRecords(): Int

    /**
     * Removes every row whose query is not listed. An empty list deletes all rows, since nothing
     * is in an empty list.
     */
    @Query("DELETE FROM tbweather WHERE `query` NOT IN (:queries)")
    suspend fun deleteWeatherNotIn(queries: List<String>)

    /**
     * Matches by the entity's primary key; the passed object's other fields are not compared.
     */
    @Delete
    suspend fun deleteWeather(forecastData: ForecastData)

    /**
     * A null query makes = NULL, which is never true, so nothing is deleted. The same holds for
     * every nullable query argument below.
     */
    @Query("DELETE FROM tbweather WHERE `query` = :query")
    suspend fun deleteWeatherByQuery(query: String?)

    /**
     * Null when no row matches.
     */
    @Query("SELECT * FROM tbweather WHERE `query` = :query")
    suspend fun getWeather(query: String?): ForecastData?

    @Query("SELECT * FROM tbweather")
    suspend fun getAllWeather(): List<ForecastData>

    /**
     * Counts rows for one query. A null query counts 0 because = NULL never matches.
     */
    @Query("SELECT COUNT(*) FROM tbweather WHERE `query` = :query")
    suspend fun countWeatherForQuery(query: String?): Int

    /**
     * The same count as countWeatherRecords, but as a suspend call.
     */
    @Query("SELECT COUNT(*) FROM tbweather")
    suspend fun countWeatherAsync(): Int

    /**
     * REPLACE works as in insertWeather, so an alert record with the same key overwrites the
     * stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAlert(alertRecord: AlertRecord)

    @Delete
    suspend fun deleteAlert(alertRecord: AlertRecord)

    @Query("DELETE FROM tbalert WHERE `query` = :query")
    suspend fun deleteAlertByQuery(query: String?)

    @Query("DELETE FROM tbalert WHERE `query` NOT IN (:queries)")
    suspend fun deleteAlertsNotIn(queries: List<String>)

    @Query("SELECT * FROM tbalert WHERE `query` = :query")
    suspend fun getAlert(query: String?): AlertRecord?

    @Query("SELECT * FROM tbalert WHERE `query` = :query")
    fun observeAlert(query: String?): LiveData<AlertRecord?>

    @Query("SELECT * FROM tbalert")
    suspend fun getAllAlerts(): List<AlertRecord>

    @Query("SELECT COUNT(*) FROM tbalert")
    suspend fun countAlerts(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForecast(forecastRecord: ForecastRecord)

    @Delete
    suspend fun deleteForecast(forecastRecord: ForecastRecord)

    @Query("DELETE FROM tbforecast WHERE `query` = :query")
    suspend fun deleteForecastByQuery(query: String?)

    @Query("DELETE FROM tbforecast WHERE `query` NOT IN (:queries)")
    suspend fun deleteForecastsNotIn(queries: List<String>)

    @Query("SELECT * FROM tbforecast WHERE `query` = :query")
    suspend fun getForecast(query: String?): ForecastRecord?

    @Query("SELECT * FROM tbforecast WHERE `query` = :query")
    fun observeForecast(query: String?): LiveData<ForecastRecord?>

    /**
     * ORDER BY dateblob gives time order only because the stored text is fixed-width UTC. LIMIT 24
     * gives the first 24 stored hours, and a negative maxCount means no limit in SQLite.
     */
    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query ORDER BY `dateblob` LIMIT :maxCount")
    fun observeHourForecasts(query: String?, maxCount: Int): LiveData<List<HourlyForecast>>

    /**
     * The >= compares text, so startingFrom must be converted to the same form dateblob holds. A
     * null startingFrom makes >= NULL false and gives an empty list.
     */
    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query AND `dateblob` >= :startingFrom ORDER BY `dateblob` LIMIT :maxCount")
    fun observeHourForecastsFrom(query: String?, maxCount: Int, startingFrom: ZonedDateTime?): LiveData<List<HourlyForecast>>

    @Query("SELECT * FROM tbforecast")
    suspend fun getAllForecasts(): List<ForecastRecord>

    /**
     * The number of distinct queries in tbforecast.
     */
    @Query("SELECT COUNT(*) FROM (SELECT COUNT(*) FROM tbforecast GROUP BY `query`)")
    suspend fun countForecastQueries(): Int?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHourForecast(hourForecastRecord: HourForecastRecord)

    /**
     * Room inserts the whole collection in one transaction. An empty collection inserts nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHourForecasts(hourForecasts: Collection<HourForecastRecord>)

    @Delete
    suspend fun deleteHourForecast(hourForecastRecord: HourForecastRecord)

    /**
     * saveWeather calls this before inserting new hours, so hours from an older fetch that the new
     * one lacks do not stay.
     */
    @Query("DELETE FROM tbhourforecast WHERE `query` = :query")
    suspend fun deleteHourForecastsByQuery(query: String?)

    @Query("DELETE FROM tbhourforecast WHERE `query` NOT IN (:queries)")
    suspend fun deleteHourForecastsNotIn(queries: List<String>)

    @Query("SELECT COUNT(*) FROM tbhourforecast WHERE `query` = :query")
    suspend fun countHourForecasts(query: String?): Int

    /**
     * The inner query yields one row per distinct query, with NULL as one group. Counting those
     * rows counts the locations that have hours stored; an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM (SELECT COUNT(*) FROM tbhourforecast GROUP BY `query`)")
    suspend fun countHourForecastQueries(): Int

    /**
     * Only hrforecastblob is read, and Room turns it into HourlyForecast with a type converter.
     * Rows come in dateblob order.
     */
    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query ORDER BY `dateblob`")
    suspend fun getHourForecastsByQuery(query: String?): List<HourlyForecast>

    /**
     * The first count hours in time order. A count of 0 gives an empty list.
     */
    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query ORDER BY `dateblob` LIMIT :count")
    suspend fun getHourForecastsPage(query: String?, count: Int): List<HourlyForecast>

    /**
     * The earliest stored hour at or after afterDate. It is null when every stored hour is older.
     */
    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query AND `dateblob` >= :afterDate ORDER BY `dateblob` LIMIT 1")
    suspend fun getNextHourForecast(query: String?, afterDate: ZonedDateTime?): HourlyForecast?

    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query AND `dateblob` >= :date ORDER BY `dateblob` LIMIT :loadSize OFFSET :offset")
    suspend fun getHourForecastsPageFromOffset(query: String?, loadSize: Int, offset: Int, date: ZonedDateTime?): List<HourlyForecast>

    /**
     * The same rows as observeHourForecastsFrom, read once instead of observed.
     */
    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query AND `dateblob` >= :startingFrom ORDER BY `dateblob` LIMIT :count")
    suspend fun getHourForecastsPageAfter(query: String?, count: Int, startingFrom: ZonedDateTime?): List<HourlyForecast>

    /**
     * Room's PagingSource loads this ordered query in pages with LIMIT and OFFSET. It is
     * invalidated when tbhourforecast changes, so a pager then needs a new one.
     */
    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query ORDER BY `dateblob`")
    fun getHourForecastsFactory(query: String?): PagingSource<Int, HourlyForecast>

    @Query("SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = :query AND `dateblob` >= :startingFrom ORDER BY `dateblob`")
    fun getHourForecastsFactoryFrom(query: String?, startingFrom: ZonedDateTime?): PagingSource<Int, HourlyForecast>

    /**
     * LIKE runs on the stored location's JSON text, so the argument must be a pattern that matches
     * that text, such as a fragment wrapped in %. LIKE ignores ASCII case, and LIMIT 1 keeps one
     * match in no set order.
     */
    @Query("SELECT * FROM tbweather WHERE `locationblob` LIKE :location LIMIT 1")
    suspend fun searchWeather(location: String?): ForecastData?
}
