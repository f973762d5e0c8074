package app.base.helpers

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * DialogFragment base class that guards UI work using LifecycleScope and safe view access.
 *
 * - View-bound methods do nothing (or return null) when the view lifecycle is not available.
 * - Avoids launching coroutines using viewLifecycleOwner directly (may throw if view is null).
 */
abstract class LifecycleDialogFragment : AppCompatDialogFragment() {

    fun runOnUiThread(action: Runnable) {
        // Main.immediate runs the action at once when already on the main thread instead of
        // posting it, and lifecycleScope cancels it once the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main.immediate) { action.run() }
    }
    fun runWhenStarted(action: Runnable) {
        // This waits for the fragment's own STARTED state, not the view's.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.Main.immediate) { action.run() }
        }
    }
    /** Runs block once the view lifecycle is STARTED; returns null when the view is absent. */
    fun launchWithView(block: suspend CoroutineScope.() -> Unit) =
        runCatching { viewLifecycleOwner.lifecycleScope }.getOrNull()?.launchWhenStarted(block)
    fun runWhenViewStarted(action: Runnable) {
        // viewLifecycleOwner throws IllegalStateException while no view exists, before
        // onCreateView or after onDestroyView, so runCatching turns that into null and nothing is
        // launched.
        runCatching { viewLifecycleOwner.lifecycleScope }
            .getOrNull()
            ?.launchWhenStarted {
                withContext(Dispatchers.Main.immediate) { action.run() }
            }
    }
    fun runWithView(action: Runnable) {
        runCatching { viewLifecycleOwner.lifecycleScope }
            .getOrNull()
            ?.let { it.launch(Dispatchers.Main.immediate) { action.run() } }
    }
    /**
     * Launch a coroutine tied to viewLifecycleOwner with graceful fallback when the view is absent.
     */
    fun launchWithViewIn(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) =
        runCatching { viewLifecycleOwner.lifecycleScope }.getOrNull()?.let { it.launch(context, block = block) }

    /** Returns true if the fragment lifecycle is at least INITIALIZED. */
    fun isLifecycleInitialized(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)

    /** Returns true when the fragment is at least CREATED and its view lifecycle is available and at least INITIALIZED. */
    fun isViewLifecycleReady(): Boolean {
        // Checked first so a destroyed fragment never touches viewLifecycleOwner.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return false
        return try {
            // DESTROYED ranks below INITIALIZED, so a destroyed view lifecycle yields false.
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        } catch (_: IllegalStateException) {
            false
        }
    }
}
