/*
 * One Handler on the main looper is made with the object and shared by every call. runDelayed is
 * only another name for postDelayed.
 */
package app.ads

import android.os.Handler
import android.os.Looper

/**
 * Runs a block on the main thread after a delay in milliseconds.
 */
object DelayedRunner {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(block: () -> Unit, delayMillis: Long) {
        handler.postDelayed(block, delayMillis)
    }

    @JvmStatic
    fun runDelayed(block: () -> Unit, delayMillis: Long) {
        postDelayed(block, delayMillis)
    }
}
