/*
 * Runs AccuWeatherProvider under Robolectric against the local ReplacementServer. It covers hourly
 * forecasts for two place keys, a search with a nonsense query, and the failure path when the key
 * held in AppSettings.cityName is blank.
 */
package app.accuweather

import app.base.helpers.WeatherErrorType
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.WeatherException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.forecast.ForecastServer

/**
 * The provider's requests and parsing against the replacement forecast server. The provider
 * reads the context holders that the Application class (WeatherApp) sets up in onCreate; until the
 * manifest names WeatherApp, setUp makes the same calls first.
 */
@RunWith(RobolectricTestRunner::class)
class AccuWeatherProviderTest {
    @get:Rule val server = ReplacementServer()
    /**
     * lazy builds the provider on first use inside a test, after setUp has stored the key.
     */
    private val provider by lazy { AccuWeatherProvider() }

    @Before
    fun setUp() {
        // AppSettings.cityName holds the key the provider sends; blankKeyFails overwrites it with
        // a blank value.
        AppSettings.cityName = ForecastServer.API_KEY
    }

    private fun place(key: String) = LocationData().apply { query = key }

    @Test
    fun unpaidHourlyForecastHas72HoursComputedPerPlace() = runBlocking {
        val london = provider.requestHourlyForecast(place("100001"))!!.hourlyResponse!!
        val paris = provider.requestHourlyForecast(place("100002"))!!.hourlyResponse!!
        assertEquals(72, london.size)
        // The two places returning different temperature lists shows the server computes values
        // per place rather than serving one shared set.
        assertNotEquals(london.map { it.temperature?.value }, paris.map { it.temperature?.value })
    }

    @Test
    fun unknownQueryFindsNothing() = runBlocking {
        assertTrue(provider.requestSearchCity("Qzxqzx", null)?.geopositionResponseList.isNullOrEmpty())
    }

    @Test
    fun blankKeyFails() = runBlocking {
        AppSettings.cityName = ""
        // With a blank key, requestHourlyForecast returns null rather than throwing, while
        // getWeather throws a WeatherException whose type is INVALIDAPIKEY.
        assertNull(provider.requestHourlyForecast(place("100001")))
        try {
            provider.getWeather("100001", "London")
            fail("a blank key must fail")
        } catch (e: WeatherException) {
            assertEquals(WeatherErrorType.INVALIDAPIKEY, e.type)
        }
    }
}
