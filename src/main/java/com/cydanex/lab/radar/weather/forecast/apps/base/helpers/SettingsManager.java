/*
 * Every getter and setter goes straight through prefs() to one SharedPreferences file, and setters
 * use apply(), so a write is visible to the next read in the process at once and is saved to disk
 * later. Saved places are kept as JSON text. The device location is one LocationData object under
 * its own key. The searched places are one JSON array that each change reads whole, edits as a
 * list and writes back whole. Units have no keys of their own here; they are delegated to
 * AppPreferences2 as ints and mapped to string codes. Many methods are other names that return the
 * same stored value.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastRecord;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

import app.ads.AppPreferences2;
import app.location.dao.WeatherDao;
import app.util.AppContextHolder;
import common.ThemeMode;
import okio.Buffer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The app's settings as the screens, workers and widgets read and write them: the saved
 * locations (the device location, the searched places in their order, and which one is home),
 * the units, the weather source, refresh and notification switches, and the icon and theme
 * choices. Everything lives in the "PreferencesName" store that AppPreferences2 also uses, so the
 * int unit and interval values written there are the defaults read here. Every call reads the
 * store, so any number of instances see the same values.
 */
public class SettingsManager {
    /**
     * Renaming this would open an empty store, losing every saved place and switch for both this
     * class and AppPreferences2.
     */
    public static final String PREFERENCES_NAME = "PreferencesName";

    /**
     * The weather source a location belongs to when nothing else has been chosen.
     */
    public static final String DEFAULT_WEATHER_SOURCE = "accuweather";

    /**
     * The device location is stored apart from the searched list, so the list methods never move
     * or delete it.
     */
    private static final String KEY_GPS_LOCATION = "PreferencesGpsLocation";
    /**
     * Holds one JSON array of LocationData objects. The order in the array is the order
     * getFavorites returns.
     */
    private static final String KEY_FAVORITES = "PreferencesFavoriteLocations";
    private static final String KEY_LOCATION_ENABLED = "PreferencesLocationEnabled";
    private static final String KEY_LOCATION_READY = "PreferencesLocationReady";
    private static final String KEY_SETUP_COMPLETED = "PreferencesSetupCompleted";
    private static final String KEY_DATA_SOURCE = "PreferencesDataSource";
    private static final String KEY_LAUNCH_MODE = "PreferencesLaunchMode";
    private static final String KEY_UPDATE_TIME = "PreferencesUpdateTime";
    private static final String KEY_DAILY_NOTIFICATION_TIME = "PreferencesDailyNotificationTime";
    private static final String KEY_AUTO_DARK = "PreferencesAutoDark";
    private static final String KEY_THEME_MODE = "PreferencesThemeMode";
    private static final String KEY_ICON_PROVIDER = "PreferencesIconProvider";
    private static final String KEY_NOTIFICATION_ICON = "PreferencesNotificationIcon";
    private static final String KEY_EXTRA_CARDS = "PreferencesExtraCards";
    private static final String KEY_ALERTS = "PreferencesAlerts";

    // Keys AppPreferences2 declares for these switches and values; read and written here as well.
    private static final String KEY_DAILY_FUNCTION = "PreferencesDailyFuncationSwitch";
    private static final String KEY_FUNC_NOTIFICATION = "PreferencesFuncationNotificationSwitch";
    private static final String KEY_DARK_THEME = "PreferencesDarkTheme";
    private static final String KEY_WIDGET_REFRESH = "PreferencesWidgetRefresh";
    /**
     * Read as an int; this class reads it but never writes it.
     */
    private static final String KEY_UPDATE_INTERVAL = "PreferencesUpdateInterval";

    /**
     * Null only for the no-argument instance. In that case prefs() looks up a context on every
     * call.
     */
    @Nullable
    private final Context context;

    public SettingsManager(@NonNull Context context) {
        // Keeps the application context, so a passed Activity is not held by this object. When
        // that is null, the given context is used instead.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    /**
     * The app-wide instance is made before any context exists; it reads through the context
     * AppContextHolder holds once the application has started.
     */
    public SettingsManager() {
        // Leaves context null, so each call resolves the context through AppContextHolder at the
        // moment it runs.
        this.context = null;
    }

    private SharedPreferences prefs() {
        // Resolved anew on every call, so the no-argument instance works once AppContextHolder has
        // a context. Android returns the same cached SharedPreferences for a given name within a
        // process.
        Context c = context != null ? context : AppContextHolder.INSTANCE.getAppContext();
        return c.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The store is read on every call, so there is nothing to load ahead of a write.
     */
    public void loadSettings() {
        // Only touches the store; later reads do not depend on it.
        prefs();
    }

    // ---- saved locations ----

    @Nullable
    private static LocationData parseLocation(@Nullable String json) {
        // Null and empty text both mean nothing is stored and give null without parsing.
        if (json == null || json.isEmpty()) return null;
        try {
            JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
            LocationData location = new LocationData();
            // fromJson swallows its own failures, so malformed text gives a LocationData holding
            // whichever fields were read, not null.
            location.fromJson(reader);
            return location;
        } catch (Exception e) {
            return null;
        }
    }

    @NonNull
    private static String writeLocation(@NonNull LocationData location) {
        Buffer buffer = new Buffer();
        location.toJson(JsonWriter.of(buffer));
        // readUtf8 drains the buffer and returns everything toJson wrote into it.
        return buffer.readUtf8();
    }

    /**
     * The searched places in the order the user gave them; the first is home when the device
     * location is off.
     */
    @NonNull
    public List<LocationData> getFavorites() {
        List<LocationData> list = new ArrayList<>();
        String json = prefs().getString(KEY_FAVORITES, null);
        if (json == null || json.isEmpty()) return list;
        try {
            // The stored text is one array. fromJson consumes each whole element, so the next loop
            // turn starts at the next element. A failure inside the array is logged, and the
            // places read so far are returned.
            JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
            reader.beginArray();
            while (reader.hasNext()) {
                LocationData location = new LocationData();
                location.fromJson(reader);
                list.add(location);
            }
            reader.endArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Replaces the stored list whole. If writing throws, nothing is saved and the old list stays
     * as it was.
     */
    private void saveFavorites(@NonNull List<LocationData> list) {
        Buffer buffer = new Buffer();
        try {
            JsonWriter writer = JsonWriter.of(buffer);
            writer.beginArray();
            for (LocationData location : list) {
                location.toJson(writer);
            }
            writer.endArray();
            writer.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        prefs().edit().putString(KEY_FAVORITES, buffer.readUtf8()).apply();
    }

    /**
     * Matches the exact query. An entry with a null query never matches, and a null query matches
     * nothing. Only the first match is returned, so with duplicate queries the update, move and
     * delete methods reach only the earliest entry.
     */
    private static int indexOf(@NonNull List<LocationData> list, @Nullable String query) {
        for (int i = 0; i < list.size(); i++) {
            String q = list.get(i).getQuery();
            if (q != null && q.equals(query)) return i;
        }
        return -1;
    }

    /**
     * Stores the device (GPS) location; null clears it.
     */
    public void saveLocation(@Nullable LocationData location) {
        if (location == null) {
            prefs().edit().remove(KEY_GPS_LOCATION).apply();
        } else {
            // Replaces any earlier device location whole and leaves the searched list untouched.
            prefs().edit().putString(KEY_GPS_LOCATION, writeLocation(location)).apply();
        }
    }

    /**
     * The device (GPS) location last saved, or null.
     */
    @Nullable
    public LocationData getSavedLocation() {
        // Gives null when nothing is stored or the key was removed.
        return parseLocation(prefs().getString(KEY_GPS_LOCATION, null));
    }

    /**
     * Same result as getSavedLocation.
     */
    @Nullable
    public LocationData loadSavedLocation() {
        return getSavedLocation();
    }

    /**
     * Adds a searched place to the end of the list, or replaces the entry with the same query
     * where it stands.
     */
    public void updateLocation(@NonNull LocationData location) {
        // For example, with [A, B], a new B' that has B's query gives [A, B'], while a new C gives
        // [A, B, C].
        List<LocationData> list = getFavorites();
        int index = indexOf(list, location.getQuery());
        if (index >= 0) {
            list.set(index, location);
        } else {
            list.add(location);
        }
        saveFavorites(list);
    }

    @Nullable
    public LocationData loadLocationByQuery(@Nullable String query) {
        List<LocationData> list = getFavorites();
        int index = indexOf(list, query);
        return index >= 0 ? list.get(index) : null;
    }

    /**
     * Moves the place with this query to the position, clamped to the list; an unknown query
     * changes nothing.
     */
    public void updateFavoritesPosition(@Nullable String cityKey, int position) {
        List<LocationData> list = getFavorites();
        int index = indexOf(list, cityKey);
        if (index < 0) return;
        LocationData location = list.remove(index);
        // For example, moving A in [A, B, C] to position 5: after the removal the list is [B, C],
        // the index clamps to 2, and the result is [B, C, A]. A negative position puts the place
        // first.
        list.add(Math.max(0, Math.min(position, list.size())), location);
        saveFavorites(list);
    }

    /**
     * Removes the searched place with this query; an unknown query changes nothing.
     */
    public void deleteLocation(@Nullable String query) {
        List<LocationData> list = getFavorites();
        int index = indexOf(list, query);
        if (index < 0) return;
        list.remove(index);
        saveFavorites(list);
    }

    /**
     * The device location while location is on and one is saved, else the first searched place.
     */
    @Nullable
    public LocationData getHomeLocation() {
        // The device location is read before the check so it can still be returned last. With
        // location off and no searched places, a stored GPS location is home; with nothing stored
        // at all, the result is null.
        LocationData gps = getSavedLocation();
        if (isLocationEnabled() && gps != null) {
            return gps;
        }
        List<LocationData> list = getFavorites();
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return gps;
    }

    @Nullable
    public LocationData loadCurrentLocation() {
        // loadCurrentLocation and loadLocation give the same result as getHomeLocation.
        return getHomeLocation();
    }

    @Nullable
    public LocationData loadLocation() {
        return getHomeLocation();
    }

    public boolean isLocationEnabled() {
        // Off until set.
        return prefs().getBoolean(KEY_LOCATION_ENABLED, false);
    }

    public void setLocationEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_LOCATION_ENABLED, enabled).apply();
    }

    /**
     * usesGps and isAutoLocation read this same switch; they are not separate settings.
     */
    public boolean usesGps() {
        return isLocationEnabled();
    }

    public boolean isAutoLocation() {
        return isLocationEnabled();
    }

    /**
     * A GPS location asks for the permission while location is on.
     */
    public boolean isLocationRequestNeeded() {
        return isLocationEnabled();
    }

    public boolean isLocationReady() {
        return prefs().getBoolean(KEY_LOCATION_READY, false);
    }

    public void setLocationReady(boolean ready) {
        prefs().edit().putBoolean(KEY_LOCATION_READY, ready).apply();
    }

    /**
     * The device location is offered for confirmation until setup has marked it ready.
     */
    public boolean shouldConfirmLocation() {
        // For example, location on and never marked ready gives true. Location off gives false
        // whatever the ready flag holds.
        return isLocationEnabled() && !isLocationReady();
    }

    public boolean isSetupCompleted() {
        return prefs().getBoolean(KEY_SETUP_COMPLETED, false);
    }

    public void setSetupCompleted(boolean completed) {
        prefs().edit().putBoolean(KEY_SETUP_COMPLETED, completed).apply();
    }

    // ---- weather source and refresh ----

    @NonNull
    public String getDataSource() {
        // Gives DEFAULT_WEATHER_SOURCE until a source is set.
        return prefs().getString(KEY_DATA_SOURCE, DEFAULT_WEATHER_SOURCE);
    }

    public void setDataSource(@NonNull String source) {
        prefs().edit().putString(KEY_DATA_SOURCE, source).apply();
    }

    @NonNull
    public String getWeatherSource() {
        // Same stored value as getDataSource.
        return getDataSource();
    }

    /**
     * Minutes between weather refreshes, as AppPreferences2 stores them (180 when unset).
     */
    public int getRefreshInterval() {
        return prefs().getInt(KEY_UPDATE_INTERVAL, 180);
    }

    /**
     * When the weather was last updated, in UTC; the epoch until an update is recorded.
     */
    @NonNull
    public LocalDateTime getUpdateTime() {
        String value = prefs().getString(KEY_UPDATE_TIME, null);
        if (value != null) {
            try {
                // Parses the ISO-8601 text that setUpdateTime writes with LocalDateTime.toString.
                return LocalDateTime.parse(value);
            } catch (DateTimeParseException ignored) {
            }
        }
        // Text that cannot be parsed falls back to the epoch as well, rather than throwing.
        return LocalDateTime.of(1970, 1, 1, 0, 0);
    }

    public void setUpdateTime(@NonNull LocalDateTime time) {
        // toString writes local ISO-8601 text with no zone, so the caller must pass a UTC time for
        // getUpdateTime's meaning to hold.
        prefs().edit().putString(KEY_UPDATE_TIME, time.toString()).apply();
    }

    public void setWidgetRefresh(boolean refresh) {
        // Written under the key AppPreferences2 declares. Nothing in this class reads it back.
        prefs().edit().putBoolean(KEY_WIDGET_REFRESH, refresh).apply();
    }

    @NonNull
    public String getLaunchMode() {
        // Empty string when unset.
        return prefs().getString(KEY_LAUNCH_MODE, "");
    }

    public void setLaunchMode(@NonNull String mode) {
        prefs().edit().putString(KEY_LAUNCH_MODE, mode).apply();
    }

    // ---- notifications ----

    /**
     * The ongoing weather notification's switch; on until the user turns it off, as the app books
     * the notification from its first start.
     */
    public boolean isFuncNotificationEnabled() {
        return prefs().getBoolean(KEY_FUNC_NOTIFICATION, true);
    }

    public void setFuncNotificationEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_FUNC_NOTIFICATION, enabled).apply();
    }

    public boolean isDailyFunctionEnabled() {
        // Off until set. isDailyNotificationEnabled reads the same value.
        return prefs().getBoolean(KEY_DAILY_FUNCTION, false);
    }

    public void setDailyFunctionEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_DAILY_FUNCTION, enabled).apply();
    }

    /**
     * The daily forecast notification switch; the same value as isDailyFunctionEnabled.
     */
    public boolean isDailyNotificationEnabled() {
        return isDailyFunctionEnabled();
    }

    /**
     * The time of day of the daily notification, as "HH:mm".
     */
    @NonNull
    public String getDailyNotificationTime() {
        // Gives "09:00" when unset.
        return prefs().getString(KEY_DAILY_NOTIFICATION_TIME, "09:00");
    }

    public void setDailyNotificationTime(@NonNull String time) {
        prefs().edit().putString(KEY_DAILY_NOTIFICATION_TIME, time).apply();
    }

    /**
     * The forecast last stored for the place with this query, or null when none is stored. Reads
     * the weather database on the calling thread.
     */
    @Nullable
    public ForecastRecord getWeatherForecast(@Nullable String query) {
        // Chooses the context the same way prefs() does.
        Context c = context != null ? context : AppContextHolder.INSTANCE.getAppContext();
        WeatherDao dao = DataDb.getInstance(c).weatherDao();
        try {
            // runBlocking holds the calling thread until the suspending DAO query returns. The
            // lambda passes runBlocking's continuation to getForecast so the Kotlin suspend
            // function can be called from Java.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> dao.getForecast(query, continuation));
        } catch (InterruptedException e) {
            // If the waiting thread is interrupted, the result is reported as no forecast.
            return null;
        }
    }

    /**
     * "0" shows the temperature as the notification's small icon; anything else the weather icon.
     */
    @NonNull
    public String getNotificationIcon() {
        return prefs().getString(KEY_NOTIFICATION_ICON, "0");
    }

    @NonNull
    public String getNotificationIconType() {
        return getNotificationIcon();
    }

    public boolean isAlertsEnabled() {
        // On until set.
        return prefs().getBoolean(KEY_ALERTS, true);
    }

    public void setAlertsEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ALERTS, enabled).apply();
    }

    // ---- theme and icons ----

    public boolean isDarkThemeEnabled() {
        // Off until set. getThemeMode does not read this value.
        return prefs().getBoolean(KEY_DARK_THEME, false);
    }

    public void setDarkThemeEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_DARK_THEME, enabled).apply();
    }

    public boolean isAutoDarkEnabled() {
        return prefs().getBoolean(KEY_AUTO_DARK, false);
    }

    public void setAutoDarkEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_AUTO_DARK, enabled).apply();
    }

    /**
     * The light/dark mode of the screens (the drawer's choice), kept apart from the dark theme
     * switch, which the notification code turns on.
     */
    @NonNull
    public ThemeMode getThemeMode() {
        // Gives LIGHT when unset. valueOf throws IllegalArgumentException for text that is not a
        // ThemeMode constant name; setThemeMode stores name(), so the two match.
        return ThemeMode.valueOf(prefs().getString(KEY_THEME_MODE, ThemeMode.LIGHT.name()));
    }

    public void setThemeMode(@NonNull ThemeMode mode) {
        prefs().edit().putString(KEY_THEME_MODE, mode.name()).apply();
    }

    @NonNull
    public ThemeMode currentTheme() {
        return getThemeMode();
    }

    /**
     * The key of the icon set the cards draw with: "SimpleIcons", "BigIcons" or "RealIcons".
     */
    @NonNull
    public String getIconProviderKey() {
        return prefs().getString(KEY_ICON_PROVIDER, "SimpleIcons");
    }

    public void setIconProviderKey(@NonNull String key) {
        prefs().edit().putString(KEY_ICON_PROVIDER, key).apply();
    }

    /**
     * getIconType, getIconStyle, getIconTheme, getIconSet and getSelectedIconId all return the
     * same stored key.
     */
    @NonNull
    public String getIconType() {
        return getIconProviderKey();
    }

    @NonNull
    public String getIconStyle() {
        return getIconProviderKey();
    }

    @NonNull
    public String getIconTheme() {
        return getIconProviderKey();
    }

    @NonNull
    public String getIconSet() {
        return getIconProviderKey();
    }

    @NonNull
    public String getSelectedIconId() {
        return getIconProviderKey();
    }

    /**
     * Whether the precipitation and pressure cards are listed on the home screen.
     */
    public boolean shouldShowExtraCards() {
        // On until set.
        return prefs().getBoolean(KEY_EXTRA_CARDS, true);
    }

    // ---- units ----
    // Each unit is the int AppPreferences2 keeps (the unit dialog's row), read and written here
    // under its name.

    /**
     * "F" or "C".
     */
    @NonNull
    public String getTempUnitPref() {
        // 0 is Fahrenheit; any other int reads as Celsius.
        return AppPreferences2.instance.getTempUnit() == 0 ? "F" : "C";
    }

    public void setTempUnitPref(@NonNull String unit) {
        // Any string other than exactly "F", including a lowercase "f", stores Celsius (1).
        AppPreferences2.instance.setTempUnit("F".equals(unit) ? 0 : 1);
    }

    @NonNull
    public String getTemperatureUnit() {
        return getTempUnitPref();
    }

    @NonNull
    public String getTempUnit() {
        return getTempUnitPref();
    }

    /**
     * The unit code ("F" or "C") the allergy screen reads as its configured code.
     */
    @NonNull
    public String getCountryCode() {
        return getTempUnitPref();
    }

    /**
     * "MPH", "KMPH" or "MSEC".
     */
    @NonNull
    public String getSpeedUnitPref() {
        // 0 gives MPH and 2 gives MSEC; 1 and any other int fall to KMPH.
        switch (AppPreferences2.instance.getWindUnit()) {
            case 0:
                return "MPH";
            case 2:
                return "MSEC";
            default:
                return "KMPH";
        }
    }

    public void setSpeedUnitPref(@NonNull String unit) {
        // For example, "MSEC" stores 2 and "MPH" stores 0, while anything else, including "KMPH",
        // stores 1.
        AppPreferences2.instance.setWindUnit("MPH".equals(unit) ? 0 : "MSEC".equals(unit) ? 2 : 1);
    }

    @NonNull
    public String getSpeedUnit() {
        return getSpeedUnitPref();
    }

    @NonNull
    public String getWindUnit() {
        return getSpeedUnitPref();
    }

    public void setWindUnit(@NonNull String unit) {
        setSpeedUnitPref(unit);
    }

    /**
     * "MILLIBAR" or "INMERCURY".
     */
    @NonNull
    public String getPressureUnitPref() {
        // 0 is inches of mercury; any other int reads as millibars.
        return AppPreferences2.instance.getPressureUnit() == 0 ? "INMERCURY" : "MILLIBAR";
    }

    public void setPressureUnitPref(@NonNull String unit) {
        // Only exactly "INMERCURY" stores 0; any other string stores millibars (1).
        AppPreferences2.instance.setPressureUnit("INMERCURY".equals(unit) ? 0 : 1);
    }

    /**
     * "MILLIMETERS" or "INCHES".
     */
    @NonNull
    public String getPrecipUnitPref() {
        // 0 is inches; any other int reads as millimeters.
        return AppPreferences2.instance.getPrecipUnit() == 0 ? "INCHES" : "MILLIMETERS";
    }

    public void setPrecipUnitPref(@NonNull String unit) {
        // Only exactly "INCHES" stores 0; any other string stores millimeters (1).
        AppPreferences2.instance.setPrecipUnit("INCHES".equals(unit) ? 0 : 1);
    }

    /**
     * "MILES" or "KILOMETERS".
     */
    @NonNull
    public String getDistanceUnitPref() {
        // 0 is miles; any other int reads as kilometers.
        return AppPreferences2.instance.getVisibilityUnit() == 0 ? "MILES" : "KILOMETERS";
    }

    public void setDistanceUnitPref(@NonNull String unit) {
        // Only exactly "MILES" stores 0; any other string stores kilometers (1).
        AppPreferences2.instance.setVisibilityUnit("MILES".equals(unit) ? 0 : 1);
    }
}
