/*
 * Shows MinutesFragment for one location passed as a JSON string, in the same way as
 * ChildMapActivity. Launcher.start stores the string under "locationData", and onCreate parses it
 * into LocationData before placing the fragment in fl_base_activity.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.MinutesFragment
import com.squareup.moshi.JsonReader
import okio.Buffer

class ChildMinutesActivity : BaseActivity() {

    val binding by lazy { AqiDesActivityBinding.inflate(layoutInflater) }

    /**
     * 创建开始
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val locationData = intent.getStringExtra("locationData")
        var jsonData: LocationData? = null
        if (!locationData.isNullOrBlank()) {
            try {
                // jsonData is assigned before parsing, so a failed parse still passes a non-null
                // object; a missing or blank extra leaves it null.
                JsonReader.of(Buffer().writeUtf8(locationData)).use { reader ->
                    val data = LocationData()
                    jsonData = data
                    data.fromJson(reader)
                }
            } catch (e: Exception) {
                // whatever was read before the failure is kept
            }
        }

        // The fragment gets both the parsed object and the raw string, and either of them may be
        // null.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_base_activity, MinutesFragment.newInstance(jsonData, locationData)).commit()
    }

    companion object Launcher {
        fun start(activity: Context, locationData: String?) {
            val intent = Intent(activity, ChildMinutesActivity::class.java)
            intent.putExtra("locationData", locationData)
            activity.startActivity(intent)
        }
    }
}
