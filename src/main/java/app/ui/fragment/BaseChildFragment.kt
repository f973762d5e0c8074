/*
 * Builds one message holder when needed and shows snackbars on it. showSnackbar makes the holder
 * on first need and then reuses it. onPause dismisses and clears it, so the first message after
 * resuming builds a fresh one.
 */
package app.ui.fragment

import android.app.Activity
import snackbar.SheetBehavior
import snackbar.SnackbarHelper

/**
 * A screen's fragment that shows messages through the [SheetBehavior] of [createInfoHolder], made
 * when a message first comes and dropped when the fragment is paused.
 */
abstract class BaseChildFragment : BaseFragment() {
    private var infoHolder: SheetBehavior? = null

    abstract fun createInfoHolder(activity: Activity): SheetBehavior

    fun showSnackbar(snackbar: SnackbarHelper) {
        val activity = activity ?: return
        // Messages are dropped silently while the fragment is detached or has no view.
        if (!isAdded || view == null) return
        val holder = infoHolder ?: createInfoHolder(activity).also { infoHolder = it }
        snackbar.showOn(holder, null)
    }

    override fun onPause() {
        infoHolder?.dismiss()
        infoHolder = null
        super.onPause()
    }
}
