/*
 * Implements WeatherDao over four SQLite tables (tbweather, tbalert, tbforecast, tbhourforecast),
 * turning compound model fields into text with WeatherConverters or DateConverters on write and
 * back on read. The constructor prepares insert and delete statements once. Methods taking a
 * Continuation pass a Callable to CoroutinesRoom.execute, and writes run inside their own
 * transaction. Reads bind a pooled RoomSQLiteQuery and release it after closing the cursor, except
 * that LiveData queries release theirs on finalize and paging sources keep theirs. Rows are
 * matched by the `query` column, and hourly rows are sorted and filtered by the text in
 * `dateblob`.
 */
package app.location.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertRecord;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastRecord;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourForecastRecord;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no mutable state of its own: every field is final and set in the constructor, so one
 * instance can serve calls from many threads, with Room's executors and pooled statements doing
 * the per-call work.
 */
public final class WeatherDaoImpl implements WeatherDao {
    /**
     * Shared handle for the statements, transactions and invalidation tracker used below; the
     * constructor binds each adapter and shared statement to this same database.
     */
    public final RoomDatabase database;

    /**
     * Reused INSERT OR REPLACE statement for tbweather rows, called only from insertWeather; a row
     * that collides with a uniqueness constraint replaces the older row rather than making the
     * insert fail.
     */
    public final EntityInsertionAdapter<ForecastData> weatherInsertionAdapter;

    /**
     * Reused INSERT OR REPLACE statement for tbalert, called only from insertAlert; its bind step
     * writes the query string and the converted alert list.
     */
    public final EntityInsertionAdapter<AlertRecord> alertInsertionAdapter;

    /**
     * Reused INSERT OR REPLACE statement for tbforecast, called only from insertForecast; four
     * forecast fields are stored as converter text next to the query.
     */
    public final EntityInsertionAdapter<ForecastRecord> forecastInsertionAdapter;

    /**
     * Reused INSERT OR REPLACE statement for tbhourforecast, shared by insertHourForecast for one
     * row and insertHourForecasts for a whole collection.
     */
    public final EntityInsertionAdapter<HourForecastRecord> hourForecastInsertionAdapter;

    /**
     * Deletes a tbweather row by matching only the entity's query value, so the other fields of
     * the ForecastData passed to deleteWeather play no part in choosing the row.
     */
    public final EntityDeletionOrUpdateAdapter<ForecastData> weatherDeletionAdapter;

    /**
     * Deletes tbalert rows whose query equals the AlertRecord's query; the alert list in the
     * record is not consulted.
     */
    public final EntityDeletionOrUpdateAdapter<AlertRecord> alertDeletionAdapter;

    /**
     * Deletes tbforecast rows whose query equals the ForecastRecord's query; the forecast blobs
     * are not consulted.
     */
    public final EntityDeletionOrUpdateAdapter<ForecastRecord> forecastDeletionAdapter;

    /**
     * Unlike the other deletion adapters, this one matches two columns, the query and the date
     * text, so a single hourly row can be removed without touching the other hours for that query.
     */
    public final EntityDeletionOrUpdateAdapter<HourForecastRecord> hourForecastDeletionAdapter;

    /**
     * Delete-by-string statement for tbweather, used by deleteWeatherByQuery; Room compiles it on
     * first acquire and hands the same compiled statement back while it is not in use.
     */
    public final SharedSQLiteStatement deleteWeatherByQueryStatement;

    /**
     * Delete-by-string statement for tbalert, acquired and released by deleteAlertByQuery.
     */
    public final SharedSQLiteStatement deleteAlertByQueryStatement;

    /**
     * Delete-by-string statement for tbforecast, acquired and released by deleteForecastByQuery.
     */
    public final SharedSQLiteStatement deleteForecastByQueryStatement;

    /**
     * Delete-by-string statement for tbhourforecast, used by deleteHourForecastsByQuery to drop
     * all hours of one query at once.
     */
    public final SharedSQLiteStatement deleteHourForecastByQueryStatement;

    /**
     * Only builds the adapter and statement objects; no SQL runs here, since each adapter asks for
     * its SQL text through createQuery when Room first compiles it.
     */
    public WeatherDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        // Each anonymous adapter pairs a SQL string with a bind method; the placeholder positions
        // in the string and the indexes used in bind have to stay in step, or values land in the
        // wrong columns.
        this.weatherInsertionAdapter = new EntityInsertionAdapter<ForecastData>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Ten placeholders in column order: location, update time, condition, atmosphere,
                // astronomy, precipitation, ttl, source, query, locale, matching bind indexes 1 to
                // 10 below.
                return "INSERT OR REPLACE INTO `tbweather` (`locationblob`,`update_time`,`conditionblob`,`atmosphereblob`,`astronomyblob`,`precipitationblob`,`ttl`,`source`,`query`,`locale`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one ForecastData onto the insert; each compound field is first turned into
            // text by its WeatherConverters method, and a null text result is stored as SQL NULL
            // rather than as a string.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    ForecastData entity) {
                // Index 1 holds the location text; getWeather and getAllWeather read it back
                // through WeatherConverters.toLocation, and searchWeather matches it with LIKE, so
                // its text form is also what searches see.
                final String locationString= WeatherConverters.fromLocation(entity.getLocation());
                if (locationString == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, locationString);
                }
                // Index 2 holds the update time as text, read back through
                // WeatherConverters.toUpdateTime.
                final String _tmp= WeatherConverters.fromUpdateTime(entity.getUpdateTime());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String conditionString= WeatherConverters.fromCondition(entity.getCondition());
                if (conditionString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, conditionString);
                }
                final String atmosphereString= WeatherConverters.fromAtmosphere(entity.getAtmosphere());
                if (atmosphereString == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, atmosphereString);
                }
                final String astronomyString= WeatherConverters.fromAstronomy(entity.getAstronomy());
                if (astronomyString == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, astronomyString);
                }
                final String precipString= WeatherConverters.fromPrecipitation(entity.getPrecipitation());
                if (precipString == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, precipString);
                }
                // ttl is bound as a plain long with no null branch, and on read it is taken with
                // getInt, also without a null check.
                statement.bindLong(7, entity.getTtl());
                // Source, query and locale are stored as given, with a null Java value written as
                // SQL NULL; the query column is what every lookup and delete in this class matches
                // on.
                if (entity.getSource() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSource());
                }
                if (entity.getQuery() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getQuery());
                }
                if (entity.getLocale() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getLocale());
                }
            }
        };
        // Alert rows carry only two values, the query string and the converted alert list.
        this.alertInsertionAdapter = new EntityInsertionAdapter<AlertRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Two placeholders: 1 is the query, 2 the alert list text, matching the bind
                // indexes below.
                return "INSERT OR REPLACE INTO `tbalert` (`query`,`weather_alerts`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    AlertRecord entity) {
                if (entity.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuery());
                }
                // The alert list goes through WeatherConverters.fromWeatherAlerts; getAlert,
                // observeAlert and getAllAlerts undo it with toWeatherAlerts.
                final String _tmp= WeatherConverters.fromWeatherAlerts(entity.getWeatherAlerts());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        // Forecast rows hold the query plus four converter-made text columns.
        this.forecastInsertionAdapter = new EntityInsertionAdapter<ForecastRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Five placeholders in the order query, forecast, text forecast, minute forecast,
                // air-quality forecast, matching bind indexes 1 to 5.
                return "INSERT OR REPLACE INTO `tbforecast` (`query`,`forecastblob`,`txtforecastblob`,`minforecastblob`,`aqiforecastblob`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    ForecastRecord entity) {
                if (entity.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuery());
                }
                // Each of the four forecast parts is converted separately, so one part being null
                // stores NULL in just its own column while the others are still written.
                final String _tmp= WeatherConverters.fromForecast(entity.getForecast());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1= WeatherConverters.fromTxtForecast(entity.getTxtForecast());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2= WeatherConverters.fromMinForecast(entity.getMinForecast());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                final String _tmp_3= WeatherConverters.fromAqiForecast(entity.getAqiForecast());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
            }
        };
        // Hourly rows are keyed in this class's queries by both the query string and the date
        // text.
        this.hourForecastInsertionAdapter = new EntityInsertionAdapter<HourForecastRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Three placeholders: query, date text and the converted hourly forecast.
                return "INSERT OR REPLACE INTO `tbhourforecast` (`query`,`dateblob`,`hrforecastblob`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    HourForecastRecord entity) {
                if (entity.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuery());
                }
                // The date is turned into text by DateConverters.fromZonedDateTime, the same call
                // used when binding date arguments for the `dateblob` filters later; if the two
                // sides ever differ, equality deletes and `>=` filters stop matching stored rows.
                final String _tmp= DateConverters.fromZonedDateTime(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // The hourly forecast itself is stored as text and read back alone, with
                // toHourForecast, by every hourly read method below.
                final String _tmp_1= WeatherConverters.fromHourForecast(entity.getHourForecast());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
            }
        };
        // Delete adapters bind only the key columns; the row count they return from handle is
        // discarded by the callers.
        this.weatherDeletionAdapter = new EntityDeletionOrUpdateAdapter<ForecastData>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Because SQL `=` never matches NULL, an entity whose query is null deletes
                // nothing here.
                return "DELETE FROM `tbweather` WHERE `query` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    ForecastData entity) {
                if (entity.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuery());
                }
            }
        };
        // Same key rule as the tbweather delete: the record's query must be non-null and equal for
        // a row to go.
        this.alertDeletionAdapter = new EntityDeletionOrUpdateAdapter<AlertRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `tbalert` WHERE `query` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    AlertRecord entity) {
                if (entity.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuery());
                }
            }
        };
        // Matches on query only, so it removes every tbforecast row sharing that query value.
        this.forecastDeletionAdapter = new EntityDeletionOrUpdateAdapter<ForecastRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `tbforecast` WHERE `query` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    ForecastRecord entity) {
                if (entity.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuery());
                }
            }
        };
        // Binds query then date text, in that order, to fit the two placeholders of its DELETE.
        this.hourForecastDeletionAdapter = new EntityDeletionOrUpdateAdapter<HourForecastRecord>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Both conditions must hold; a null query or a date that converts to null matches
                // no row, since `=` with NULL is never true.
                return "DELETE FROM `tbhourforecast` WHERE `query` = ? AND `dateblob` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    HourForecastRecord entity) {
                if (entity.getQuery() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getQuery());
                }
                // Uses the same DateConverters call as the insert so the stored text and the bound
                // text for one ZonedDateTime are identical.
                final String _tmp= DateConverters.fromZonedDateTime(entity.getDate());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
            }
        };
        // Same SQL as the weather deletion adapter, but taking a bare string instead of an entity,
        // so callers can delete without building a ForecastData.
        this.deleteWeatherByQueryStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query= "DELETE FROM tbweather WHERE `query` = ?";
                return _query;
            }
        };
        // Bare-string delete for tbalert, mirroring alertDeletionAdapter.
        this.deleteAlertByQueryStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query= "DELETE FROM tbalert WHERE `query` = ?";
                return _query;
            }
        };
        // Bare-string delete for tbforecast, mirroring forecastDeletionAdapter.
        this.deleteForecastByQueryStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query= "DELETE FROM tbforecast WHERE `query` = ?";
                return _query;
            }
        };
        // Removes all hourly rows for one query regardless of date, unlike
        // hourForecastDeletionAdapter which needs the date too.
        this.deleteHourForecastByQueryStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query= "DELETE FROM tbhourforecast WHERE `query` = ?";
                return _query;
            }
        };
    }

    /**
     * The Object return follows Kotlin's suspend convention from Java: it is either the result or
     * a suspension marker, and the Continuation receives the outcome later.
     */
    @Override
    public Object insertWeather(final ForecastData forecastData,
            final Continuation<? super Unit> $completion) {
        // Passing true makes Room run the Callable on its transaction executor, which serializes
        // it with other write transactions of this database.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // setTransactionSuccessful must come before endTransaction; if insert throws, the
                // finally block ends the transaction without that mark and the insert is rolled
                // back.
                database.beginTransaction();
                try {
                    weatherInsertionAdapter.insert(forecastData);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * A blocking call, unlike its neighbours: it runs on the caller's thread and returns the
     * number directly, so it should not be called from the main thread.
     */
    @Override
    public int countWeatherRecords() {
        final String _sql = "SELECT COUNT(*) FROM tbweather";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's check that this blocking query is not being made from inside a suspending
        // transaction, where it could wait on a connection that transaction holds.
        database.assertNotSuspendingTransaction();
        // Runs without copying the cursor and without a cancellation signal; the query carries no
        // arguments.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) without GROUP BY yields exactly one row, so this reads that row's value,
            // which is 0 for an empty table.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query goes back to Room, so the query is not
            // handed out again while still read from.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every tbweather row whose query is not in the given list, so after it runs only the
     * listed queries' rows remain.
     */
    @Override
    public Object deleteWeatherNotIn(final List<String> queries,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The SQL is built per call because the number of placeholders depends on the list
                // length, so this statement cannot be prepared once in the constructor.
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM tbweather WHERE `query` NOT IN (");
                // For a list of 3 queries this appends "?,?,?", giving NOT IN (?,?,?). An empty
                // list gives NOT IN (), which SQLite accepts as always true, so every row is
                // deleted. A very long list can exceed SQLite's limit on bound parameters.
                StringUtil.appendPlaceholders(_stringBuilder, queries.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                // Placeholders are numbered from 1 in list order. A null element is bound as NULL,
                // and under SQL's three-valued logic a NULL inside NOT IN makes the test unknown
                // for all other rows, so those rows are kept.
                for (String _item : queries) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Binding happens before the transaction starts; only the delete itself runs
                // between begin and end.
                database.beginTransaction();
                try {
                    // Rows whose own query is NULL are never matched by NOT IN against a non-empty
                    // list, so they survive this delete.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Runs the entity delete on the transaction executor; an absent row is not an error, the
     * delete simply affects nothing.
     */
    @Override
    public Object deleteWeather(final ForecastData forecastData,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    weatherDeletionAdapter.handle(forecastData);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Same effect as deleteWeather but keyed on a bare string; a null query is bound as NULL and
     * so deletes nothing.
     */
    @Override
    public Object deleteWeatherByQuery(final String query,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement, or a fresh one if another call
                // is using it at that moment.
                final SupportSQLiteStatement _stmt = deleteWeatherByQueryStatement.acquire();
                if (query == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, query);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Released in the finally block after the transaction ends, so the shared
                    // statement is returned even when the delete throws.
                    deleteWeatherByQueryStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Returns the ForecastData for one query, or null when no row has that query.
     */
    @Override
    public Object getWeather(final String query, final Continuation<? super ForecastData> $completion) {
        final String _sql = "SELECT * FROM tbweather WHERE `query` = ?";
        // The argument count 1 sizes the pooled query; binding happens here on the calling thread,
        // before the Callable runs on Room's query executor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The signal is handed to CoroutinesRoom.execute, which ties it to the calling coroutine's
        // cancellation.
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // false means a plain read on the query executor with no transaction around it.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ForecastData>() {
            @Override
            @Nullable
            public ForecastData call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // SELECT * gives no fixed column order, so each index is looked up by name; a
                    // missing column makes getColumnIndexOrThrow throw instead of reading the
                    // wrong field.
                    final int _cursorIndexOfLocationblob = CursorUtil.getColumnIndexOrThrow(_cursor, "locationblob");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final int _cursorIndexOfConditionblob = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionblob");
                    final int _cursorIndexOfAtmosphereblob = CursorUtil.getColumnIndexOrThrow(_cursor, "atmosphereblob");
                    final int _cursorIndexOfAstronomyblob = CursorUtil.getColumnIndexOrThrow(_cursor, "astronomyblob");
                    final int _cursorIndexOfPrecipitationblob = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationblob");
                    final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final ForecastData _result;
                    // Only the first row is used; if several rows shared a query, which one comes
                    // first is not fixed by the SQL.
                    if (_cursor.moveToFirst()) {
                        _result = new ForecastData();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLocationblob)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfLocationblob);
                        }
                        // Each blob column is read as text or null and handed to the matching
                        // WeatherConverters method, which rebuilds the model field from that text.
                        _result.location = WeatherConverters.toLocation(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _result.updateTime = WeatherConverters.toUpdateTime(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfConditionblob)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfConditionblob);
                        }
                        _result.condition = WeatherConverters.toCondition(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAtmosphereblob)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfAtmosphereblob);
                        }
                        _result.atmosphere = WeatherConverters.toAtmosphere(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAstronomyblob)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAstronomyblob);
                        }
                        _result.astronomy = WeatherConverters.toAstronomy(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfPrecipitationblob)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfPrecipitationblob);
                        }
                        _result.precipitation = WeatherConverters.toPrecipitation(_tmp_5);
                        // ttl is read without an isNull check, in contrast to the text columns.
                        _result.ttl = _cursor.getInt(_cursorIndexOfTtl);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSource);
                        }
                        _result.source = _tmp_6;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfQuery);
                        }
                        _result.query = _tmp_7;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfLocale);
                        }
                        _result.locale = _tmp_8;
                    } else {
                        // No matching row yields null, which the Continuation receives as the
                        // method's result.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The pooled query is released only after the single read, since this method
                    // runs it exactly once.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns every tbweather row; an empty table gives an empty list, not null.
     */
    @Override
    public Object getAllWeather(final Continuation<? super List<? extends ForecastData>> $completion) {
        final String _sql = "SELECT `tbweather`.`locationblob` AS `locationblob`, `tbweather`.`update_time` AS `update_time`, `tbweather`.`conditionblob` AS `conditionblob`, `tbweather`.`atmosphereblob` AS `atmosphereblob`, `tbweather`.`astronomyblob` AS `astronomyblob`, `tbweather`.`precipitationblob` AS `precipitationblob`, `tbweather`.`ttl` AS `ttl`, `tbweather`.`source` AS `source`, `tbweather`.`query` AS `query`, `tbweather`.`locale` AS `locale` FROM tbweather";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // true runs this read inside a transaction, so all rows come from one consistent state of
        // the table even if the cursor is filled in several passes.
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<? extends ForecastData>>() {
            @Override
            @NonNull
            public List<? extends ForecastData> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Columns are read by their position in the SELECT list.
                        final List<ForecastData> _result = new ArrayList<ForecastData>(_cursor.getCount());
                        // Each row builds a fresh ForecastData with the same conversions as
                        // getWeather, reading columns 0 to 9 in the order location, update time,
                        // condition, atmosphere, astronomy, precipitation, ttl, source, query,
                        // locale.
                        while (_cursor.moveToNext()) {
                            final ForecastData _item;
                            _item = new ForecastData();
                            final String _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(0);
                            }
                            _item.location = WeatherConverters.toLocation(_tmp);
                            final String _tmp_1;
                            if (_cursor.isNull(1)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(1);
                            }
                            _item.updateTime = WeatherConverters.toUpdateTime(_tmp_1);
                            final String _tmp_2;
                            if (_cursor.isNull(2)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(2);
                            }
                            _item.condition = WeatherConverters.toCondition(_tmp_2);
                            final String _tmp_3;
                            if (_cursor.isNull(3)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(3);
                            }
                            _item.atmosphere = WeatherConverters.toAtmosphere(_tmp_3);
                            final String _tmp_4;
                            if (_cursor.isNull(4)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(4);
                            }
                            _item.astronomy = WeatherConverters.toAstronomy(_tmp_4);
                            final String _tmp_5;
                            if (_cursor.isNull(5)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(5);
                            }
                            _item.precipitation = WeatherConverters.toPrecipitation(_tmp_5);
                            _item.ttl = _cursor.getInt(6);
                            final String _tmp_6;
                            if (_cursor.isNull(7)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(7);
                            }
                            _item.source = _tmp_6;
                            final String _tmp_7;
                            if (_cursor.isNull(8)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(8);
                            }
                            _item.query = _tmp_7;
                            final String _tmp_8;
                            if (_cursor.isNull(9)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(9);
                            }
                            _item.locale = _tmp_8;
                            _result.add(_item);
                        }
                        // The transaction made no changes, so marking it successful just lets it
                        // end normally.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        // Cursor close and query release sit inside the outer try, so both happen
                        // before endTransaction runs.
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Counts rows for one query; for example, two tbweather rows with query "x" give 2 and none
     * give 0. A null query gives 0, because `=` NULL matches nothing.
     */
    @Override
    public Object countWeatherForQuery(final String query,
            final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM tbweather WHERE `query` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) always yields one non-null row here, so callers receive a number;
                    // the null result only arises if the cursor has no row or a NULL value.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Suspending twin of countWeatherRecords: the same SQL, but run on Room's query executor and
     * delivered through the Continuation.
     */
    @Override
    public Object countWeatherAsync(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM tbweather";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Inserts or replaces one tbalert row inside its own write transaction.
     */
    @Override
    public Object insertAlert(final AlertRecord alertRecord,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    alertInsertionAdapter.insert(alertRecord);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes the alert row whose query equals the record's query; nothing happens when the
     * record's query is null.
     */
    @Override
    public Object deleteAlert(final AlertRecord alertRecord,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    alertDeletionAdapter.handle(alertRecord);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes tbalert rows for a bare query string through the shared statement, releasing it
     * after the transaction ends.
     */
    @Override
    public Object deleteAlertByQuery(final String query,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteAlertByQueryStatement.acquire();
                if (query == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, query);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAlertByQueryStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Keeps only alerts whose query is listed; for a list ["a", "b"] the SQL is NOT IN (?,?) and
     * rows with any other query are removed. An empty list removes every alert, and a list with a
     * null element removes none.
     */
    @Override
    public Object deleteAlertsNotIn(final List<String> queries,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM tbalert WHERE `query` NOT IN (");
                // Placeholder count follows the list size, so the statement is compiled fresh on
                // each call.
                StringUtil.appendPlaceholders(_stringBuilder, queries.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : queries) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the alert record for one query, or null when there is none.
     */
    @Override
    public Object getAlert(final String query,
            final Continuation<? super AlertRecord> $completion) {
        final String _sql = "SELECT * FROM tbalert WHERE `query` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AlertRecord>() {
            @Override
            @Nullable
            public AlertRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Looked up by name because the query uses SELECT *, so the column order is
                    // not fixed by the SQL.
                    final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
                    final int _cursorIndexOfWeatherAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_alerts");
                    final AlertRecord _result;
                    if (_cursor.moveToFirst()) {
                        _result = new AlertRecord();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfQuery);
                        }
                        _result.query = _tmp;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfWeatherAlerts)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfWeatherAlerts);
                        }
                        // The alert list is rebuilt from its stored text through
                        // WeatherConverters.toWeatherAlerts.
                        _result.weatherAlerts = WeatherConverters.toWeatherAlerts(_tmp_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns a LiveData that re-reads this query's alert whenever tbalert changes while the
     * LiveData is active. The argument is bound once here, so a different query needs a new
     * LiveData.
     */
    @Override
    public LiveData<AlertRecord> observeAlert(final String query) {
        final String _sql = "SELECT * FROM tbalert WHERE `query` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // Room's invalidation tracker watches tbalert and reruns the Callable after writes to it;
        // false means each rerun is a plain read without a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"tbalert"}, false, new Callable<AlertRecord>() {
            @Override
            @Nullable
            public AlertRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
                    final int _cursorIndexOfWeatherAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_alerts");
                    final AlertRecord _result;
                    if (_cursor.moveToFirst()) {
                        _result = new AlertRecord();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfQuery);
                        }
                        _result.query = _tmp;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfWeatherAlerts)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfWeatherAlerts);
                        }
                        _result.weatherAlerts = WeatherConverters.toWeatherAlerts(_tmp_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed, because the same bound query runs again on each
                    // invalidation.
                    _cursor.close();
                }
            }

            // The pooled query goes back to Room only when this Callable is garbage-collected,
            // which follows from the LiveData no longer being referenced.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every tbalert row inside one read transaction; an empty table gives an empty list.
     */
    @Override
    public Object getAllAlerts(final Continuation<? super List<? extends AlertRecord>> $completion) {
        final String _sql = "SELECT `tbalert`.`query` AS `query`, `tbalert`.`weather_alerts` AS `weather_alerts` FROM tbalert";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<? extends AlertRecord>>() {
            @Override
            @NonNull
            public List<? extends AlertRecord> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final List<AlertRecord> _result = new ArrayList<AlertRecord>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AlertRecord _item;
                            _item = new AlertRecord();
                            final String _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(0);
                            }
                            _item.query = _tmp;
                            final String _tmp_1;
                            if (_cursor.isNull(1)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(1);
                            }
                            _item.weatherAlerts = WeatherConverters.toWeatherAlerts(_tmp_1);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Total number of tbalert rows, 0 when empty, read outside any transaction.
     */
    @Override
    public Object countAlerts(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM tbalert";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Inserts or replaces one tbforecast row inside its own write transaction.
     */
    @Override
    public Object insertForecast(final ForecastRecord forecastRecord,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    forecastInsertionAdapter.insert(forecastRecord);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes tbforecast rows matching the record's query value; a null query matches nothing.
     */
    @Override
    public Object deleteForecast(final ForecastRecord forecastRecord,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    forecastDeletionAdapter.handle(forecastRecord);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes tbforecast rows for a bare query string through the shared statement, which is
     * released even if the delete throws.
     */
    @Override
    public Object deleteForecastByQuery(final String query,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteForecastByQueryStatement.acquire();
                if (query == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, query);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteForecastByQueryStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Keeps only tbforecast rows whose query appears in the list. The same edge cases as the other
     * NOT IN deletes apply: an empty list clears the table, and a null element keeps every row.
     */
    @Override
    public Object deleteForecastsNotIn(final List<String> queries,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM tbforecast WHERE `query` NOT IN (");
                StringUtil.appendPlaceholders(_stringBuilder, queries.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : queries) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the forecast record for one query, or null when no row has it.
     */
    @Override
    public Object getForecast(final String query, final Continuation<? super ForecastRecord> $completion) {
        final String _sql = "SELECT * FROM tbforecast WHERE `query` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ForecastRecord>() {
            @Override
            @Nullable
            public ForecastRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // All five columns are found by name; a schema missing one of them makes this
                    // throw rather than return a partial record.
                    final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
                    final int _cursorIndexOfForecastblob = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastblob");
                    final int _cursorIndexOfTxtforecastblob = CursorUtil.getColumnIndexOrThrow(_cursor, "txtforecastblob");
                    final int _cursorIndexOfMinforecastblob = CursorUtil.getColumnIndexOrThrow(_cursor, "minforecastblob");
                    final int _cursorIndexOfAqiforecastblob = CursorUtil.getColumnIndexOrThrow(_cursor, "aqiforecastblob");
                    final ForecastRecord _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ForecastRecord();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfQuery);
                        }
                        _result.query = _tmp;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfForecastblob)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfForecastblob);
                        }
                        // Each forecast part is rebuilt on its own, so a NULL column only affects
                        // the field it feeds.
                        _result.forecast = WeatherConverters.toForecast(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTxtforecastblob)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfTxtforecastblob);
                        }
                        _result.txtForecast = WeatherConverters.toTxtForecast(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMinforecastblob)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMinforecastblob);
                        }
                        _result.minForecast = WeatherConverters.toMinForecast(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAqiforecastblob)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAqiforecastblob);
                        }
                        _result.aqiForecast = WeatherConverters.toAqiForecast(_tmp_4);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * LiveData version of getForecast, rerun whenever tbforecast changes while observed.
     */
    @Override
    public LiveData<ForecastRecord> observeForecast(final String query) {
        final String _sql = "SELECT * FROM tbforecast WHERE `query` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // Only tbforecast is watched, so changes to the other tables never trigger a rerun here.
        return database.getInvalidationTracker().createLiveData(new String[]{"tbforecast"}, false, new Callable<ForecastRecord>() {
            @Override
            @Nullable
            public ForecastRecord call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
                    final int _cursorIndexOfForecastblob = CursorUtil.getColumnIndexOrThrow(_cursor, "forecastblob");
                    final int _cursorIndexOfTxtforecastblob = CursorUtil.getColumnIndexOrThrow(_cursor, "txtforecastblob");
                    final int _cursorIndexOfMinforecastblob = CursorUtil.getColumnIndexOrThrow(_cursor, "minforecastblob");
                    final int _cursorIndexOfAqiforecastblob = CursorUtil.getColumnIndexOrThrow(_cursor, "aqiforecastblob");
                    final ForecastRecord _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ForecastRecord();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfQuery);
                        }
                        _result.query = _tmp;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfForecastblob)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfForecastblob);
                        }
                        _result.forecast = WeatherConverters.toForecast(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTxtforecastblob)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfTxtforecastblob);
                        }
                        _result.txtForecast = WeatherConverters.toTxtForecast(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMinforecastblob)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMinforecastblob);
                        }
                        _result.minForecast = WeatherConverters.toMinForecast(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAqiforecastblob)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAqiforecastblob);
                        }
                        _result.aqiForecast = WeatherConverters.toAqiForecast(_tmp_4);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound query is kept for reruns and released only when this Callable is
            // collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observes up to maxCount hourly forecasts for one query, in `dateblob` order, rerun whenever
     * tbhourforecast changes.
     */
    @Override
    public LiveData<List<HourlyForecast>> observeHourForecasts(final String query,
            final int maxCount) {
        // ORDER BY compares the stored date text, so the result follows time order only as far as
        // that text sorts in time order. A maxCount of 24 yields at most the first 24 rows; SQLite
        // treats 0 as no rows and a negative limit as no limit.
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? ORDER BY `dateblob` LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        // The int limit is widened to long and bound to the second placeholder.
        _statement.bindLong(_argIndex, maxCount);
        // true runs each rerun inside a transaction, so the whole list comes from one consistent
        // state of the table.
        return database.getInvalidationTracker().createLiveData(new String[]{"tbhourforecast"}, true, new Callable<List<HourlyForecast>>() {
            @Override
            @NonNull
            public List<HourlyForecast> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        // Only the hrforecastblob column is selected, so column 0 is the whole
                        // row.
                        final List<HourlyForecast> _result = new ArrayList<HourlyForecast>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final HourlyForecast _item;
                            final String _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(0);
                            }
                            // The HourlyForecast comes straight from the converter, so the list
                            // holds whatever toHourForecast returns for each row, including for a
                            // NULL column.
                            _item = WeatherConverters.toHourForecast(_tmp);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // Released when the Callable is collected, since every rerun reuses this bound
                // query.
                _statement.release();
            }
        });
    }

    /**
     * Like observeHourForecasts but skips hours whose date text sorts before startingFrom.
     */
    @Override
    public LiveData<List<HourlyForecast>> observeHourForecastsFrom(final String query,
            final int maxCount, final ZonedDateTime startingFrom) {
        // For startingFrom at 09:00 and maxCount 3, the rows dated 09:00, 10:00 and 11:00 come
        // back, assuming the date text sorts in time order; a row dated exactly 09:00 is included
        // because the test is `>=`.
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? AND `dateblob` >= ? ORDER BY `dateblob` LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        final String _tmp;
        // The start date goes through the same DateConverters call used when rows are stored, so
        // both sides of `>=` compare the same text format. A null start binds NULL, and `>=` NULL
        // matches no row, giving an empty list.
        _tmp = DateConverters.fromZonedDateTime(startingFrom);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, maxCount);
        return database.getInvalidationTracker().createLiveData(new String[]{"tbhourforecast"}, true, new Callable<List<HourlyForecast>>() {
            @Override
            @NonNull
            public List<HourlyForecast> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final List<HourlyForecast> _result = new ArrayList<HourlyForecast>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final HourlyForecast _item;
                            final String _tmp_1;
                            if (_cursor.isNull(0)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(0);
                            }
                            _item = WeatherConverters.toHourForecast(_tmp_1);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns every tbforecast row inside one read transaction, using the column positions fixed
     * by the explicit SELECT list.
     */
    @Override
    public Object getAllForecasts(
            final Continuation<? super List<? extends ForecastRecord>> $completion) {
        final String _sql = "SELECT `tbforecast`.`query` AS `query`, `tbforecast`.`forecastblob` AS `forecastblob`, `tbforecast`.`txtforecastblob` AS `txtforecastblob`, `tbforecast`.`minforecastblob` AS `minforecastblob`, `tbforecast`.`aqiforecastblob` AS `aqiforecastblob` FROM tbforecast";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<? extends ForecastRecord>>() {
            @Override
            @NonNull
            public List<? extends ForecastRecord> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final List<ForecastRecord> _result = new ArrayList<ForecastRecord>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ForecastRecord _item;
                            _item = new ForecastRecord();
                            final String _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(0);
                            }
                            _item.query = _tmp;
                            final String _tmp_1;
                            if (_cursor.isNull(1)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(1);
                            }
                            _item.forecast = WeatherConverters.toForecast(_tmp_1);
                            final String _tmp_2;
                            if (_cursor.isNull(2)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(2);
                            }
                            _item.txtForecast = WeatherConverters.toTxtForecast(_tmp_2);
                            final String _tmp_3;
                            if (_cursor.isNull(3)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(3);
                            }
                            _item.minForecast = WeatherConverters.toMinForecast(_tmp_3);
                            final String _tmp_4;
                            if (_cursor.isNull(4)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(4);
                            }
                            _item.aqiForecast = WeatherConverters.toAqiForecast(_tmp_4);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Counts distinct query values in tbforecast rather than rows.
     */
    @Override
    @Nullable
    public Object countForecastQueries(final Continuation<? super Integer> $completion) {
        // The inner query yields one row per distinct query and the outer COUNT counts those rows.
        // For queries a, a, b it gives 2. All NULL queries fall into one group, and an empty table
        // gives 0.
        final String _sql = "SELECT COUNT(*) FROM (SELECT COUNT(*) FROM tbforecast GROUP BY `query`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Inserts or replaces one hourly row inside its own write transaction.
     */
    @Override
    public Object insertHourForecast(final HourForecastRecord hourForecastRecord,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    hourForecastInsertionAdapter.insert(hourForecastRecord);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Writes the whole collection in one transaction, so it commits all rows or none. For 48 rows
     * with a failure on the 30th, the missing success mark makes endTransaction roll back the 29
     * already written. An empty collection commits with no change.
     */
    @Override
    public Object insertHourForecasts(final Collection<? extends HourForecastRecord> hourForecasts,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The adapter reuses one compiled statement for each element, rebinding it per
                    // row.
                    hourForecastInsertionAdapter.insert(hourForecasts);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes the one hourly row whose query and date text both match the record.
     */
    @Override
    public Object deleteHourForecast(final HourForecastRecord hourForecastRecord,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    hourForecastDeletionAdapter.handle(hourForecastRecord);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes all hourly rows for a query at once, whatever their dates.
     */
    @Override
    public Object deleteHourForecastsByQuery(final String query,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteHourForecastByQueryStatement.acquire();
                if (query == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, query);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteHourForecastByQueryStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Keeps only hourly rows whose query is in the list. An empty list clears tbhourforecast, a
     * null element keeps every row, and rows with a NULL query survive any non-empty list.
     */
    @Override
    public Object deleteHourForecastsNotIn(final List<String> queries,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM tbhourforecast WHERE `query` NOT IN (");
                StringUtil.appendPlaceholders(_stringBuilder, queries.size());
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : queries) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Number of hourly rows stored for one query; a null query gives 0.
     */
    @Override
    public Object countHourForecasts(final String query,
            final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM tbhourforecast WHERE `query` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts distinct query values in tbhourforecast; for rows with queries a, a, a, b the inner
     * grouping yields 2 rows and the result is 2.
     */
    @Override
    public Object countHourForecastQueries(final Continuation<? super Integer> $completion) {
        final String _sql = "SELECT COUNT(*) FROM (SELECT COUNT(*) FROM tbhourforecast GROUP BY `query`)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns every hourly forecast for one query in date-text order, with no limit, read inside
     * one transaction.
     */
    @Override
    public Object getHourForecastsByQuery(final String query,
            final Continuation<? super List<? extends HourlyForecast>> $completion) {
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? ORDER BY `dateblob`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<? extends HourlyForecast>>() {
            @Override
            @NonNull
            public List<? extends HourlyForecast> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final List<HourlyForecast> _result = new ArrayList<HourlyForecast>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final HourlyForecast _item;
                            final String _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(0);
                            }
                            _item = WeatherConverters.toHourForecast(_tmp);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the first count hourly forecasts for one query in date-text order; SQLite reads 0 as
     * an empty result and a negative count as no limit.
     */
    @Override
    public Object getHourForecastsPage(final String query, final int count,
            final Continuation<? super List<? extends HourlyForecast>> $completion) {
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? ORDER BY `dateblob` LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, count);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<? extends HourlyForecast>>() {
            @Override
            @NonNull
            public List<? extends HourlyForecast> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final List<HourlyForecast> _result = new ArrayList<HourlyForecast>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final HourlyForecast _item;
                            final String _tmp;
                            if (_cursor.isNull(0)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(0);
                            }
                            _item = WeatherConverters.toHourForecast(_tmp);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns the earliest hourly forecast whose date text is at or after afterDate, or null if
     * none is. A row dated exactly afterDate counts, since the test is `>=`.
     */
    @Override
    public Object getNextHourForecast(final String query, final ZonedDateTime afterDate,
            final Continuation<? super HourlyForecast> $completion) {
        // LIMIT 1 after ORDER BY keeps only the smallest qualifying date text.
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? AND `dateblob` >= ? ORDER BY `dateblob` LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        final String _tmp;
        // The date is converted with the same DateConverters call as stored rows; a null result
        // binds NULL, which matches no row.
        _tmp = DateConverters.fromZonedDateTime(afterDate);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<HourlyForecast>() {
            @Override
            @Nullable
            public HourlyForecast call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final HourlyForecast _result;
                    // No qualifying row leaves the cursor empty and returns null.
                    if (_cursor.moveToFirst()) {
                        final String _tmp_1;
                        if (_cursor.isNull(0)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(0);
                        }
                        _result = WeatherConverters.toHourForecast(_tmp_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns one page of hourly forecasts dated at or after date, skipping offset matches first.
     */
    @Override
    public Object getHourForecastsPageFromOffset(final String query, final int loadSize,
            final int offset, final ZonedDateTime date,
            final Continuation<? super List<? extends HourlyForecast>> $completion) {
        // LIMIT takes loadSize and OFFSET takes offset. For loadSize 24 and offset 48 the result
        // is the 49th to 72nd matching rows in date-text order, or fewer if the matches run out.
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? AND `dateblob` >= ? ORDER BY `dateblob` LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = DateConverters.fromZonedDateTime(date);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, loadSize);
        _argIndex = 4;
        // Bound fourth, to fit the placeholder order in the SQL: query, date, limit, offset.
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<? extends HourlyForecast>>() {
            @Override
            @NonNull
            public List<? extends HourlyForecast> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final List<HourlyForecast> _result = new ArrayList<HourlyForecast>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final HourlyForecast _item;
                            final String _tmp_1;
                            if (_cursor.isNull(0)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(0);
                            }
                            _item = WeatherConverters.toHourForecast(_tmp_1);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns up to count hourly forecasts dated at or after startingFrom, in date-text order,
     * inside one read transaction.
     */
    @Override
    public Object getHourForecastsPageAfter(final String query, final int count,
            final ZonedDateTime startingFrom,
            final Continuation<? super List<? extends HourlyForecast>> $completion) {
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? AND `dateblob` >= ? ORDER BY `dateblob` LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = DateConverters.fromZonedDateTime(startingFrom);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        // count fills the LIMIT placeholder, the third one after query and date.
        _statement.bindLong(_argIndex, count);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<? extends HourlyForecast>>() {
            @Override
            @NonNull
            public List<? extends HourlyForecast> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                    try {
                        final List<HourlyForecast> _result = new ArrayList<HourlyForecast>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final HourlyForecast _item;
                            final String _tmp_1;
                            if (_cursor.isNull(0)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(0);
                            }
                            _item = WeatherConverters.toHourForecast(_tmp_1);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns a PagingSource over all hourly forecasts for one query in date-text order; the bound
     * query is handed to the source and is not released here.
     */
    @Override
    public PagingSource<Integer, HourlyForecast> getHourForecastsFactory(final String query) {
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? ORDER BY `dateblob`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // Room's LimitOffsetPagingSource runs the bound SQL with its own LIMIT and OFFSET for each
        // page, keyed by Integer position, and invalidates itself when tbhourforecast changes.
        return new LimitOffsetPagingSource<HourlyForecast>(_statement, database, "tbhourforecast") {
            // Turns one page's cursor into HourlyForecast objects; the paging source owns the
            // cursor, so it is not closed here.
            @Override
            @NonNull
            public List<HourlyForecast> convertRows(@NonNull final Cursor cursor) {
                final List<HourlyForecast> _result = new ArrayList<HourlyForecast>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final HourlyForecast _item;
                    final String _tmp;
                    if (cursor.isNull(0)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(0);
                    }
                    _item = WeatherConverters.toHourForecast(_tmp);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Same as getHourForecastsFactory but only for hours whose date text is at or after
     * startingFrom; a null start binds NULL, which yields an empty source.
     */
    @Override
    public PagingSource<Integer, HourlyForecast> getHourForecastsFactoryFrom(
            final String query, final ZonedDateTime startingFrom) {
        final String _sql = "SELECT `hrforecastblob` FROM tbhourforecast WHERE `query` = ? AND `dateblob` >= ? ORDER BY `dateblob`";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = DateConverters.fromZonedDateTime(startingFrom);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return new LimitOffsetPagingSource<HourlyForecast>(_statement, database, "tbhourforecast") {
            // Column 0 is the only selected column, hrforecastblob, so each row becomes one
            // converted HourlyForecast.
            @Override
            @NonNull
            public List<HourlyForecast> convertRows(@NonNull final Cursor cursor) {
                final List<HourlyForecast> _result = new ArrayList<HourlyForecast>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final HourlyForecast _item;
                    final String _tmp_1;
                    if (cursor.isNull(0)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = cursor.getString(0);
                    }
                    _item = WeatherConverters.toHourForecast(_tmp_1);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    /**
     * Returns one tbweather row whose stored location text matches a LIKE pattern, or null if none
     * does.
     */
    @Override
    public Object searchWeather(final String location,
            final Continuation<? super ForecastData> $completion) {
        // The pattern is bound as given, so the caller must supply any % or _ wildcards itself;
        // SQLite's LIKE ignores ASCII case by default. With no ORDER BY, which of several matches
        // comes back is not fixed.
        final String _sql = "SELECT * FROM tbweather WHERE `locationblob` LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (location == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, location);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ForecastData>() {
            @Override
            @Nullable
            public ForecastData call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // SELECT * again, so each column index is found by name before the first row
                    // is read into a ForecastData the same way as in getWeather.
                    final int _cursorIndexOfLocationblob = CursorUtil.getColumnIndexOrThrow(_cursor, "locationblob");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    final int _cursorIndexOfConditionblob = CursorUtil.getColumnIndexOrThrow(_cursor, "conditionblob");
                    final int _cursorIndexOfAtmosphereblob = CursorUtil.getColumnIndexOrThrow(_cursor, "atmosphereblob");
                    final int _cursorIndexOfAstronomyblob = CursorUtil.getColumnIndexOrThrow(_cursor, "astronomyblob");
                    final int _cursorIndexOfPrecipitationblob = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationblob");
                    final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
                    final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
                    final ForecastData _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ForecastData();
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLocationblob)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfLocationblob);
                        }
                        _result.location = WeatherConverters.toLocation(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfUpdateTime);
                        }
                        _result.updateTime = WeatherConverters.toUpdateTime(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfConditionblob)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfConditionblob);
                        }
                        _result.condition = WeatherConverters.toCondition(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfAtmosphereblob)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfAtmosphereblob);
                        }
                        _result.atmosphere = WeatherConverters.toAtmosphere(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAstronomyblob)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAstronomyblob);
                        }
                        _result.astronomy = WeatherConverters.toAstronomy(_tmp_4);
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfPrecipitationblob)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfPrecipitationblob);
                        }
                        _result.precipitation = WeatherConverters.toPrecipitation(_tmp_5);
                        _result.ttl = _cursor.getInt(_cursorIndexOfTtl);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfSource)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfSource);
                        }
                        _result.source = _tmp_6;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfQuery)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfQuery);
                        }
                        _result.query = _tmp_7;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfLocale)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfLocale);
                        }
                        _result.locale = _tmp_8;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Room asks this for converter classes that must be supplied as instances when the database is
     * built. An empty list means none is needed, because WeatherConverters and DateConverters are
     * called through static methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
