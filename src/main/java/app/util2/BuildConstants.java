/*
 * Fixed build identifiers: application ID, release build type, and debug disabled.
 */
package app.util2;

public final class BuildConstants {

  public static final String APPLICATION_ID = "com.example.radar.weather.forecast.apps.apputils";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
