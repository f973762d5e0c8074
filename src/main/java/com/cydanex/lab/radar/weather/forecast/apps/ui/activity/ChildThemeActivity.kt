/*
 * Hosts ThemeTabsFragment in fl_base_activity; Launcher.start opens the screen with no extras.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.databinding.AqiDesActivityBinding
import app.ui.fragment.ThemeTabsFragment
import app.util4.FragmentArgs

class ChildThemeActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding by lazy { AqiDesActivityBinding.inflate(layoutInflater) }

    /**
     * 创建开始
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // replace puts a new ThemeTabsFragment in the container on every onCreate, including
        // recreation, instead of keeping a restored one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_base_activity, FragmentArgs.newFragment(ThemeTabsFragment::class.java)).commit()
    }

    companion object Launcher {

        fun start(activity: Context) {
            activity.startActivity(Intent(activity, ChildThemeActivity::class.java))
        }
    }
}
