/*
 * Gives preference-list settings screens two ways to run code on the main thread inside the
 * fragment's lifecycle scope, so work not yet started when the fragment is destroyed is cancelled
 * instead of run.
 */
package base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceFragmentCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the settings screens: a preference list with helpers that run work on the main thread
 * while the fragment lives.
 */
abstract class BaseFragment : PreferenceFragmentCompat() {

    /**
     * Ready while the fragment is added and not yet destroyed.
     */
    fun isReady(): Boolean = isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

    /**
     * Main.immediate runs the action at once when already on the main thread; from another thread
     * it is posted, and dropped if the scope ends first.
     */
    fun runOnUiThread(action: Runnable) {
        lifecycleScope.launch(Dispatchers.Main.immediate) { action.run() }
    }

    /**
     * Launches on the main thread in the fragment's scope; an error in the block is printed, not
     * thrown.
     */
    fun launchSafely(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
}
