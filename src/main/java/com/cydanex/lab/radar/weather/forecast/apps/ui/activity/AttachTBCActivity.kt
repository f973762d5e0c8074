/*
 * Makes every screen derived from it draw edge to edge by turning off system-window fitting in
 * onCreate, right after the base setup runs.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.os.Bundle
import androidx.core.view.WindowCompat

/**
 * Base of the top-level screens (home, first-run setup, widget setup): the content is laid out
 * behind the system bars, and each screen pads itself from the insets it receives.
 */
open class AttachTBCActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
