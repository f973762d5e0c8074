/*
 * Shows the air quality scale. onCreate inflates the shared layout and puts a fresh
 * AirQualityFragment into its container, and the companion's start opens the screen from any
 * Context.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.AirQualityFragment

class ChildAqiDesActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { AqiDesActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again after recreation, and replace swaps the restored fragment for a new
        // one instead of stacking a second on top.
        setContentView(binding.root)

        // The air quality scale is the same for every location, so no extra is read.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_base_activity, AirQualityFragment()).commit()
    }

    companion object Launcher {
        /**
         * 空气质量等级说明
         */
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, ChildAqiDesActivity::class.java))
        }
    }
}
