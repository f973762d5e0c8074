/*
 * Opens the hourly forecast list. start stores the location JSON string under "locationData".
 * onCreate parses it into a LocationData and passes the parsed object plus the raw string to
 * HourForecastFragment.createWithLocation in fl_base_activity.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.HourForecastFragment
import com.squareup.moshi.JsonReader
import okio.Buffer

class ChildHourListActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so the view
     * hierarchy is set before the fragment transaction runs.
     */
    val binding by lazy {
        AqiDesActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val forecastJson = intent.getStringExtra("locationData")
        var locationData:LocationData?=null
        // Null or blank input leaves locationData null; a parse failure is caught and the already
        // created instance is kept.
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
            replace(R.id.fl_base_activity, HourForecastFragment.createWithLocation(locationData,forecastJson))
            commit()
        }
    }

    companion object Launcher {
        /**
         * 小时列表
         */
        fun start(activity: Context, locationData: String?) {
            val intent = Intent(activity, ChildHourListActivity::class.java).apply {
                putExtra("locationData", locationData)
            }
            activity.startActivity(intent)
        }
    }
}
