/*
 * Shows a day forecast list screen. start puts a location JSON string into the intent. onCreate
 * parses that string into a LocationData with Moshi's JsonReader, then hands both the parsed
 * object and the raw string to a DayForecastFragment placed in fl_base_activity.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.DayForecastFragment
import com.squareup.moshi.JsonReader
import okio.Buffer

class ChildDetailDayListActivity : BaseActivity() {

    val binding by lazy {
        AqiDesActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val forecastJson = intent.getStringExtra("locationData")
        var locationData:LocationData? = null
        // A null or blank extra skips parsing, so the fragment gets a null LocationData; if
        // fromJson throws, the instance created just before it is still passed on.
        if(!forecastJson.isNullOrBlank()){
            try {
                JsonReader.of(Buffer().writeUtf8(forecastJson)).use { reader ->
                    locationData = LocationData()
                    locationData!!.fromJson(reader)
                }
            }catch (e:Exception){

            }

        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_base_activity, DayForecastFragment.newInstanceWith(locationData,forecastJson))
            commit()
        }
    }

    companion object launcher {
        /**
         * 日详情列表
         */
        fun start(activity: Context, locationData: String?) {

            val intent = Intent(activity, ChildDetailDayListActivity::class.java).apply {
                // This key must match the one onCreate reads back with getStringExtra.
                putExtra("locationData", locationData)
            }
            activity.startActivity(intent)
        }
    }
}
