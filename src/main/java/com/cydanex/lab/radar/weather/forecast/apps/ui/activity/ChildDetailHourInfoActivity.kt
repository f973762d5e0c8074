/*
 * Opens the detail view of one hour. start packs the location JSON string and a position into the
 * intent. onCreate parses the JSON into a LocationData and gives it, together with the position,
 * to a ChildDetailHourInfoFragment.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.ChildDetailHourInfoFragment
import com.squareup.moshi.JsonReader
import okio.Buffer

class ChildDetailHourInfoActivity : BaseActivity() {

    val binding by lazy {
        AqiDesActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val forecast = intent.getStringExtra("locationData")
        // A missing position extra yields 0.
        val position = intent.getIntExtra("position",0)
        var locationData:LocationData ?= null
        // Without a non-blank string the fragment receives null; a parse error is swallowed after
        // the LocationData instance already exists, so that instance is still handed on.
        if(!forecast.isNullOrBlank()){
            try {
                JsonReader.of(Buffer().writeUtf8(forecast)).use { reader ->
                    locationData = LocationData()
                    locationData!!.fromJson(reader)
                }
            }catch (e:Exception){

            }

        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fl_base_activity, ChildDetailHourInfoFragment.newInstance(locationData ,position))
            commit()
        }
    }

    companion object launcher {
        /**
         * 小时详情
         */
        fun start(activity: Context, position:Int,locationData: String?) {
            val intent = Intent(activity, ChildDetailHourInfoActivity::class.java).apply {
                putExtra("locationData", locationData)
                // Both keys must match what onCreate reads back.
                putExtra("position",position)
            }
            activity.startActivity(intent)
        }


    }
}
