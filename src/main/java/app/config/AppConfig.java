/*
 * One eagerly built object that every static accessor returns. The many getters of the same type
 * are aliases of a few lookups. Context, settings, preferences and icon sources are looked up
 * afresh on each call, so they reflect what their holders hold at that moment. The coroutine scope
 * is created on first request and kept after that. Icon sources come from the icon registry of
 * HttpClientFactory's instance.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager;

import app.util.AppContextHolder;
import app.util4.AppSettings;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * App-wide access to the application context, the settings, the default preferences and a
 * coroutine scope that lives as long as the process. The context is the one AppContextHolder
 * holds, so the application must have started before any of these are read.
 */
public final class AppConfig {
    /**
     * Built when the class loads, so every static accessor returns this same object without any
     * lock.
     */
    @NonNull
    public static final AppConfig instance = new AppConfig();

    /**
     * Stays null until getAppScope first runs. Nothing here ever resets or cancels it.
     */
    private CoroutineScope appScope;

    private AppConfig() {
    }

    @NonNull
    public static AppConfig getInstance() {
        return instance;
    }

    @NonNull
    public static AppConfig get() {
        return instance;
    }

    @NonNull
    public static AppConfig instance() {
        return instance;
    }

    @NonNull
    public static AppConfig getAppLib() {
        return instance;
    }

    @NonNull
    public Context getContext() {
        // Read on each call rather than cached, so this object never holds a context of its own.
        return AppContextHolder.INSTANCE.getAppContext();
    }

    @NonNull
    public Context getAppContext() {
        return getContext();
    }

    // ---- settings ----

    @NonNull
    public SettingsManager getSettingsManager() {
        return AppSettings.getSettingsManager();
    }

    @NonNull
    public SettingsManager getSettings() {
        return getSettingsManager();
    }

    @NonNull
    public app.base.helpers.IconSource getIconSource() {
        // The registry itself serves as an IconSource, and it is fetched again on every call.
        return network.HttpClientFactory.getInstance().getIconRegistry();
    }

    @NonNull
    public app.base.helpers.IconSource getIconSource(@NonNull String key) {
        return network.HttpClientFactory.getInstance().getIconRegistry().findProvider(key);
    }

    @NonNull
    public SettingsManager settings() {
        return getSettingsManager();
    }

    /**
     * Units, app preferences and config all resolve to the one SettingsManager that AppSettings
     * gives.
     */
    @NonNull
    public SettingsManager getUnits() {
        return getSettingsManager();
    }

    @NonNull
    public SettingsManager getAppPrefs() {
        return getSettingsManager();
    }

    @NonNull
    public SettingsManager getConfig() {
        return getSettingsManager();
    }

    // ---- default preferences ----

    @NonNull
    public SharedPreferences getPreferences() {
        // Resolves the default preferences of the current application context on each call.
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    @NonNull
    public SharedPreferences preferences() {
        return getPreferences();
    }

    @NonNull
    public SharedPreferences getPrefs() {
        return getPreferences();
    }

    // ---- process-wide scope ----

    /**
     * Work launched here is not cancelled with any screen; it runs on the main thread unless a
     * dispatcher is given.
     */
    @NonNull
    public synchronized CoroutineScope getAppScope() {
        // The method is synchronized, so concurrent first calls create only one scope.
        if (appScope == null) {
            // MainScope pairs a SupervisorJob with the main dispatcher, so one failing child does
            // not cancel the others.
            appScope = CoroutineScopeKt.MainScope();
        }
        return appScope;
    }

    @NonNull
    public CoroutineScope getLifecycleScope() {
        // Despite its name, this is the same process-wide scope as getAppScope, not one bound to a
        // lifecycle.
        return getAppScope();
    }

    @NonNull
    public CoroutineScope getApplicationScope() {
        return getAppScope();
    }
}
