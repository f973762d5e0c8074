/*
 * Keeps the app's settings in one named key-value store and mirrors most of them in static
 * LiveData holders that screens observe. An observe method seeds its holder from the matching
 * getter on first call, and setters push a new value into the holder and persist it, mostly to the
 * store and for some switches and the data source to AppSettings or NotificationManager2. Once a
 * holder has a value, its getter stops reading the store, so for the rest of the process the
 * holder is the source of truth for that setting. Cities, launch count and rate-us flags use the
 * same store through the nested holders, and initDefaults fills unit and format settings that
 * still read -1 from the device locale.
 */
package app.ads;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.util4.AppSettings;
import app.util4.NotificationManager2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Preferences singleton backed by the "PreferencesName" store. Provides
 * LiveData-backed getters/setters for the app settings, plus nested holders for the
 * city list, the launch counter and the rate-us state.
 *
 * Each setter that compares against the current value only writes when the value changed,
 * updating both the in-memory LiveData and the store.
 * Each getter returns the LiveData value if available, falling back to the store.
 * Boolean switches fall back to {@link AppSettings} when the LiveData holds no value.
 */
public final class AppPreferences2 {
    /**
     * The key constants repeat the literals that the methods below pass to the store. The methods
     * use the literals directly, so changing a constant's text does not move where any value is
     * stored.
     */
    @NotNull
    public static final String DAILY_FUNCTION_KEY = "PreferencesDailyFuncationSwitch";

    @NotNull
    public static final String DARK_THEME_KEY = "PreferencesDarkTheme";

    @NotNull
    public static final String DAI_TYPE_KEY = "PreferencesKEY_DA_ITYPE";

    @NotNull
    public static final String HOUR_HOLDER_TYPE = "Preferenceshour_holder_type";

    @NotNull
    public static final String VIP_TYPE_LOCAL_KEY = "PreferencesvipTypeLocal";

    @NotNull
    public static final String REMOVE_LOCATION = "shared_perference_remove_location";

    @NotNull
    public static final String VIP_TWO_TYPE_LOCAL_KEY = "PreferencesvipTwoTypeLocal";

    @NotNull
    public static final String PREFERENCES_NAME = "PreferencesName";

    @NotNull
    public static final String LATEST_CITY_TABLE_LOCAL_KEY = "PreferencesLastLocal";

    @NotNull
    public static final String TEMP_UNIT_KEY = "PreferencesTempUnit";

    @NotNull
    public static final String UPDATE_INTERVAL_KEY = "PreferencesUpdateInterval";

    @NotNull
    public static final String DARK_MODE_KEY = "PreferencesDarkMode";

    @NotNull
    public static final String WIND_UNIT_KEY = "PreferencesWindUnit";

    @NotNull
    public static final String RADAR_KEY = "PreferencesRadar";

    @NotNull
    public static final String LAST_ALLERGY_KET = "KEY_LAST_ALLERGY_KET";

    @NotNull
    public static final String PRESSURE_UNIT_KEY = "PreferencesPressureUnit";

    @NotNull
    public static final String PAGER_POSITION_KEY = "PreferencesPagerPosition";

    @NotNull
    public static final String CLOSE_TIME_KEY = "PreferencesCloseTime";

    @NotNull
    public static final String NOTIFICATION_THEME_KEY = "PreferencesNotificationTheme";

    @NotNull
    public static final String DATE_FROMAT_KEY = "PreferencesDateFormat";

    @NotNull
    public static final String TIME_FOMAT_KEY = "PreferenceeTimeFOrmat";

    @NotNull
    public static final String PREC_UNIT_KEY = "PreferencesPrecipUnit";

    @NotNull
    public static final String VISIBILITY_UNIT_KEY = "PreferencesVisibilityUnit";

    @NotNull
    public static final String WIDGET_REFRESH_KEY = "PreferencesWidgetRefresh";

    @NotNull
    public static final String ICON_TYPE_KEY = "PreferencesIconType";

    @NotNull
    public static final String BG_TYPE_KEY = "PreferencesBgType";

    @NotNull
    public static final String SHOW_DIALOG_KEY = "PreferencesDialogShow";

    @NotNull
    public static final String WIDGET_LOCATION_KEY = "PreferencesWidgetLocationLC";

    @NotNull
    public static final String UNSET = "-1";

    @NotNull
    public static final String NOTIFICATION_KEY = "PreferencesFuncationNotificationSwitch";

    /**
     * The constructor is private, so this object and INSTANCE are the only instance. The nested
     * holders reach its helpers statically, for example CityPrefs calling splitList and joinList.
     */
    @NotNull
    public static final AppPreferences2 instance = new AppPreferences2();
    /** The same instance, under the name the Java callers use. */
    @NotNull
    public static final AppPreferences2 INSTANCE = instance;

    /**
     * Opened once when the class loads, under the same name as PREFERENCES_NAME. Every read and
     * write in this file goes through this object, either directly or through getPreferences.
     */
    @NotNull
    @SuppressLint({"StaticFieldLeak"})
    public static final AppPreferences preferences = AppPreferences.Companion.getOrCreateDefault(AppPreferences.Companion, "PreferencesName", 0, 2, null);

    /**
     * Every holder starts with no value. The getters treat null as not loaded yet and read their
     * fallback instead. Because the holders are static, all screens share them and they outlive
     * any single screen.
     */
    @NotNull
    public static final MutableLiveData<String> locationLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> tempUnitLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> updateIntervalLiveData = new MutableLiveData<>();

    /**
     * Its fallback and its persistence both go to AppSettings, not the store.
     */
    @NotNull
    public static final MutableLiveData<String> dataSourceLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> darkModeLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> windUnitLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<String> lastAllergyLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> pressureUnitLiveData = new MutableLiveData<>();

    /**
     * This holder and the three below it persist through AppSettings rather than through the
     * store.
     */
    @NotNull
    public static final MutableLiveData<Boolean> darkThemeLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Boolean> dailyFunctionLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Boolean> autoDarkLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Boolean> funcNotificationLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Boolean> notificationLiveData = new MutableLiveData<>();

    /**
     * Besides setPagerPosition, setLocation also feeds this holder, because it hands each location
     * it receives to setPagerPosition.
     */
    @NotNull
    public static final MutableLiveData<String> pagerPositionLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> timeFormatLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> dateFormatLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> precipUnitLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> visibilityUnitLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> iconTypeLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> bgTypeLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> daItypeLiveData = new MutableLiveData<>();

    @NotNull
    public static final MutableLiveData<Integer> hourHolderTypeLiveData = new MutableLiveData<>();

    /**
     * Rate-us state kept under two separate flag keys plus a saved five-star time; whether the
     * user has rated is read from app.util.RateUsPrefs.isApprateOk.
     */
    public static final class RateUsPrefs {

        @NotNull
        public static final String rateUsKey = "shared_perference_rate_us_finish";

        @NotNull
        public static final String rateUsKeyOld = "sp_rate_us_finish";

        @NotNull
        public static final String fiveStarKey = "shared_perference_five_star_time";

        @NotNull
        public static final RateUsPrefs INSTANCE = new RateUsPrefs();

        private RateUsPrefs() {
        }

        /**
         * The legacy and current rate-us keys are independent and neither getter consults the
         * other; the app's callers read app.util.RateUsPrefs.isApprateOk instead.
         */
        public final boolean isLegacyRateUsFinished() {
            return AppPreferences2.getPreferences().getBooleanOrDefault("sp_rate_us_finish", false);
        }

        public final boolean isRateUsFinished() {
            return AppPreferences2.getPreferences().getBooleanOrDefault("shared_perference_rate_us_finish", false);
        }

        /**
         * Returns 0 when no time has been saved, so 0 marks that no five-star time was recorded.
         */
        public static final long getFiveStarTime() {
            return AppPreferences2.getPreferences().getLongOrDefault("shared_perference_five_star_time", 0L);
        }

        public final void setRateUsFinished(boolean value) {
            // Writes only the current key. The legacy key changes only through
            // setLegacyRateUsFinished.
            AppPreferences.putBooleanDefault(AppPreferences2.getPreferences(), "shared_perference_rate_us_finish", value, false, 4, null);
        }

        public final void setLegacyRateUsFinished(boolean value) {
            AppPreferences.putBooleanDefault(AppPreferences2.getPreferences(), "sp_rate_us_finish", value, false, 4, null);
        }

        /**
         * Stores the given value as is. Its meaning and unit come from the caller.
         */
        public static final void setFiveStarTime(long time) {
            AppPreferences.putLongDefault(AppPreferences2.getPreferences(), "shared_perference_five_star_time", time, false, 4, null);
        }
    }

    /**
     * Holds the saved city list and the chosen setting location, both as strings in the shared
     * store. The list is kept as one comma-joined string.
     */
    public static final class CityPrefs {

        @NotNull
        public static final String cityListKey = "PreferencesListCityTable";

        @NotNull
        public static final String settingLocationTableKey = "PreferencesSettingLocationTable";

        @NotNull
        public static final CityPrefs INSTANCE = new CityPrefs();

        private CityPrefs() {
        }

        @Nullable
        public final String getSettingLocation() {
            // Returns null when nothing has been saved, or after setSettingLocation(null) has
            // removed the key.
            return AppPreferences2.getPreferences().getStringOrDefault("PreferencesSettingLocationTable", null);
        }

        @NotNull
        public final List<String> getCityList() {
            // Reads the joined string, splits it with splitList and copies the result into a
            // mutable list, which addCity and removeCity change and write back. A missing or empty
            // stored value gives an empty list.
            return CollectionsKt.toMutableList(AppPreferences2.instance.splitList(AppPreferences2.preferences.getStringOrDefault("PreferencesListCityTable", null)));
        }

        public final void setSettingLocation(@Nullable String s1) {
            // A null argument removes the key rather than storing a value, so getSettingLocation
            // returns null again afterwards.
            if (s1 == null) {
                AppPreferences.removeDefault(AppPreferences2.getPreferences(), "PreferencesSettingLocationTable", false, 2, null);
            } else {
                AppPreferences.putStringDefault(AppPreferences2.getPreferences(), "PreferencesSettingLocationTable", s1, false, 4, null);
            }
        }

        public final void setCityList(@NotNull List<String> list) {
            // An empty list is stored as an empty string, which getCityList reads back as an empty
            // list. A city string that itself contains a comma is read back as two entries.
            AppPreferences.putStringDefault(AppPreferences2.getPreferences(), "PreferencesListCityTable", AppPreferences2.instance.joinList(list), false, 4, null);
        }

        /**
         * Appends only when the value is absent, so this path never adds a duplicate, and the
         * return value tells whether anything was written. Example: with [a, b] saved, addCity(b)
         * returns false and writes nothing, while addCity(c) stores "a,b,c".
         */
        public final boolean addCity(String s1) {
            List<String> mutableList = getCityList();
            if (mutableList.contains(s1)) {
                return false;
            }
            mutableList.add(s1);
            INSTANCE.setCityList(mutableList);
            return true;
        }

        /**
         * List.remove drops only the first match and returns false when there is none. In that
         * case nothing is written.
         */
        public final boolean removeCity(String s1) {
            List<String> mutableList = getCityList();
            if (!mutableList.remove(s1)) {
                return false;
            }
            INSTANCE.setCityList(mutableList);
            return true;
        }

        /**
         * Returns false and skips the write when the list is already empty. Otherwise it stores an
         * empty list, which is saved as an empty string.
         */
        public final boolean clearCities() {
            List<String> mutableList = getCityList();
            if (mutableList.isEmpty()) {
                return false;
            }
            setCityList(new ArrayList<>());
            return true;
        }
    }

    /**
     * Keeps the launch count in the store. Nothing in this class resets it.
     */
    public static final class LaunchCounter {

        @NotNull
        public static final String launcherCountKey = "PreferencesMainLauncherCount";

        @NotNull
        public static final LaunchCounter INSTANCE = new LaunchCounter();

        private LaunchCounter() {
        }

        public final int getLauncherCount() {
            // Reads 0 before the first increment.
            return AppPreferences2.getPreferences().getIntOrDefault("PreferencesMainLauncherCount", 0);
        }

        /**
         * Reads the count and then writes it plus one. At Integer.MAX_VALUE the int addition wraps
         * to Integer.MIN_VALUE.
         */
        public final void incrementLauncherCount() {
            int count = getLauncherCount();
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesMainLauncherCount", count + 1, false, 4, null);
        }
    }

    private AppPreferences2() {
    }

    /**
     * Returns the same store as the static field. The nested holders use this accessor for their
     * reads and writes.
     */
    public static final AppPreferences getPreferences() {
        return preferences;
    }

    @Nullable
    public final String getLastLocal() {
        // A plain stored value with no LiveData holder, so observers are not told when it changes.
        // Returns null when nothing has been saved.
        return AppPreferences2.getPreferences().getStringOrDefault("PreferencesLastLocal", null);
    }

    public final void setLastLocal(@Nullable String str) {
        // A null argument removes the key instead of storing a value, so getLastLocal returns null
        // again afterwards.
        if (str != null) {
            AppPreferences.putStringDefault(AppPreferences2.getPreferences(), "PreferencesLastLocal", str, false, 4, null);
        } else {
            AppPreferences.removeDefault(AppPreferences2.getPreferences(), "PreferencesLastLocal", false, 2, null);
        }
    }

    /**
     * Seeds the holder on the first call so a new observer gets the saved location at once.
     * LiveData.setValue must run on the main thread, so this method, the other observe methods and
     * the setters that touch a holder must be called there.
     */
    @NotNull
    public final LiveData<String> observeLocation() {
        MutableLiveData<String> liveData = locationLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getLocation());
        }
        return liveData;
    }

    @Nullable
    public final String getLocation() {
        // Falls back to the setting location saved by CityPrefs, not to the PreferencesLastLocal
        // value.
        String strF = locationLiveData.getValue();
        return strF == null ? CityPrefs.INSTANCE.getSettingLocation() : strF;
    }

    /**
     * Saves through CityPrefs, so passing null removes the saved location. After that call the
     * holder is set to null and getLocation reads CityPrefs again.
     */
    public final void setLocation(@Nullable String str) {
        if (!Intrinsics.areEqual(str, getLocation())) {
            CityPrefs.INSTANCE.setSettingLocation(str);
            locationLiveData.setValue(str);
        }
        // Runs on every call, even when the location is unchanged. setPagerPosition does its own
        // equality check, so a repeated value writes nothing.
        setPagerPosition(str);
    }

    @NotNull
    public final LiveData<Integer> observeWindUnit() {
        MutableLiveData<Integer> liveData = windUnitLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getWindUnit());
        }
        return liveData;
    }

    /**
     * Returns -1 when nothing has been saved. initDefaults treats -1 as unset and replaces it with
     * a default based on the locale.
     */
    public final int getWindUnit() {
        Integer numF = windUnitLiveData.getValue();
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesWindUnit", -1) : numF.intValue();
    }

    /**
     * Compares against getWindUnit, which reads the holder when it is loaded and the store
     * otherwise. Passing the current value therefore neither notifies observers nor writes to the
     * store.
     */
    public final void setWindUnit(int i2) {
        if (i2 != getWindUnit()) {
            windUnitLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesWindUnit", i2, false, 4, null);
        }
    }

    @NotNull
    public final LiveData<Integer> observeTimeFormat() {
        MutableLiveData<Integer> liveData = timeFormatLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getTimeFormat());
        }
        return liveData;
    }

    /**
     * Returns 1 when nothing has been saved.
     */
    public final int getTimeFormat() {
        Integer numF = timeFormatLiveData.getValue();
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferenceeTimeFOrmat", 1) : numF.intValue();
    }

    public final void setTimeFormat(int i2) {
        if (i2 != getTimeFormat()) {
            timeFormatLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferenceeTimeFOrmat", i2, false, 4, null);
        }
    }

    @NotNull
    public final LiveData<Integer> observeIconType() {
        MutableLiveData<Integer> liveData = iconTypeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getIconType());
        }
        return liveData;
    }

    public final int getIconType() {
        Integer numF = iconTypeLiveData.getValue();
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesIconType", 1) : numF.intValue();
    }

    /**
     * Unlike the unit setters, this writes and notifies observers on every call, even when the
     * value is unchanged.
     */
    public final void setIconType(int i2) {
        iconTypeLiveData.setValue(Integer.valueOf(i2));
        AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesIconType", i2, false, 4, null);
    }

    @NotNull
    public final LiveData<Integer> observeBgType() {
        MutableLiveData<Integer> liveData = bgTypeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getBgType());
        }
        return liveData;
    }

    public final int getBgType() {
        Integer numF = bgTypeLiveData.getValue();
        // Returns 0 when nothing has been saved.
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesBgType", 0) : numF.intValue();
    }

    /**
     * Writes and notifies observers on every call, with no equality check.
     */
    public final void setBgType(int i2) {
        bgTypeLiveData.setValue(Integer.valueOf(i2));
        AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesBgType", i2, false, 4, null);
    }

    @NotNull
    public final LiveData<Integer> observeHourHolderType() {
        MutableLiveData<Integer> liveData = hourHolderTypeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getHourHolderType());
        }
        return liveData;
    }

    public final int getHourHolderType() {
        Integer numF = hourHolderTypeLiveData.getValue();
        // Returns 0 when nothing has been saved.
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("Preferenceshour_holder_type", 0) : numF.intValue();
    }

    /**
     * Writes and notifies observers on every call, with no equality check.
     */
    public final void setHourHolderType(int i2) {
        hourHolderTypeLiveData.setValue(Integer.valueOf(i2));
        AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "Preferenceshour_holder_type", i2, false, 4, null);
    }

    @NotNull
    public final LiveData<Integer> observeDaItype() {
        MutableLiveData<Integer> liveData = daItypeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getDaItype());
        }
        return liveData;
    }

    public final int getDaItype() {
        Integer numF = daItypeLiveData.getValue();
        // Returns 0 when nothing has been saved.
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesKEY_DA_ITYPE", 0) : numF.intValue();
    }

    /**
     * Writes and notifies observers on every call, with no equality check.
     */
    public final void setDaItype(int i2) {
        daItypeLiveData.setValue(Integer.valueOf(i2));
        AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesKEY_DA_ITYPE", i2, false, 4, null);
    }

    @NotNull
    public final LiveData<Integer> observeTempUnit() {
        MutableLiveData<Integer> liveData = tempUnitLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getTempUnit());
        }
        return liveData;
    }

    /**
     * Returns -1 when nothing has been saved, which initDefaults replaces with 0 or 1 depending on
     * the locale's country.
     */
    public final int getTempUnit() {
        Integer numF = tempUnitLiveData.getValue();
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesTempUnit", -1) : numF.intValue();
    }

    public final void setTempUnit(int i2) {
        if (i2 != getTempUnit()) {
            tempUnitLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesTempUnit", i2, false, 4, null);
        }
    }

    @NotNull
    public final LiveData<Integer> observeVisibilityUnit() {
        MutableLiveData<Integer> liveData = visibilityUnitLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getVisibilityUnit());
        }
        return liveData;
    }

    /**
     * Returns -1 when nothing has been saved, which initDefaults replaces with a default based on
     * the language.
     */
    public final int getVisibilityUnit() {
        Integer numF = visibilityUnitLiveData.getValue();
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesVisibilityUnit", -1) : numF.intValue();
    }

    public final void setVisibilityUnit(int i2) {
        if (i2 != getVisibilityUnit()) {
            visibilityUnitLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesVisibilityUnit", i2, false, 4, null);
        }
    }

    @NotNull
    public final LiveData<Integer> observePressureUnit() {
        MutableLiveData<Integer> liveData = pressureUnitLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getPressureUnit());
        }
        return liveData;
    }

    public final int getPressureUnit() {
        Integer numF = pressureUnitLiveData.getValue();
        // Returns 1 when nothing has been saved, so initDefaults never treats the pressure unit as
        // unset.
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesPressureUnit", 1) : numF.intValue();
    }

    public final void setPressureUnit(int i2) {
        if (i2 != getPressureUnit()) {
            pressureUnitLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesPressureUnit", i2, false, 4, null);
        }
    }

    @NotNull
    public final LiveData<Integer> observePrecipUnit() {
        MutableLiveData<Integer> liveData = precipUnitLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getPrecipUnit());
        }
        return liveData;
    }

    /**
     * Returns -1 when nothing has been saved, which initDefaults replaces with a default based on
     * the country.
     */
    public final int getPrecipUnit() {
        Integer numF = precipUnitLiveData.getValue();
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesPrecipUnit", -1) : numF.intValue();
    }

    public final void setPrecipUnit(int i2) {
        if (i2 != getPrecipUnit()) {
            precipUnitLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesPrecipUnit", i2, false, 4, null);
        }
    }

    /**
     * Read from the store only, with false as the default. There is no holder, so nothing observes
     * this flag.
     */
    public final boolean isDialogShow() {
        return AppPreferences2.getPreferences().getBooleanOrDefault("PreferencesDialogShow", false);
    }

    public final void setDialogShow(boolean z2) {
        AppPreferences.putBooleanDefault(AppPreferences2.getPreferences(), "PreferencesDialogShow", z2, false, 4, null);
    }

    @NotNull
    public final LiveData<Boolean> observeNotification() {
        MutableLiveData<Boolean> liveData = notificationLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(Boolean.valueOf(isNotification()));
        }
        return liveData;
    }

    public final boolean isNotification() {
        Boolean boolValueOf = notificationLiveData.getValue();
        // Falls back to false, not to the store or NotificationManager2. A fresh process therefore
        // reports false until setNotification stores true.
        return boolValueOf == null
                ? false
                : boolValueOf;
    }

    /**
     * Hands the change to NotificationManager2 instead of the store. Because the getter starts at
     * false, calling setNotification(false) in a fresh process does nothing and never reaches
     * NotificationManager2.
     */
    public final void setNotification(boolean z2) {
        if (z2 != isNotification()) {
            notificationLiveData.setValue(Boolean.valueOf(z2));
            NotificationManager2.INSTANCE.setEnabled(z2);
        }
    }

    @NotNull
    public final LiveData<Boolean> observeFuncNotification() {
        MutableLiveData<Boolean> liveData = funcNotificationLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(Boolean.valueOf(isFuncNotification()));
        }
        return liveData;
    }

    public final boolean isFuncNotification() {
        Boolean boolValueOf = funcNotificationLiveData.getValue();
        return boolValueOf == null
                ? AppSettings.getInstance().isFuncNotificationEnabled()
                : boolValueOf;
    }

    /**
     * Persists through AppSettings, the same source the getter falls back to, so after a change
     * the holder and AppSettings hold the same value.
     */
    public final void setFuncNotification(boolean z2) {
        if (z2 != isFuncNotification()) {
            funcNotificationLiveData.setValue(Boolean.valueOf(z2));
            AppSettings.getInstance().setFuncNotificationEnabled(z2);
        }
    }

    @NotNull
    public final LiveData<Boolean> observeDailyFunction() {
        MutableLiveData<Boolean> liveData = dailyFunctionLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(Boolean.valueOf(isDailyFunction()));
        }
        return liveData;
    }

    public final boolean isDailyFunction() {
        Boolean boolValueOf = dailyFunctionLiveData.getValue();
        return boolValueOf == null ? AppSettings.getInstance().isDailyFunctionEnabled() : boolValueOf;
    }

    /**
     * Passes the change to AppSettings, where isDailyFunction reads it back once the holder is
     * empty in a new process.
     */
    public final void setDailyFunction(boolean z2) {
        if (z2 != isDailyFunction()) {
            dailyFunctionLiveData.setValue(Boolean.valueOf(z2));
            AppSettings.getInstance().setDailyFunctionEnabled(z2);
        }
    }

    @NotNull
    public final LiveData<Integer> observeUpdateInterval() {
        MutableLiveData<Integer> liveData = updateIntervalLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getUpdateInterval());
        }
        return liveData;
    }

    /**
     * Returns 180 when nothing has been saved.
     */
    public final int getUpdateInterval() {
        Integer numF = updateIntervalLiveData.getValue();
        return numF == null
                ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesUpdateInterval", 180)
                : numF.intValue();
    }

    public final void setUpdateInterval(int i2) {
        if (i2 != getUpdateInterval()) {
            updateIntervalLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesUpdateInterval", i2, false, 4, null);
        }
    }

    @NotNull
    public final LiveData<Integer> observeDarkMode() {
        MutableLiveData<Integer> liveData = darkModeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getDarkMode());
        }
        return liveData;
    }

    /**
     * Returns 3 when nothing has been saved.
     */
    public final int getDarkMode() {
        Integer numF = darkModeLiveData.getValue();
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesDarkMode", 3) : numF.intValue();
    }

    public final void setDarkMode(int i2) {
        if (i2 != getDarkMode()) {
            darkModeLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesDarkMode", i2, false, 4, null);
        }
    }

    @NotNull
    public final LiveData<Boolean> observeDarkTheme() {
        MutableLiveData<Boolean> liveData = darkThemeLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(Boolean.valueOf(isDarkTheme()));
        }
        return liveData;
    }

    public final boolean isDarkTheme() {
        Boolean boolValueOf = darkThemeLiveData.getValue();
        return boolValueOf == null ? AppSettings.getInstance().isDarkThemeEnabled() : boolValueOf;
    }

    /**
     * Passes the change to AppSettings, the fallback source of isDarkTheme.
     */
    public final void setDarkTheme(boolean z2) {
        if (z2 != isDarkTheme()) {
            darkThemeLiveData.setValue(Boolean.valueOf(z2));
            AppSettings.getInstance().setDarkThemeEnabled(z2);
        }
    }

    @NotNull
    public final LiveData<Boolean> observeAutoDark() {
        MutableLiveData<Boolean> liveData = autoDarkLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(Boolean.valueOf(isAutoDark()));
        }
        return liveData;
    }

    public final boolean isAutoDark() {
        Boolean boolValueOf = autoDarkLiveData.getValue();
        return boolValueOf == null
                ? AppSettings.getInstance().isAutoDarkEnabled()
                : boolValueOf;
    }

    /**
     * Passes the change to AppSettings, the fallback source of isAutoDark.
     */
    public final void setAutoDark(boolean z2) {
        if (z2 != isAutoDark()) {
            autoDarkLiveData.setValue(Boolean.valueOf(z2));
            AppSettings.getInstance().setAutoDarkEnabled(z2);
        }
    }

    @NotNull
    public final LiveData<Integer> observeDateFormat() {
        MutableLiveData<Integer> liveData = dateFormatLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getDateFormat());
        }
        return liveData;
    }

    /**
     * Returns 2 when nothing has been saved.
     */
    public final int getDateFormat() {
        Integer numF = dateFormatLiveData.getValue();
        return numF == null ? AppPreferences2.getPreferences().getIntOrDefault("PreferencesDateFormat", 2) : numF.intValue();
    }

    public final void setDateFormat(int i2) {
        if (i2 != getDateFormat()) {
            dateFormatLiveData.setValue(Integer.valueOf(i2));
            AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesDateFormat", i2, false, 4, null);
        }
    }

    /**
     * Uses a key that is not among the constants above. It is a plain stored value with default 0
     * and no holder.
     */
    public final int getWindy() {
        return AppPreferences2.getPreferences().getIntOrDefault("windy", 0);
    }

    public final void setWindy(int i2) {
        AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "windy", i2, false, 4, null);
    }

    /**
     * Uses a key that is not among the constants above. It is a plain stored value with default 0
     * and no holder.
     */
    public final int getDarkSky() {
        return AppPreferences2.getPreferences().getIntOrDefault("darkstky", 0);
    }

    public final void setDarkSky(int i2) {
        AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "darkstky", i2, false, 4, null);
    }

    /**
     * Read from the store only, with 0 as the default and no holder.
     */
    public final int getNotificationTheme() {
        return AppPreferences2.getPreferences().getIntOrDefault("PreferencesNotificationTheme", 0);
    }

    public final void setNotificationTheme(int i2) {
        AppPreferences.putIntDefault(AppPreferences2.getPreferences(), "PreferencesNotificationTheme", i2, false, 4, null);
    }

    /**
     * Read from the store only, with false as the default and no holder.
     */
    public final boolean isWidgetRefresh() {
        return AppPreferences2.getPreferences().getBooleanOrDefault("PreferencesWidgetRefresh", false);
    }

    public final void setWidgetRefresh(boolean z2) {
        AppPreferences.putBooleanDefault(AppPreferences2.getPreferences(), "PreferencesWidgetRefresh", z2, false, 4, null);
    }

    /**
     * Splits on commas and drops only the empty entries at the end. Empty entries at the start or
     * in the middle stay in the result. Null or empty input gives an empty list.
     */
    @NotNull
    public final List<String> splitList(@Nullable String str) {
        List list;
        if (str != null && str.length() != 0) {
            // The Kotlin Regex split with limit 0 keeps every piece, including empty ones at the
            // end, so the loop below trims them.
            List<String> parts = new Regex(",").split(str, 0);
            // drop trailing empty entries
            List trimmed = EmptyList.INSTANCE;
            if (!parts.isEmpty()) {
                // Walks backwards to the last non-empty piece. After previous(), nextIndex() is
                // that piece's index, so take(index + 1) keeps everything up to it. Example:
                // "a,b,," splits into [a, b, "", ""], the walk stops at b with index 1, and
                // take(2) gives [a, b]. For "," both pieces are empty, so trimmed stays an empty
                // list.
                ListIterator<String> iterator = parts.listIterator(parts.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        trimmed = CollectionsKt.take(parts, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            // Copies the pieces into an array and then back into a list. getCityList makes its own
            // mutable copy before anything changes it.
            String[] array = (String[]) trimmed.toArray(new String[0]);
            list = CollectionsKt.listOf(Arrays.copyOf(array, array.length));
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    @NotNull
    public final String joinList(@Nullable List<String> list) {
        // A null list and an empty list both give an empty string, which splitList turns back into
        // an empty list.
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            sb.append(list.get(i2));
            // The separator goes only between entries. Example: a, b and c become "a,b,c", and a
            // single entry is written alone with no separator.
            if (i2 != list.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Seeds the holder from getPagerPosition on the first call.
     */
    @NotNull
    public final LiveData<String> observePagerPosition() {
        MutableLiveData<String> liveData = pagerPositionLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getPagerPosition());
        }
        return liveData;
    }

    @Nullable
    public final String getPagerPosition() {
        String strF = pagerPositionLiveData.getValue();
        // Returns null when no position has been saved.
        return strF == null ? AppPreferences2.getPreferences().getStringOrDefault("PreferencesPagerPosition", null) : strF;
    }

    public final void setWidgetLocation(int i2, @Nullable String str) {
        AppPreferences.putStringDefault(
                AppPreferences2.getPreferences(),
                "PreferencesWidgetLocationLC" + i2,
                str,
                false,
                4,
                null);
    }

    @Nullable
    public final String getWidgetLocation(int i2) {
        // Each widget id has its own key; id 7 reads "PreferencesWidgetLocationLC7". The setter
        // builds its key the same way, and both must yield the same string for a saved location
        // to be read back.
        return AppPreferences2.getPreferences().getStringOrDefault("PreferencesWidgetLocationLC" + i2, null);
    }

    /**
     * Acts only when the value differs from getPagerPosition. A null value removes the stored key
     * and clears the holder, so later reads fall back to the store, which now holds nothing and
     * gives null.
     */
    public final void setPagerPosition(@Nullable String str) {
        if (!Intrinsics.areEqual(getPagerPosition(), str)) {
            pagerPositionLiveData.setValue(str);
            if (str == null) {
                AppPreferences.removeDefault(AppPreferences2.getPreferences(), "PreferencesPagerPosition", false, 2, null);
            } else {
                AppPreferences.putStringDefault(AppPreferences2.getPreferences(), "PreferencesPagerPosition", str, false, 4, null);
            }
        }
    }

    /**
     * Falls back to AppSettings, not to the store. setDataSource writes there as well.
     */
    @NotNull
    public final String getDataSource() {
        String strF = dataSourceLiveData.getValue();
        return strF == null ? AppSettings.getInstance().getDataSource() : strF;
    }

    @NotNull
    public final LiveData<String> observeDataSource() {
        MutableLiveData<String> liveData = dataSourceLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getDataSource());
        }
        return liveData;
    }

    public final void setDataSource(@NotNull String str) {
        if (!Intrinsics.areEqual(str, getDataSource())) {
            dataSourceLiveData.setValue(str);
            AppSettings.getInstance().setDataSource(str);
        }
    }

    /**
     * Read from the store only, with no holder. Returns null when nothing has been saved, and
     * setRadar(null) removes the key.
     */
    @Nullable
    public final String getRadar() {
        return AppPreferences2.getPreferences().getStringOrDefault("PreferencesRadar", null);
    }

    public final void setRadar(@Nullable String str) {
        if (str != null) {
            AppPreferences.putStringDefault(AppPreferences2.getPreferences(), "PreferencesRadar", str, false, 4, null);
        } else {
            AppPreferences.removeDefault(AppPreferences2.getPreferences(), "PreferencesRadar", false, 2, null);
        }
    }

    @Nullable
    public final String getLastAllergy() {
        String strF = lastAllergyLiveData.getValue();
        // When nothing has been saved it returns "n_allergy_grass" instead of null, so a first
        // read always yields a name.
        return strF == null ? AppPreferences2.getPreferences().getStringOrDefault("KEY_LAST_ALLERGY_KET", "n_allergy_grass") : strF;
    }

    @NotNull
    public final LiveData<String> observeLastAllergy() {
        MutableLiveData<String> liveData = lastAllergyLiveData;
        if (liveData.getValue() == null) {
            liveData.setValue(getLastAllergy());
        }
        return liveData;
    }

    /**
     * Compares against getLastAllergy, so the fallback name counts as the current value. Example:
     * in a fresh store, setLastAllergy("n_allergy_grass") finds the values equal and writes
     * nothing.
     */
    public final void setLastAllergy(@Nullable String str) {
        if (!Intrinsics.areEqual(str, getLastAllergy())) {
            lastAllergyLiveData.setValue(str);
            AppPreferences.putStringDefault(AppPreferences2.getPreferences(), "KEY_LAST_ALLERGY_KET", str, false, 4, null);
        }
    }

    /**
     * Uses a key that is not among the constants above. It is read from the store only, with false
     * as the default.
     */
    public final boolean isNeedResetMainFragment() {
        return AppPreferences2.getPreferences().getBooleanOrDefault("sp_need_resetart_mainfragment", false);
    }

    public final void setNeedResetMainFragment(boolean z2) {
        AppPreferences.putBooleanDefault(AppPreferences2.getPreferences(), "sp_need_resetart_mainfragment", z2, false, 4, null);
    }

    @Nullable
    public final Boolean getRemoveLocation() {
        // Returns the stored flag, or false when none is saved. After setRemoveLocation(null)
        // removes the key, it reads false again.
        return AppPreferences2.getPreferences().getBooleanOrDefault("shared_perference_remove_location", false);
    }

    public final void setRemoveLocation(@Nullable Boolean z2) {
        if (z2 != null) {
            AppPreferences.putBooleanDefault(AppPreferences2.getPreferences(), "shared_perference_remove_location", z2, false, 4, null);
        } else {
            AppPreferences.removeDefault(AppPreferences2.getPreferences(), "shared_perference_remove_location", false, 2, null);
        }
    }

    /**
     * Fills unset unit and format preferences with defaults derived from the device locale.
     */
    public final void initDefaults() {
        // Temperature unit is 0 when the default locale's country equals the US country code and 1
        // for any other country. Example: en_US gives 0 and en_GB gives 1.
        if (getTempUnit() == -1) {
            setTempUnit(!Intrinsics.areEqual(Locale.getDefault().getCountry(), Locale.US.getCountry())
                    ? 1
                    : 0);
        }
        // Wind unit is 0 for a language starting with "en", 2 for Russian matched regardless of
        // case, and 1 for all others. Example: de gives 1.
        if (getWindUnit() == -1) {
            String language = Locale.getDefault().getLanguage();
            String language2 = Locale.ENGLISH.getLanguage();
            setWindUnit(StringsKt.startsWith(language, language2, false)
                    ? 0
                    : StringsKt.equals("ru", Locale.getDefault().getLanguage(), true) ? 2 : 1);
        }
        // Visibility unit is 0 for a language starting with "en" and 1 for any other language.
        if (getVisibilityUnit() == -1) {
            String language4 = Locale.getDefault().getLanguage();
            String language5 = Locale.ENGLISH.getLanguage();
            setVisibilityUnit(!StringsKt.startsWith(language4, language5, false) ? 1 : 0);
        }
        // Date format is 1 only for exactly Locale.US, 0 for the listed languages, and 2 for the
        // rest. English is on the list, so en_GB gets 0. The getter's stored default is 2, so this
        // block runs only when -1 itself has been saved or set.
        if (getDateFormat() == -1) {
            Locale locale = Locale.getDefault();
            int dateFormat = 2;
            if (Intrinsics.areEqual(locale, Locale.US)) {
                dateFormat = 1;
            } else if (StringsKt.equals("ru", locale.getLanguage(), true)
                    || Intrinsics.areEqual(locale.getLanguage(), Locale.ENGLISH.getLanguage())
                    || Intrinsics.areEqual(locale.getLanguage(), Locale.FRANCE.getLanguage())
                    || Intrinsics.areEqual(locale.getLanguage(), Locale.ITALY.getLanguage())
                    || StringsKt.equals("fi", locale.getLanguage(), true)
                    || StringsKt.equals("no", locale.getLanguage(), true)
                    || StringsKt.equals("es", locale.getLanguage(), true)
                    || StringsKt.equals("th", locale.getLanguage(), true)) {
                dateFormat = 0;
            }
            setDateFormat(dateFormat);
        }
        // Precipitation calls contains on "us" with the country as the argument, ignoring case.
        // Country "US" therefore gives 0, while "DE" is not found and falls through to 1. The
        // second check sees the 0 just set and leaves it. An exception in this block is printed,
        // and the time format step still runs.
        try {
            String country = Locale.getDefault().getCountry();
            if (StringsKt.contains("us", country, true)) {
                if (getPrecipUnit() == -1) {
                    setPrecipUnit(0);
                }
            }
            if (getPrecipUnit() == -1) {
                setPrecipUnit(1);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // getTimeFormat defaults to 1, so this block runs only when -1 has been saved or set.
        // Inside the block getTimeFormat returns -1, which is not 1, so 0 is stored.
        if (getTimeFormat() == -1) {
            setTimeFormat(instance.getTimeFormat() != 1 ? 0 : 1);
        }
    }
}
