/*
 * Opens the air quality detail for one place. start puts the place's JSON under the key
 * "locationData", and onCreate reads it back into a LocationData and hands it and its name to
 * ChildAqiDetailFragment. The key must be the same in both places.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.ChildAqiDetailFragment
import com.squareup.moshi.JsonReader
import okio.Buffer

class ChildAqiListActivity : BaseActivity() {

    val binding by lazy { AqiDesActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing, blank or unreadable extra leaves jsonData null, and the fragment then uses
        // the view model's location.
        val locationData = intent.getStringExtra("locationData")
        // Assigned only after fromJson returns, so a read that throws part-way leaves null rather
        // than a half-filled location.
        var jsonData: LocationData? = null
        if (!locationData.isNullOrBlank()) {
            try {
                // The Moshi reader reads the string from an okio buffer, and use closes it whether
                // or not parsing throws.
                JsonReader.of(Buffer().writeUtf8(locationData)).use { reader ->
                    val data = LocationData()
                    data.fromJson(reader)
                    jsonData = data
                }
            } catch (e: Exception) {
                // malformed location data is ignored
            }
        }

        // When jsonData is null, the name passed is null too.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_base_activity, ChildAqiDetailFragment.newInstance(jsonData, jsonData?.name)).commit()
    }

    companion object Launcher {
        /**
         * 空气质量列表
         */
        fun start(activity: Context, locationData: String?) {
            val intent = Intent(activity, ChildAqiListActivity::class.java)
            intent.putExtra("locationData", locationData)
            activity.startActivity(intent)
        }
    }
}
