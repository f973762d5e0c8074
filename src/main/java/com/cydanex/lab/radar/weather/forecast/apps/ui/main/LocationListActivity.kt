/*
 * Hosts the saved-locations list as the whole screen content, with an up arrow in the action bar;
 * other screens open it through start.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildContainerActivity

/**
 * Manages the saved locations ([LocationsFragment]).
 */
class LocationListActivity : ChildContainerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.str_pp_manage_location)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only on a first creation, because after recreation the fragment
        // manager restores it itself and adding it again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, LocationsFragment(), "LocationsFragment")
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LocationListActivity::class.java))
        }
    }
}
