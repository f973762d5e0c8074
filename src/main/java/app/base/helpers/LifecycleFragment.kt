/*
 * Runs coroutines and Runnables tied either to the fragment's own lifecycle or to its view's
 * lifecycle, and reports whether the fragment and its view are initialized. View-bound helpers
 * read viewLifecycleOwner inside runCatching, so calling them when there is no view skips the work
 * instead of throwing. Work launched on the view scope is cancelled when that view is destroyed.
 */
package app.base.helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class LifecycleFragment : Fragment() {

    /**
     * Respect onDestroyView, null if view is not initialized yet, or has already been destroyed.
     */
    fun runWithView(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job? {
        // viewLifecycleOwner throws when there is no view; runCatching turns that into null, so no
        // coroutine starts and the caller gets null.
        return runCatching { viewLifecycleOwner.lifecycleScope }
            .getOrNull()?.launch(context, block = block)
    }

    /**
     * Respect onDestroyView.
     */
    fun runWithView(action: Runnable) {
        runCatching { viewLifecycleOwner.lifecycleScope }.getOrNull()
            ?.launch(Dispatchers.Main.immediate) { action.run() }
    }

    fun isInitialized(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
    }

    fun isViewInitialized(): Boolean {
        // Below CREATED the check returns false without touching viewLifecycleOwner.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
            return false
        return try {
            viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        } catch (e: IllegalStateException) {
            false
        }
    }

    fun runOnUiThread(action: Runnable) {
        // Main.immediate runs the action inline when already on the main thread; the job is
        // cancelled with the fragment's own lifecycle, not its view's.
        lifecycleScope.launch(Dispatchers.Main.immediate) { action.run() }
    }

    /**
     * Runs the action on the main thread once the fragment is at least started.
     */
    fun runWhenStarted(action: Runnable) {
        // The block is held until the fragment reaches STARTED.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.Main.immediate) { action.run() }
        }
    }

    /**
     * Only when View is started.
     */
    fun launchWhenViewStarted(block: suspend CoroutineScope.() -> Unit): Job? {
        return runCatching { viewLifecycleOwner.lifecycleScope }.getOrNull()
            ?.launchWhenStarted(block)
    }

    /**
     * Only when View is started.
     */
    fun runWhenViewStarted(action: Runnable) {
        // If the view is destroyed before reaching STARTED, the view scope is cancelled and the
        // action never runs.
        runCatching { viewLifecycleOwner.lifecycleScope }.getOrNull()
            ?.launchWhenStarted { // Same as launchWhenStarted & withContext(Dispatchers.Main.immediate)
                withContext(Dispatchers.Main.immediate) { action.run() }
            }
    }
}
