/*
 * Robolectric test of the path from the home page's map card to the radar screen and on to the
 * upgrade offer. It sets a place and finished setup, then builds MainActivity and scrolls the card
 * list until the map card is bound. Clicking the card records an intent, which the test uses to
 * build ChildMapActivity by hand. Without VIP, the radar shows the free MapFragment, and the test
 * checks its marker against London. Clicking the VIP radar button opens VipFeatureDialog, whose
 * confirm must publish one SelectionEvent. The private helpers find and all walk the view tree,
 * and waitFor polls for up to 20 seconds while advancing the main looper.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.events.SelectionEvent
import app.settings.VipFeatureDialog
import app.ui.adapter.WeatherCardAdapter
import app.ui.fragment.MapFragment
import app.ui.fragment.RadarFragment
import app.ui.list.ChildMapHolder
import app.util2.EventBus
import app.util4.AppSettings
import app.util4.BillingStore
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The map card on the home page opens the radar screen, which shows the free map with the
 * place's marker; its VIP radar button offers the upgrade dialog, whose confirm asks for the VIP purchase.
 */
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ChildMapCardTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    @Test
    fun mapCardOpensTheFreeMapAndTheVipRadarOffersTheUpgrade() {
        val london = LocationData().apply { query = "100001"; name = "London"; latitude = 51.5074; longitude = -0.1278 }
        // Stores the place and marks setup done before MainActivity is built, so home starts with
        // London as its location.
        AppSettings.getSettingsManager().updateLocation(london)
        AppSettings.getSettingsManager().setSetupCompleted(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // waitFor returns the first non-null result, here the first RecyclerView in the window
        // whose adapter is a WeatherCardAdapter.
        val list = waitFor { find<RecyclerView>(home.window.decorView).firstOrNull { it.adapter is WeatherCardAdapter } }
        val adapter = list.adapter as WeatherCardAdapter
        // The first TYPE_DAILY position; the cast below expects it to be bound as a
        // ChildMapHolder. first throws NoSuchElementException if the adapter has no such item.
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == WeatherCardAdapter.TYPE_DAILY }
        // The cards above it grow as their weather arrives, so the list is scrolled to it until it stays laid out.
        val card = waitFor({ "the map card at $position; layout manager ${list.layoutManager}, ${list.childCount} cards laid out" }) {
            // The scroll is repeated on every poll. The as? cast yields null until the holder at
            // that position exists and is a ChildMapHolder, which keeps the loop going.
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position) as? ChildMapHolder
        }
        card.itemView.performClick()
        // nextStartedActivity takes the intent the shadow recorded for the click. If nothing was
        // started, it is null and the component lookup below throws.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ChildMapActivity::class.java.name, intent.component!!.className)

        // The free-map branch below depends on VIP being off here.
        assertFalse(BillingStore.isVipFeature())
        val screen = Robolectric.buildActivity(ChildMapActivity::class.java, intent).setup().get()
        val radar = screen.supportFragmentManager.fragments.filterIsInstance<RadarFragment>().single()
        ShadowLooper.idleMainLooper()
        val free = radar.childFragmentManager.findFragmentById(R.id.frame_layout_fragment_manager)
        assertTrue("the unpaid radar shows the free map, not $free", free is MapFragment)
        var map: GoogleMap? = null
        // The callback stores the map on the main looper, and waitFor keeps idling it until the
        // map holds exactly one marker.
        find<MapView>(free!!.requireView()).single().getMapAsync { map = it }
        val marker = waitFor { map?.markers?.singleOrNull() }
        assertEquals(london.latitude, marker.position.latitude, 1e-9)
        assertEquals(london.longitude, marker.position.longitude, 1e-9)
        assertEquals(emptyList<String>(), ScreenCheck.problems(screen.window.decorView))

        val asked = mutableListOf<Int>()
        // Subscribing before the click makes sure the event that confirm publishes is recorded in
        // asked.
        EventBus.observeEvents(SelectionEvent::class.java).subscribe { asked += it.type }
        radar.getVipRadarButton().performClick()
        // The dialog's view exists only after its transaction runs. The poll returns it once
        // exactly one VipFeatureDialog is present.
        val offer = waitFor { radar.childFragmentManager.fragments.filterIsInstance<VipFeatureDialog>().singleOrNull()?.view }
        // While the offer shows, the container still holds the free map.
        assertTrue(radar.childFragmentManager.findFragmentById(R.id.frame_layout_fragment_manager) is MapFragment)
        offer.findViewById<View>(R.id.rl_continue_buy).performClick()
        // Exactly one event is expected, of type 5; a second publish or a different type fails the
        // test.
        assertEquals(listOf(5), asked)
    }

    /**
     * Reified T lets filterIsInstance keep only views of the requested type.
     */
    private inline fun <reified T : View> find(root: View): List<T> = all(root).filterIsInstance<T>()

    /**
     * Depth-first, root first: each ViewGroup is followed by the flattened lists of its children,
     * in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Each round calls get, checks the 20-second deadline, advances the main looper by 100 ms and
     * sleeps 50 ms to give background threads time. The what lambda runs only on timeout: if get
     * stays null for 20 s, the AssertionError reads "timed out " plus its text.
     */
    private fun <T : Any> waitFor(what: () -> String = { "" }, get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            get()?.let { return it }
            // The deadline is checked after get, so a value that arrives in the last round is
            // still returned.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out " + what())
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }
}
