/*
 * Shows snackbars for a preference fragment through a lazily created SheetBehavior controller, and
 * posts toasts. ensureController or showSnackbar create the controller on demand. onPause
 * dismisses and drops it, and onResume rebuilds it only when the fragment is not hidden.
 * Subclasses decide how the controller is built through createController.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.preferences

import android.app.Activity
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import snackbar.SheetBehavior
import snackbar.SnackbarHelper
import snackbar.SnackbarHost
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

abstract class CustomPreferenceFragmentCompat : BaseFragment(), SnackbarHost {
    private var controller: SheetBehavior? = null

    /**
     * Dismisses before clearing the reference, so the sheet that was showing is closed while it
     * can still be reached.
     */
    override fun detachController() {
        stopController()
        controller = null
    }

    override fun stopController() {
        runOnUiThread { controller?.dismiss() }
    }

    @CallSuper
    override fun ensureController(activity: Activity) {
        // A second call while a controller exists does nothing, so one controller is kept until
        // detachController clears it.
        if (controller == null) {
            controller = createController(activity)
        }
    }

    abstract override fun createController(activity: Activity): SheetBehavior?

    override fun showSnackbar(
        snackbar: SnackbarHelper,
        callback: Snackbar.Callback?
    ) {
        launchSafely {
            activity?.let { activity ->
                if (isReady()) {
                    // Creates the controller here as well, so a snackbar requested after onPause
                    // cleared it still gets one, as long as isReady() passes.
                    if (controller == null) {
                        controller = createController(activity)
                    }
                    controller?.show(snackbar, callback)
                }
            }
        }
    }

    override fun onPause() {
        // Runs before super.onPause, so the controller is already gone when the base class pauses.
        detachController()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment gets no controller, and any sheet it still shows is dismissed instead.
        if (!isHidden) {
            ensureController(requireActivity())
        } else {
            stopController()
        }
    }

    fun showSnackbar(snackbar: SnackbarHelper) {
        showSnackbar(snackbar, null)
    }

    fun showToast(@StringRes resId: Int, duration: Int) {
        // The toast runs in lifecycleScope and is skipped if the fragment has no context by the
        // time the coroutine runs; the CharSequence overload below works the same way.
        lifecycleScope.launch {
            context?.let {
                Toast.makeText(it, resId, duration).show()
            }
        }
    }

    fun showToast(text: CharSequence?, duration: Int) {
        lifecycleScope.launch {
            context?.let {
                Toast.makeText(it, text, duration).show()
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Duration

}
