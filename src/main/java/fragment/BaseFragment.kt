/*
 * Wraps each subclass's page in a ListPaneLayout, drives its setup, and shows snackbars through a
 * SheetBehavior made lazily from the activity. onCreateView and onViewCreated are final, so
 * subclasses hook in only through onCreateListPaneView and then onListPaneViewCreated, followed by
 * updateBackgroundColor. The sheet lives from the first message until onPause, which dismisses it
 * and drops it.
 */
package fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import snackbar.SheetBehavior
import snackbar.SnackbarHelper

/**
 * A page made of a list pane, with messages shown over it. Subclasses build the pane in
 * [onCreateListPaneView] and set it up in [onListPaneViewCreated]; the messages go through the
 * [SheetBehavior] of [createSheetConfig], made when a message first comes.
 */
abstract class BaseFragment : app.ui.fragment.BaseFragment() {

    /** The pane holder of this page. */
    lateinit var slidingPaneLayout: ListPaneLayout
        private set

    private var sheet: SheetBehavior? = null

    abstract fun onCreateListPaneView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    open fun onListPaneViewCreated(view: View, bundle: Bundle?) {}

    abstract fun createSheetConfig(activity: Activity): SheetBehavior

    /** Colours the page's background for the current theme. */
    open fun updateBackgroundColor() {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pane = ListPaneLayout(inflater.context)
        // The subclass's view is the pane's only child, which onViewCreated later reads back as
        // child 0.
        pane.addView(onCreateListPaneView(inflater, pane, savedInstanceState))
        slidingPaneLayout = pane
        return pane
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onListPaneViewCreated(slidingPaneLayout.getChildAt(0), savedInstanceState)
        updateBackgroundColor()
    }

    fun showSnackbar(snackbar: SnackbarHelper) {
        showSnackbarAction(snackbar, null)
    }

    fun showSnackbarAction(snackbar: SnackbarHelper, callback: Snackbar.Callback?) {
        // Messages are dropped when the fragment has no activity, is not added, or has no view.
        val activity = activity ?: return
        if (!isAdded || view == null) return
        // Made once and reused for later messages until onPause clears it, so the next message
        // after a pause builds a new one.
        val sheet = sheet ?: createSheetConfig(activity).also { sheet = it }
        snackbar.showOn(sheet, callback)
    }

    override fun onPause() {
        sheet?.dismiss()
        sheet = null
        super.onPause()
    }

    /**
     * Holds the list pane. The page has no detail pane, so there is nothing to slide; [lockMode]
     * (0 unlocked … 3 locked) says whether a detail pane could be slid open.
     */
    class ListPaneLayout(context: Context) : FrameLayout(context) {
        var lockMode: Int = 0
    }
}
