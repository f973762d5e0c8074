/*
 * Opens a screen that hosts the allergy fragment for one location. The launcher packs a serialized
 * location, a starting tab and a day position into the intent. onCreate parses the location back
 * with LocationData.fromJson and hands all of it to ChildAllergyFragment in the activity's
 * container.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.ChildAllergyFragment
import com.squareup.moshi.JsonReader
import okio.Buffer

class ChildAllergyActivity : BaseActivity() {

    /**
     * Lazy, so inflation waits until onCreate, when layoutInflater is ready.
     */
    val binding by lazy { AqiDesActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing, blank or unreadable extra leaves jsonData null.
        val locationData = intent.getStringExtra("locationData")
        val selectedTab = intent.getIntExtra("selectedTab", 0)
        var jsonData: LocationData? = null
        if (!locationData.isNullOrBlank()) {
            try {
                // use closes the reader and its buffer even when fromJson throws.
                JsonReader.of(Buffer().writeUtf8(locationData)).use { reader ->
                    val data = LocationData()
                    data.fromJson(reader)
                    jsonData = data
                }
            } catch (e: Exception) {
                // malformed location data is ignored
            }
        }

        // selectedTab is the pollen page the pager opens on: grass 0, tree 1, ragweed 2; position
        // is the day each page shows first.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_base_activity, ChildAllergyFragment.newInstance(jsonData, jsonData?.name, selectedTab, intent.getIntExtra("position", 0)))
            .commit()
    }

    companion object Launcher {
        /**
         * 过敏原
         */
        fun start(activity: Context, locationData: String?, selectedTab: Int, position: Int = 0) {
            val intent = Intent(activity, ChildAllergyActivity::class.java)
            // This should be the JSON text that LocationData.fromJson reads; null or blank opens
            // the screen with no location.
            intent.putExtra("locationData", locationData)
            intent.putExtra("selectedTab", selectedTab)
            // Defaults to 0, the same default that onCreate reads, so an omitted value and a
            // missing extra agree.
            intent.putExtra("position", position)
            activity.startActivity(intent)
        }
    }
}
