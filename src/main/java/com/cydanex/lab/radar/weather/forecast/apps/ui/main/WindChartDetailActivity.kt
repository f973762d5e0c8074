/*
 * Parses a LocationData from a JSON intent extra and places a DetailFragment built from it in the
 * activity's container. The start method writes the extra under the same key that onCreate reads.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import okio.Buffer
import app.databinding.AqiDesActivityBinding
import app.base.DetailFragment
import com.squareup.moshi.JsonReader

import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.BaseActivity

class WindChartDetailActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated on first use in onCreate and then reused.
     */
    private val binding: AqiDesActivityBinding by lazy {
        AqiDesActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)

        var locationData: LocationData? = null
        // A null or blank extra skips parsing and leaves locationData null; the screen then shows
        // no hours.
        intent.getStringExtra("locationData").let {
            if (!it.isNullOrBlank()) {
                try {
                    val jsonReader = JsonReader.of(Buffer().writeUtf8(it))
                    // use closes the reader even when parsing throws; the reflective newInstance
                    // needs an accessible no-arg constructor, and if it fails the catch leaves
                    // locationData null.
                    jsonReader.use { reader ->
                        locationData = LocationData::class.java.newInstance()
                        locationData?.fromJson(reader)
                    }
                } catch (e: Exception) {
                    // 解析失败时忽略异常，保留已创建的对象
                }
            }
        }

        supportFragmentManager.beginTransaction().also {
            // replace drops any fragment already in the container; a null locationData is passed
            // on unchanged.
            it.replace(R.id.fl_base_activity, DetailFragment.newInstance(locationData))
        }.commit()
    }

    companion object {
        fun start(context: Context, data: String?) {
            val intent = Intent(context, WindChartDetailActivity::class.java)
            // A null data string is read back as null by getStringExtra, so onCreate skips
            // parsing.
            intent.putExtra("locationData", data)
            context.startActivity(intent)
        }
    }
}
