/*
 * A single entry point for the rate-us dialog; the overload without the flag leaves the activity
 * open when the dialog closes.
 */
package dialogs

import androidx.fragment.app.FragmentManager
import app.util.RateUsDialog

/**
 * The app's prompts shown from MainActivity: the rate-us dialog.
 */
object AppDialogs {
    /**
     * Shows the rate-us dialog. With closeActivityOnDismiss set, its close button finishes the
     * activity instead of only closing the dialog (the back-press prompt).
     */
    @JvmStatic
    @JvmOverloads
    fun show(fm: FragmentManager, closeActivityOnDismiss: Boolean = false) {
        RateUsDialog.newInstance(fm, closeActivityOnDismiss)
    }
}
