/*
 * Keeps at most one snackbar per screen. show dismisses the current one, then builds a new
 * Snackbar on parent using the animation mode in state. When enabled is false it also gives the
 * snackbar a behavior that refuses swipes, then stores and shows it. The SnackbarHelper overload
 * hands control to SnackbarHelper.showOn, which comes back through the text overload and adds the
 * action to the snackbar it returns.
 */
package snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * The messages of one screen: snackbars are shown over [parent], the screen's root view. A
 * screen makes one when it resumes and dismisses it when it pauses.
 */
class SheetBehavior(private val parent: View) {

    /**
     * Whether a shown snackbar can be swiped away.
     */
    var enabled: Boolean = false

    /**
     * The animation mode of shown snackbars (Snackbar.ANIMATION_MODE_SLIDE or _FADE).
     */
    var state: Int = Snackbar.ANIMATION_MODE_SLIDE

    private var current: Snackbar? = null

    /**
     * Shows [text] for [duration] (a Snackbar.LENGTH_ value), replacing the one shown before.
     */
    fun show(text: CharSequence, duration: Int, callback: Snackbar.Callback?): Snackbar {
        // Dismissing first means a new message replaces the one held in current rather than
        // appearing over it.
        dismiss()
        val snackbar = Snackbar.make(parent, text, duration)
        snackbar.animationMode = state
        if (!enabled) {
            // The behavior is replaced only when swiping is off, so that canSwipeDismissView
            // answers false.
            snackbar.behavior = object : com.google.android.material.snackbar.BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean = false
            }
        }
        callback?.let { snackbar.addCallback(it) }
        current = snackbar
        snackbar.show()
        return snackbar
    }

    /**
     * Shows [snackbar] with its action, if it has one.
     */
    fun show(snackbar: SnackbarHelper, callback: Snackbar.Callback?) = snackbar.showOn(this, callback)

    fun dismiss() {
        current?.dismiss()
        current = null
    }
}
