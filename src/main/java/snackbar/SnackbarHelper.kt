/*
 * Holds one message's text, duration and optional action until a SheetBehavior shows it. The
 * private constructor leaves the companion make functions as the only way in, and they keep the
 * Context so setAction can resolve string resources later. showOn passes the text and the
 * Duration's Snackbar length to SheetBehavior.show, then attaches the action to the snackbar that
 * call returns.
 */
package snackbar

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * A message to show at the bottom of a screen: its text, how long it stays, and an optional action
 * button. A screen's [SheetBehavior] shows it ([showOn]).
 */
class SnackbarHelper private constructor(val text: CharSequence?, val duration: Duration) {
    var actionText: CharSequence? = null
        private set
    var actionListener: View.OnClickListener? = null
        private set
    /**
     * Set only by make, and read only by the resource overload of setAction.
     */
    private var context: Context? = null

    /**
     * Resolves the resource with the context kept by make and stores the listener alongside it.
     */
    fun setAction(@StringRes resId: Int, listener: View.OnClickListener?) {
        setAction(context?.getText(resId), listener)
    }

    fun setAction(text: CharSequence?, listener: View.OnClickListener?) {
        actionText = text
        actionListener = listener
    }

    /**
     * Shows this message through [sheet], with its action if it has one.
     */
    fun showOn(sheet: SheetBehavior, callback: Snackbar.Callback?) {
        // A null text shows nothing and leaves any snackbar already shown in place, since
        // SheetBehavior.show is never reached.
        val text = text ?: return
        val snackbar = sheet.show(text, duration.length, callback)
        // Without action text the listener is never attached, even when one was set.
        actionText?.let { snackbar.setAction(it, actionListener) }
    }

    enum class Duration(val length: Int) {
        SHORT(Snackbar.LENGTH_SHORT),
        LONG(Snackbar.LENGTH_LONG),
        INDEFINITE(Snackbar.LENGTH_INDEFINITE)
    }

    companion object {
        @JvmStatic
        fun make(context: Context, @StringRes resId: Int, duration: Duration): SnackbarHelper =
            make(context, context.getText(resId), duration)

        @JvmStatic
        fun make(context: Context, text: CharSequence?, duration: Duration): SnackbarHelper =
            SnackbarHelper(text, duration).also { it.context = context }

        @JvmStatic
        fun makeText(context: Context, text: CharSequence?, duration: Duration): SnackbarHelper =
            make(context, text, duration)
    }
}
