package app.settings

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ads.AppPreferences2
import app.config.AppConfig
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.forecast.ForecastServer
import kotlin.math.roundToInt

/**
 * J25: the unit settings dialog as MainActivity shows it on first launch. Choosing Fahrenheit
 * stores the unit the app reads, and the page built from the same server data shows °F.
 */
@RunWith(RobolectricTestRunner::class)
class UnitSettingsFragmentTest {
    private lateinit var server: ForecastServer

    @Before
    fun setUp() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        server = ForecastServer.start(0)
        server.point()
        AppSettings.cityName = ForecastServer.API_KEY
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun choosingFahrenheitConvertsThePage() {
        val data = (runBlocking {
            WeatherRepository().apply { setLocation(LocationData().apply { query = "100001" }) }
                .fetch(WeatherRequest.Builder().build())
        } as WeatherEvent.Loaded).data
        val celsius = data.condition!!.temperature!!.metric!!.value!!
        val fahrenheit = data.condition!!.temperature!!.imperial!!.value!!
        AppSettings.getInstance().setTempUnitPref("C")
        assertEquals("${celsius.roundToInt()}°", controllerScopeOf(data).temp)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UnitSettingsFragment().show(activity.supportFragmentManager, "unit")
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("unit") as UnitSettingsFragment
        dialog.requireView().findViewById<android.view.View>(R.id.relative_layout_temp_unit).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        picker.listView.performItemClick(null, 0, 0)
        ShadowLooper.idleMainLooper()

        assertEquals(0, AppPreferences2.instance.tempUnit)
        assertEquals("F", AppConfig.getInstance().settings.tempUnit)
        assertEquals(activity.getString(R.string.str_sole_f),
            dialog.requireView().findViewById<TextView>(R.id.tv_temp_unit).text.toString())
        assertEquals("${fahrenheit.roundToInt()}°", controllerScopeOf(data).temp)
    }
}
