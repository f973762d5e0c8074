/*
 * Sends the toolbar's up button through the back dispatcher, so it acts like the system back
 * gesture, registered back callbacks included.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.view.MenuItem

/**
 * Base of the screens that only host one fragment: the up button closes the screen.
 */
open class ChildContainerActivity : BaseActivity() {

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
