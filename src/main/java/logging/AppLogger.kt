/*
 * A static wrapper over Log.e at error level.
 */
package logging

import android.util.Log

/**
 * Writes the app's error messages to the system log.
 */
object AppLogger {
    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
