/*
 * Lets a screen own its SheetBehavior's lifecycle: create or ensure it for an activity, stop or
 * detach it, and route SnackbarHelper messages through showSnackbar.
 */
package snackbar

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

/**
 * A screen that shows messages through its own [SheetBehavior], made when the screen is shown and
 * dropped when it is paused.
 */
interface SnackbarHost {
    fun createController(activity: Activity): SheetBehavior?

    fun ensureController(activity: Activity)

    fun stopController()

    fun detachController()

    fun showSnackbar(snackbar: SnackbarHelper, callback: Snackbar.Callback?)
}
