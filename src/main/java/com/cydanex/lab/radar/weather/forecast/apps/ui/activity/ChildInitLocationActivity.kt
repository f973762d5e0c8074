/*
 * Runs the location setup step, either as first-run setup or as the configuration screen for a
 * home-screen widget, and hosts ChildInitLocationFragment in fragment_container. onCreate reads
 * settings in a lifecycle coroutine. It takes the widget id from the launching intent or from
 * saved state, and it seeds the LocationViewModel with the saved home location. onCompleted marks
 * setup finished and then either opens MainActivity or returns the widget id, with
 * viewModel.locationData as JSON under "data" in both cases. widgetId survives recreation through
 * onSaveInstanceState and onRestoreInstanceState.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationViewModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import app.databinding.ActivitySetupBinding
import app.ui.fragment.ChildInitLocationFragment
import kotlinx.coroutines.launch
import app.util4.AppSettings
import app.util3.ContextUtils
import util3.toJson
import app.util4.ActivityUtils
import app.util4.FragmentArgs

class ChildInitLocationActivity : AttachTBCActivity() {

    private lateinit var binding: ActivitySetupBinding
    val viewModel by viewModels<LocationViewModel>()
    /**
     * Stays 0, which is AppWidgetManager.INVALID_APPWIDGET_ID, when the activity was not opened to
     * configure a widget; onCompleted branches on this.
     */
    private var widgetId = 0
    private var locationEnabled = false

    /**
     * Reads locationEnabled, which is only filled inside the onCreate coroutine, so a call made
     * before that returns 3.
     */
    fun getColumnCount() = if (locationEnabled) 2 else 3

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before super.onCreate and setContentView add content,
        // because requestFeature throws once content exists.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.sharedElementsUseOverlay = false

        super.onCreate(savedInstanceState)

        binding = ActivitySetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val colorPrimarySurface = ContextUtils.getThemeColor(this, R.attr.colorPrimarySurface)
        ActivityUtils.setBarColor(window, colorPrimarySurface)

        lifecycleScope.launch {
            locationEnabled = AppSettings.get().isLocationEnabled()

            val action = intent?.action
            // Widget configuration: when location is already enabled or no valid id arrived, the
            // host gets RESULT_OK at once and the rest of setup is skipped. Otherwise the result
            // defaults to RESULT_CANCELED with the id, so leaving early cancels the widget.
            if (action == AppWidgetManager.ACTION_APPWIDGET_CONFIGURE) {
                widgetId =
                    intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                if (AppSettings.get().isLocationEnabled() || widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    return@launch
                }
                val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                setResult(RESULT_CANCELED, resultValue)
            }

            // After recreation the intent may hold no id, so the saved id is used and the canceled
            // default result is set again.
            if (savedInstanceState?.containsKey(AppWidgetManager.EXTRA_APPWIDGET_ID) == true) {
                if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                    widgetId = savedInstanceState.getInt(
                        AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
                    )
                    val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    setResult(RESULT_CANCELED, resultValue)
                }
            }

            // Adds the fragment only into an empty container, so a fragment restored after
            // recreation is not duplicated.
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                val setupLocationFragment = FragmentArgs.newFragment(ChildInitLocationFragment::class.java)
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, setupLocationFragment, "SetupLocationFragment").commit()
            }

            // Seeds the home location only when the view model has none, which keeps a location
            // that was already chosen.
            if (locationEnabled && viewModel.locationData == null) {
                viewModel.locationData = AppSettings.get().getHomeLocation()
            }
        }
    }

    fun onCompleted() {
        lifecycleScope.launch {

            AppSettings.get().setSetupCompleted(true)
            AppSettings.get().setLocationReady(true)

            // Outside widget configuration, MainActivity is started with the location JSON, which
            // is null when no location is set.
            if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                val launchMainActivityIntent = Intent(this@ChildInitLocationActivity, MainActivity::class.java)
                val data = viewModel.locationData?.toJson()
                launchMainActivityIntent.putExtra("data", data)
                startActivity(launchMainActivityIntent)
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                viewModel.locationData?.let {
                    val data = it.toJson()
                    resultValue.putExtra("data", data)
                }
                setResult(Activity.RESULT_OK, resultValue)
                finish()
            }

        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The current widgetId is the default, so a bundle without the key leaves it unchanged.
        widgetId =
            savedInstanceState.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        super.onSaveInstanceState(outState)
    }
}
