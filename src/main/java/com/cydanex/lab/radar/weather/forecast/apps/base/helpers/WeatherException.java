/*
 * Wraps a WeatherErrorType in a checked exception whose message is fixed by the type, with an
 * optional cause kept for the stack trace.
 */
package com.cydanex.lab.radar.weather.forecast.apps.base.helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.helpers.WeatherErrorType;

/**
 * A failed weather request, with its WeatherErrorType. The message is what the home screen shows
 * in its snackbar.
 */
public class WeatherException extends Exception {
    @NonNull
    private final WeatherErrorType type;

    public WeatherException(@NonNull WeatherErrorType type) {
        this(type, null);
    }

    public WeatherException(@NonNull WeatherErrorType type, @Nullable Throwable cause) {
        // The message is built before the field is set, which works because messageOf is static
        // and uses only its argument.
        super(messageOf(type), cause);
        this.type = type;
    }

    @NonNull
    public WeatherErrorType getType() {
        return type;
    }

    @NonNull
    private static String messageOf(@NonNull WeatherErrorType type) {
        // Switching on a null type throws NullPointerException, so the type must be non-null.
        switch (type) {
            case INVALIDAPIKEY:
                return "Invalid API key";
            case NOWEATHER:
                return "Unable to load weather data";
            case QUERYNOTFOUND:
                return "Location not found";
            default:
                // Every other WeatherErrorType reads as a network error.
                return "Network connection error";
        }
    }
}
