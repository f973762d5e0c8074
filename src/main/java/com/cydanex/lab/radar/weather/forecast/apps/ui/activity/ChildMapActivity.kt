/*
 * Shows RadarFragment for one location that is handed over as a JSON string. Launcher.start puts
 * the string under "locationData". onCreate parses it with a Moshi JsonReader into LocationData
 * and places the fragment in fl_base_activity, passing null when the extra is missing or blank.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.model.locations.DataLoctableModel
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.RadarFragment
import com.squareup.moshi.JsonReader
import okio.Buffer

/**
 * 地图页面
 *
 */

class ChildMapActivity : BaseActivity() {

    /**
     * 实例化定位类
     */
    var locationModel: DataLoctableModel? = null

    val binding by lazy { AqiDesActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val locationData = intent.getStringExtra("locationData")
        var jsonData: LocationData? = null
        if (!locationData.isNullOrBlank()) {
            try {
                // jsonData is set before fromJson runs, so a parse error still hands the fragment
                // a non-null object.
                JsonReader.of(Buffer().writeUtf8(locationData)).use { reader ->
                    val data = LocationData()
                    jsonData = data
                    data.fromJson(reader)
                }
            } catch (e: Exception) {
                // whatever was read before the failure is kept
            }
        }

        // replace rather than add: on recreation, the fragment restored in fl_base_activity is
        // swapped for a new one built from the same extra.
        supportFragmentManager.beginTransaction().replace(R.id.fl_base_activity, RadarFragment.newInstanceWithLocation(jsonData)).commit()
    }

    companion object Launcher {
        fun start(activity: Context, locationData: String?) {
            val intent = Intent(activity, ChildMapActivity::class.java)
            intent.putExtra("locationData", locationData)
            activity.startActivity(intent)
        }
    }
}
