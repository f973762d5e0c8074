/*
 * Gives subclasses a no-op applyWindowColors to override. onCreate starts a coroutine that calls
 * it on every start, and that coroutine ends with lifecycleScope when the fragment is destroyed.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.preferences

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.WindowColorable
import kotlinx.coroutines.launch

/**
 * Re-applies the window colors each time this fragment reaches the STARTED state.
 */
abstract class WindowColorPreferenceFragmentCompat : CustomPreferenceFragmentCompat(),
    WindowColorable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels the block on stop and runs it again on the next start.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                applyWindowColors()
            }
        }
    }

    override fun applyWindowColors() = Unit

}
