/*
 * Base screen that paints the window's bars and owns one message controller. applyWindowColor is
 * called from a coroutine each time the fragment reaches STARTED. The controller is made on resume
 * and torn down on pause, so each resume of a visible fragment builds a fresh one from
 * createController.
 */
package app.ui.fragment

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import snackbar.SheetBehavior

/**
 * A screen that colors the window's bars itself and shows its messages over its own root view.
 * The colors are applied each time the fragment starts; the message controller lives from resume
 * to pause.
 */
abstract class WindowColorFragment : Fragment() {

    private var controller: SheetBehavior? = null

    /**
     * Builds the message controller over the screen's root view; runs after onCreateView.
     */
    abstract fun createController(activity: Activity): SheetBehavior?

    abstract fun applyWindowColor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // repeatOnLifecycle runs the block on every start after a stop, and the coroutine ends
        // when the fragment is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                applyWindowColor()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment gets no controller, and the null check keeps a repeated resume from
        // building a second one.
        if (!isHidden && controller == null) {
            controller = createController(requireActivity())
        }
    }

    override fun onPause() {
        // Dismissed and cleared before super.onPause, so no controller outlives the resumed state.
        controller?.dismiss()
        controller = null
        super.onPause()
    }
}
