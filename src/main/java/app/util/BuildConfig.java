package app.util;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.example.radar.weather.forecast.apps.apprate";
    public final static String BUILD_TYPE = "release";
}
