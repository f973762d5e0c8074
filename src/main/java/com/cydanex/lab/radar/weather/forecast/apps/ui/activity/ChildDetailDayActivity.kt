/*
 * Opens the day-by-day forecast detail. start stores the place's JSON and the tapped day's index
 * as extras, and onCreate turns them back into a LocationData and a position for
 * ChildDetailDayFragment. The location is read the same way as on the air quality list screen.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.ChildDetailDayFragment
import com.squareup.moshi.JsonReader
import okio.Buffer

class ChildDetailDayActivity : BaseActivity() {

    val binding by lazy { AqiDesActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The extra holds LocationData as JSON text; if it is missing, blank or unreadable,
        // jsonData stays null and the fragment uses the view model's location.
        val locationData = intent.getStringExtra("locationData")
        // Without this extra the pager starts at index 0.
        val position = intent.getIntExtra("position", 0)
        var jsonData: LocationData? = null
        if (!locationData.isNullOrBlank()) {
            try {
                JsonReader.of(Buffer().writeUtf8(locationData)).use { reader ->
                    val data = LocationData()
                    // jsonData is set only once fromJson has returned, so a failure mid-read
                    // leaves it null.
                    data.fromJson(reader)
                    jsonData = data
                }
            } catch (e: Exception) {
                // malformed location data is ignored
            }
        }

        // The day at position is the page the pager opens on.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_base_activity, ChildDetailDayFragment.newInstance(jsonData, position)).commit()
    }

    companion object launcher {
        /**
         * 日详情
         */
        fun start(activity: Context, position: Int, locationData: String?) {
            val intent = Intent(activity, ChildDetailDayActivity::class.java)
            intent.putExtra("locationData", locationData)
            intent.putExtra("position", position)
            activity.startActivity(intent)
        }
    }
}
