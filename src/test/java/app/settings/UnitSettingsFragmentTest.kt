package app.settings

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.AppPreferences2
import app.location.dao.loadWeather
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * J25: the unit settings dialog as MainActivity shows it on the first launch, over the home page.
 * Choosing Fahrenheit stores the unit and the home page shows its stored weather in °F.
 */
@RunWith(RobolectricTestRunner::class)
class UnitSettingsFragmentTest {
    companion object {
        private lateinit var server: ForecastServer
        @BeforeClass @JvmStatic fun startServer() { server = ForecastServer.start(0); server.point() }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    @Test
    fun choosingFahrenheitConvertsTheHomePage() {
        AppSettings.getSettingsManager().updateLocation(LocationData().apply { query = "100001"; name = "London" })
        AppSettings.getSettingsManager().setSetupCompleted(true)
        AppSettings.getInstance().setTempUnitPref("C")
        AppPreferences2.instance.tempUnit = 1
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun shown() = activity.findViewById<TextView>(R.id.tv_temp)?.text?.toString()
        waitFor { !shown().isNullOrEmpty() }
        val stored = runBlocking { DataDb.getInstance(activity).weatherDao().loadWeather("100001") }!!.condition!!.temperature!!
        assertEquals("${stored.metric!!.value!!.roundToInt()}°", shown())

        waitFor { activity.supportFragmentManager.fragments.any { it is UnitSettingsFragment } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<UnitSettingsFragment>().single()
        dialog.requireView().findViewById<android.view.View>(R.id.relative_layout_temp_unit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        ShadowLooper.idleMainLooper()
        assertEquals(0, AppPreferences2.instance.tempUnit)
        assertEquals(activity.getString(R.string.str_sole_f),
            dialog.requireView().findViewById<TextView>(R.id.tv_temp_unit).text.toString())

        val fahrenheit = "${stored.imperial!!.value!!.roundToInt()}°"
        waitFor { shown() == fahrenheit }
        assertEquals(fahrenheit, shown())
        assertEquals(stored.metric!!.value!! * 9f / 5f + 32f, stored.imperial!!.value!!, 0.51f)
    }
}
