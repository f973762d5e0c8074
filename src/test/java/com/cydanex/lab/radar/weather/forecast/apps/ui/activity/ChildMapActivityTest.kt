/*
 * Robolectric test that opens the radar screen for a VIP user and checks that real radar tiles
 * arrive from the replacement server. Before each test, setUp fetches remote config again, this
 * time from the rule's server, and waits until the radar service name is stored, because the
 * screen reads that name when it starts. The test turns on both VIP switches and starts
 * ChildMapActivity with London in the intent. It then idles the looper so the radar fragment
 * places its overlay, and polls the overlay map until a tile with bytes appears. Last, it checks
 * the frame count, the marker and the player's readability.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.content.Intent
import app.ads.AppPreferences
import app.ads.RadarMapFragment
import app.ui.fragment.RadarFragment
import app.ui.fragment.TileOverlayFragment
import app.util4.AppSettings
import app.util4.BillingStore
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.RemoteConfigLoader
import com.cydanex.lab.radar.weather.forecast.apps.waitFor
import com.google.android.gms.maps.model.TileProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import util3.toJson

/**
 * The radar screen with the VIP flag set shows the tile overlay, whose map asks the app's tile
 * provider for the tiles in view; the provider fetches the latest frame's tiles from the
 * replacement server at the addresses remote config gave.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChildMapActivityTest {
    @get:Rule val server = ReplacementServer()

    @Before
    fun setUp() {
        // WeatherApp fetched remote config before this server was up: fetch it from this one.
        val app = RuntimeEnvironment.getApplication()
        RemoteConfigLoader().fetchConfig()
        // The test does not rely on fetchConfig having stored anything when it returns. It polls
        // until the stored region name is non-empty, and the first lambda only builds the timeout
        // message.
        waitFor({ "remote config names the radar service" }) { !AppSettings.getRegionName().isNullOrEmpty() }
    }

    @Test
    fun vipOverlayFetchesRadarTilesFromTheServer() {
        // Both VIP switches are set before the activity is built, so they are already in place
        // when the radar fragment picks what to show. ChildMapCardTest gets the free map with them
        // off.
        BillingStore.setVipFeature(true)
        AppPreferences.getDefaultInstance().putInt("PreferencesvipTypeLocal", 1)
        val london = LocationData().apply {
            query = "100001"
            name = "London"
            latitude = 51.5074
            longitude = -0.1278
        }
        // The place travels as JSON under "locationData", the same extra DetailScreensTest's start
        // helper uses.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChildMapActivity::class.java)
            .putExtra("locationData", london.toJson())
        val activity = Robolectric.buildActivity(ChildMapActivity::class.java, intent).setup().get()

        // single() fails the test if the activity holds no RadarFragment or more than one.
        val radar = activity.supportFragmentManager.fragments.filterIsInstance<RadarFragment>().single()
        // Runs the pending fragment transactions so the radar's child fragment is in its container
        // before it is looked up.
        ShadowLooper.idleMainLooper()
        val overlay = radar.childFragmentManager.findFragmentById(R.id.frame_layout_fragment_manager)
        assertTrue("the VIP radar shows the tile overlay, not $overlay", overlay is TileOverlayFragment)
        // The cast throws ClassCastException if the overlay's map controller is of any other type.
        val controller = (overlay as TileOverlayFragment).mapController as RadarMapFragment

        // The condition holds once any overlay has a tile that is not NO_TILE and carries data. On
        // timeout, the message reports the map, the frame count and the overlays' tiles.
        waitFor({ "a tile from the server; map ${controller.map}, frames ${controller.frameKeys.size}, overlays ${controller.map?.tileOverlays?.map { it.tiles }}" }) {
            controller.map?.tileOverlays.orEmpty().any { o -> o.tiles.values.any { it !== TileProvider.NO_TILE && it.data?.isNotEmpty() == true } }
        }
        assertTrue(controller.frameKeys.size > 10)
        // Latitude is compared exactly, while ChildMapCardTest allows a 1e-9 tolerance.
        assertTrue(controller.map!!.markers.single().position.latitude == london.latitude)
        // The player under the map: play button, slider and the frame's time, each readable.
        assertEquals(emptyList<String>(), ScreenCheck.problems(controller.binding!!.root))
    }
}
