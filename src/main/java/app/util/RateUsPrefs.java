/*
 * Reads and writes values in the app's default SharedPreferences, which it looks up afresh from
 * the held application Context on each call, so AppContextHolder.init must have run first. The
 * typed get helpers return the caller's default when a key is absent, and the put helpers commit
 * through apply, which writes asynchronously. The rating helpers build on these with one flag
 * stored as an int and one millisecond timestamp.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import java.util.Set;

public class RateUsPrefs {
    public static final String KEY_APPRATE_OK = "AppPreferencesUtil_Apprate_ok";
    public static final String KEY_RATE_US_LAST_FIVE_STAR = "rate_us_last_five_star";

    public static boolean isApprateOk() {
        // Any stored nonzero int counts as done; an absent key reads as 0, so the result is false.
        return (getInt2(KEY_APPRATE_OK, 0) != 0);
    }

    public static void markApprateOk() {
        putInt2(KEY_APPRATE_OK, 1);
    }

    public static void setLastFiveStarTime(long timestampMs) {
        putLong2(KEY_RATE_US_LAST_FIVE_STAR, timestampMs);
    }

    public static long getLastFiveStarTime() {
        // Returns 0 when no five-star time has been saved.
        return getLong2(KEY_RATE_US_LAST_FIVE_STAR, 0L);
    }

    public static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.INSTANCE.getAppContext());
    }

    public static float getFloat2(String str, float f) {
        return getPrefs().getFloat(str, f);
    }

    public static int getInt2(String str, int i) {
        return getPrefs().getInt(str, i);
    }

    public static long getLong2(String str, long j) {
        return getPrefs().getLong(str, j);
    }

    public static String getString2(String str, @Nullable String str2) {
        return getPrefs().getString(str, str2);
    }

    public static Set<String> getStringSet2(String str, Set<String> set) {
        return getPrefs().getStringSet(str, set);
    }

    public static boolean getBoolean2(String str, boolean z) {
        return getPrefs().getBoolean(str, z);
    }

    public static void putFloat2(String str, float f) {
        // apply returns before the write reaches disk, but later reads in this process already see
        // the new value.
        getPrefs().edit().putFloat(str, f).apply();
    }

    public static void putInt2(String str, int i) {
        getPrefs().edit().putInt(str, i).apply();
    }

    public static void putLong2(String str, long j) {
        getPrefs().edit().putLong(str, j).apply();
    }

    public static void putString2(String str, @Nullable String str2) {
        getPrefs().edit().putString(str, str2).apply();
    }

    public static void putStringSet2(String str, Set<String> set) {
        getPrefs().edit().putStringSet(str, set).apply();
    }

    public static void putBoolean2(String str, boolean z) {
        getPrefs().edit().putBoolean(str, z).apply();
    }

}
