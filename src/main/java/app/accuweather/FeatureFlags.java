/*
 * There is one shared instance, reached through any of its three static getters. Nothing is
 * cached, so each alerts check reads the current setting through AppSettings.
 */
package app.accuweather;

import androidx.annotation.NonNull;

import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager;

import app.util4.AppSettings;

/**
 * Whether optional features are on. The weather alerts feature follows its setting.
 */
public final class FeatureFlags {
    @NonNull
    private static final FeatureFlags INSTANCE = new FeatureFlags();

    private final AlertsConfig alerts = new AlertsConfig();

    private FeatureFlags() {
    }

    @NonNull
    public static FeatureFlags get() {
        return INSTANCE;
    }

    @NonNull
    public static FeatureFlags getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static FeatureFlags instance() {
        return INSTANCE;
    }

    @NonNull
    public SettingsManager getSettings() {
        return AppSettings.getSettingsManager();
    }

    @NonNull
    public AlertsConfig alertsConfig() {
        return alerts;
    }

    /**
     * Holds no state. isEnabled asks the settings manager on every call, so a changed setting
     * takes effect at the next call.
     */
    public static final class AlertsConfig {
        public boolean isEnabled() {
            return AppSettings.getSettingsManager().isAlertsEnabled();
        }
    }
}
