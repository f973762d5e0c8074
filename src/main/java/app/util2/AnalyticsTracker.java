/*
 * Wraps the default AppPreferences instance in a singleton that offers only int reads and writes.
 * getInstance returns the preferences themselves, while prefs returns this wrapper, whose getInt
 * and saveInt forward each call to them.
 */
package app.util2;

import androidx.annotation.NonNull;

import app.ads.AppPreferences;

/**
 * Small values the app keeps between runs, such as the drawer padding and the ad timing that
 * remote config hands out. They live in AppPreferences' default file, where the ad code reads
 * them back.
 */
public final class AnalyticsTracker {
    @NonNull
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * Private, so INSTANCE is the only wrapper there is.
     */
    private AnalyticsTracker() {
    }

    @NonNull
    public static AppPreferences getInstance() {
        return AppPreferences.Companion.getInstance();
    }

    @NonNull
    public static AnalyticsTracker prefs() {
        return INSTANCE;
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return getInstance().getInt(key, defaultValue);
    }

    public void saveInt(@NonNull String key, int value) {
        getInstance().putInt(key, value);
    }
}
