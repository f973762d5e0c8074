/*
 * Supplies DataDb's Room internals. createOpenHelper creates, drops, opens and validates the
 * schema of the four tables. createInvalidationTracker names the tables that can be observed,
 * clearAllTables empties them, and weatherDao lazily builds a single DAO. Room calls these while
 * building and opening the database. Table names, columns and keys here must stay in step with the
 * entity classes and with WeatherDaoImpl's statements. The schema hash written at creation must
 * equal the one given to RoomOpenHelper.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.location.dao.WeatherDao;
import app.location.dao.WeatherDaoImpl;

/**
 * Room's implementation of DataDb, as room-compiler 2.4.2 would generate it: the schema of the
 * four tables the DAO reads and writes, its check on open, and the DAO instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataDb_Impl extends DataDb {
    // The field is volatile and paired with the lock in weatherDao, so one DAO instance is
    // published to all threads.
    private volatile WeatherDao _weatherDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) carries schema version 1, matching DataDb's @Database version. Room needs a
        // migration path to open a file of any other version, and DataDb.create registers none.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names and order follow the INSERT statements of WeatherDaoImpl. Each
                // table is keyed by the location query; hours are keyed by query and date.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbweather` (`locationblob` TEXT, `update_time` TEXT, `conditionblob` TEXT, `atmosphereblob` TEXT, `astronomyblob` TEXT, `precipitationblob` TEXT, `ttl` INTEGER NOT NULL, `source` TEXT, `query` TEXT NOT NULL, `locale` TEXT, PRIMARY KEY(`query`))");
                // The key is query alone, so the table holds at most one alert row per location
                // query.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbalert` (`query` TEXT NOT NULL, `weather_alerts` TEXT, PRIMARY KEY(`query`))");
                // Also one row per query; every blob column may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbforecast` (`query` TEXT NOT NULL, `forecastblob` TEXT, `txtforecastblob` TEXT, `minforecastblob` TEXT, `aqiforecastblob` TEXT, PRIMARY KEY(`query`))");
                // The composite key allows many rows per query, one for each dateblob value.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbhourforecast` (`query` TEXT NOT NULL, `dateblob` TEXT NOT NULL, `hrforecastblob` TEXT, PRIMARY KEY(`query`, `dateblob`))");
                // Room stores the schema hash in this table and compares it on later opens with
                // the string passed to RoomOpenHelper below, so the two literals must stay
                // identical.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44b40ca17dd90d0481d01509048637da')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the four entity tables are dropped, not room_master_table. Each registered
                // callback then hears that a destructive migration ran.
                _db.execSQL("DROP TABLE IF EXISTS `tbweather`");
                _db.execSQL("DROP TABLE IF EXISTS `tbalert`");
                _db.execSQL("DROP TABLE IF EXISTS `tbforecast`");
                _db.execSQL("DROP TABLE IF EXISTS `tbhourforecast`");
                // The null check covers a database built with no callbacks added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // This runs once, after the tables are created in a new file, and forwards to each
                // registered callback.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored and the invalidation tracker started before user
                // callbacks run, so a callback that queries or observes already has a working
                // database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Full-text sync triggers are removed before migrating; none of the four tables
                // here is a full-text table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Empty because no step is needed after a migration for these tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            /**
             * Compares each table on disk with the schema above. A mismatch makes Room refuse
             * to open the file rather than read columns that are not there.
             */
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column holds the name, SQLite type, NOT NULL flag, position in the primary
                // key (0 for none) and default value. All of these must equal what TableInfo.read
                // finds on disk.
                final HashMap<String, TableInfo.Column> _columnsTbweather = new HashMap<String, TableInfo.Column>(10);
                _columnsTbweather.put("locationblob", new TableInfo.Column("locationblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbweather.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbweather.put("conditionblob", new TableInfo.Column("conditionblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbweather.put("atmosphereblob", new TableInfo.Column("atmosphereblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbweather.put("astronomyblob", new TableInfo.Column("astronomyblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbweather.put("precipitationblob", new TableInfo.Column("precipitationblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // ttl is the only NOT NULL column besides the key, matching INTEGER NOT NULL in
                // the CREATE statement.
                _columnsTbweather.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbweather.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Key position 1 with no other key columns means query alone is tbweather's
                // primary key.
                _columnsTbweather.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbweather.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The table is expected to have no foreign keys and no indices.
                final TableInfo _infoTbweather = new TableInfo("tbweather", _columnsTbweather, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTbweather = TableInfo.read(_db, "tbweather");
                if (! _infoTbweather.equals(_existingTbweather)) {
                    // Room refuses to open the file and reports this message. The message names
                    // the table and its entity class and prints the expected and found schema, so
                    // the differing column can be found.
                    return new RoomOpenHelper.ValidationResult(false, "tbweather(com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData).\n"
                            + " Expected:\n" + _infoTbweather + "\n"
                            + " Found:\n" + _existingTbweather);
                }
                final HashMap<String, TableInfo.Column> _columnsTbalert = new HashMap<String, TableInfo.Column>(2);
                _columnsTbalert.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbalert.put("weather_alerts", new TableInfo.Column("weather_alerts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTbalert = new TableInfo("tbalert", _columnsTbalert, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTbalert = TableInfo.read(_db, "tbalert");
                if (! _infoTbalert.equals(_existingTbalert)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbalert(com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.AlertRecord).\n"
                            + " Expected:\n" + _infoTbalert + "\n"
                            + " Found:\n" + _existingTbalert);
                }
                final HashMap<String, TableInfo.Column> _columnsTbforecast = new HashMap<String, TableInfo.Column>(5);
                _columnsTbforecast.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbforecast.put("forecastblob", new TableInfo.Column("forecastblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbforecast.put("txtforecastblob", new TableInfo.Column("txtforecastblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbforecast.put("minforecastblob", new TableInfo.Column("minforecastblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbforecast.put("aqiforecastblob", new TableInfo.Column("aqiforecastblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTbforecast = new TableInfo("tbforecast", _columnsTbforecast, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTbforecast = TableInfo.read(_db, "tbforecast");
                if (! _infoTbforecast.equals(_existingTbforecast)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbforecast(com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastRecord).\n"
                            + " Expected:\n" + _infoTbforecast + "\n"
                            + " Found:\n" + _existingTbforecast);
                }
                final HashMap<String, TableInfo.Column> _columnsTbhourforecast = new HashMap<String, TableInfo.Column>(3);
                _columnsTbhourforecast.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Key position 2 puts dateblob second in the composite key, after query, as in
                // PRIMARY KEY(query, dateblob).
                _columnsTbhourforecast.put("dateblob", new TableInfo.Column("dateblob", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTbhourforecast.put("hrforecastblob", new TableInfo.Column("hrforecastblob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _infoTbhourforecast = new TableInfo("tbhourforecast", _columnsTbhourforecast, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingTbhourforecast = TableInfo.read(_db, "tbhourforecast");
                if (! _infoTbhourforecast.equals(_existingTbhourforecast)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbhourforecast(com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourForecastRecord).\n"
                            + " Expected:\n" + _infoTbhourforecast + "\n"
                            + " Found:\n" + _existingTbhourforecast);
                }
                // This is reached only when all four tables match, and Room then finishes opening
                // the file.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "44b40ca17dd90d0481d01509048637da");
        // The file name comes from Room's configuration, which DataDb.create fills from
        // DATABASE_NAME.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The maps are empty because there are no full-text shadow tables and no views; only the
        // four tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified when these tables change, and only tables named here can be
        // observed.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbweather", "tbalert", "tbforecast", "tbhourforecast");
    }

    @Override
    public void clearAllTables() {
        // Main-thread calls are rejected unless the builder allowed main-thread queries, which
        // DataDb.create does not.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The four deletes share one transaction, so either every table is emptied or none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbweather`");
            _db.execSQL("DELETE FROM `tbalert`");
            _db.execSQL("DELETE FROM `tbforecast`");
            _db.execSQL("DELETE FROM `tbhourforecast`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, whether or not it succeeded, a full WAL checkpoint moves
            // pending pages into the main file. VACUUM then shrinks that file. VACUUM cannot run
            // inside a transaction, so it is skipped while an outer one is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps WeatherDao to the converter classes WeatherDaoImpl reports it needs; Room checks
        // this against the converter instances given to the builder.
        _typeConvertersMap.put(WeatherDao.class, WeatherDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations at version 1, so both the spec set and the migration list
        // are empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public WeatherDao weatherDao() {
        // Once the DAO exists it is returned without locking. Otherwise the lock and the second
        // check make sure only one WeatherDaoImpl is built per database.
        if (_weatherDao != null) {
            return _weatherDao;
        } else {
            synchronized (this) {
                if (_weatherDao == null) {
                    _weatherDao = new WeatherDaoImpl(this);
                }
                return _weatherDao;
            }
        }
    }
}
