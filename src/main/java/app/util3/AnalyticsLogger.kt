/*
 * Writes the app's events to logcat. d and logDebug log at debug level, while logEvent and log log
 * at info level, appending the Bundle's text after the event name when params are given.
 */
package app.util3

import android.os.Bundle
import android.util.Log

/**
 * Records the app's screen and ad events. There is no analytics service in this build, so each
 * event goes to the log under the tag "Analytics".
 */
object AnalyticsLogger {
    private const val TAG = "Analytics"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        d(message)
    }

    @JvmStatic
    fun logEvent(event: String) {
        log(event)
    }

    @JvmStatic
    @JvmOverloads
    fun log(event: String, params: Bundle? = null) {
        Log.i(TAG, if (params == null) event else "$event $params")
    }
}
