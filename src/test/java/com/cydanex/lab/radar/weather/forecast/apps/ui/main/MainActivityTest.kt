/*
 * Covers MainActivity's start-up paths, building a fresh activity in each test. start saves
 * London, sets the stored launch count one short so that the build becomes launch n, and waits for
 * the temperature so no fetch runs into the next test. Dialogs are looked up in the fragment
 * manager and measured with ScreenCheck, and tapTarget finds the view a finger on given words
 * would hit. The billing tests read the BillingRepository log tag and the BillingStore flags. The
 * server is a class rule, shared by every test in the class.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.util.Base64
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ads.AppPreferences2
import app.base.MainFragment
import app.settings.UnitSettingsFragment
import app.settings.VipFeatureDialog
import app.util4.AppSettings
import app.util4.BillingStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.shownTexts
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildInitLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The launcher: a first start opens the location setup; with a saved place the first launch asks for
 * the units, the home page shows the place, the third launch asks for a rating, and the tenth offers VIP,
 * whose buy button reaches billing and buys nothing here; each dialog shows its words and taps whole.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    private fun start(launch: Int): MainActivity {
        AppSettings.getSettingsManager().updateLocation(LocationData().apply { query = "100001"; name = "London" })
        AppSettings.getSettingsManager().setSetupCompleted(true)
        // AppPreferences2 holds its preferences in a static, so the count would carry over from this class's other tests.
        AppPreferences2.getPreferences().putInt(AppPreferences2.LaunchCounter.launcherCountKey, launch - 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The page's weather has arrived, so no fetch of this test ends in the next one.
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s, sleeping for real so the fetch can finish while the main looper is
        // idled.
        while (activity.findViewById<TextView>(R.id.tv_temp)?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return activity
    }

    /** The view a user taps on the words shown on screen. */
    private fun tapTarget(root: View, words: String): View {
        // Matches the exact words only on a view with a visible rect, so hidden copies of the same
        // text are skipped.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == words && view.getGlobalVisibleRect(Rect()) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Climbs from the text through its parents to the first clickable view, the one a tap
        // would reach, and fails if no visible view shows the words.
        return generateSequence(find(root) ?: throw AssertionError("\"$words\" is not on screen")) { it.parent as? View }.first { it.isClickable }
    }

    @Test
    fun firstStartOpensTheLocationSetup() {
        // With no place saved and setup not completed, MainActivity starts location setup and
        // finishes itself.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(ChildInitLocationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeMadeAgainFromItsSavedStateHoldsOneHomePage() {
        start(2)
        // recreate() rebuilds from saved state; a count of one shows the restored MainFragment is
        // not joined by a second one.
        val recreated = Robolectric.buildActivity(MainActivity::class.java).setup().recreate().get()
        assertEquals(1, recreated.supportFragmentManager.fragments.count { it is MainFragment })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun firstLaunchAsksForTheUnits() {
        val activity = start(1)
        // 600 ms lets the posted dialog appear before it is looked up.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<UnitSettingsFragment>().single()
        assertEquals(emptyList<String>(), ScreenCheck.problems(dialog.requireDialog().window!!.decorView))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeShowsTheSavedPlaceAndTheThirdLaunchAsksForARating() {
        val activity = start(3)
        val deadline = System.currentTimeMillis() + 20_000
        while ("London" !in shownTexts(activity.window.decorView) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        assertTrue(shownTexts(activity.window.decorView).toString(), "London" in shownTexts(activity.window.decorView))
        val rating = activity.supportFragmentManager.findFragmentByTag("RateUsDialog") as DialogFragment
        assertEquals(emptyList<String>(), ScreenCheck.problems(rating.requireDialog().window!!.decorView))
    }

    @Test
    fun afterAFiveStarRatingTheEighthLaunchDoesNotAskAgain() {
        val third = start(3)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val rating = (third.supportFragmentManager.findFragmentByTag("RateUsDialog") as DialogFragment).requireView()
        rating.findViewById<View>(R.id.d2).performClick()
        rating.findViewById<View>(R.id.s4).performClick()
        // Preferences persist from the third start, so the eighth launch sees the rating given
        // there and shows no RateUsDialog.
        val eighth = start(8)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertNull(eighth.supportFragmentManager.findFragmentByTag("RateUsDialog"))
    }

    @Test
    fun billingChecksAPurchaseWithTheAppsKey() {
        val activity = start(2)
        // A purchase whose signature is not the store's: the key reads, the signature fails, nothing is granted.
        val forged = Purchase("{\"productId\":\"${AppSettings.VIP_KEY}\",\"purchaseToken\":\"t\"}", Base64.encodeToString(ByteArray(256), Base64.NO_WRAP))
        // The result is fed straight to onPurchasesUpdated with an OK code, as the billing client
        // reports a finished purchase.
        activity.billingRepository!!.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(forged))
        val logs = ShadowLog.getLogsForTag("BillingRepository").map { it.msg }
        // The key reads, since there is no "signature check failed" line, but this signature gets
        // "not verified" for the VIP product.
        assertTrue(logs.toString(), "purchase [${AppSettings.VIP_KEY}]: signature not verified" in logs && logs.none { it.startsWith("signature check failed") })
        assertFalse(BillingStore.isVipFeature() || BillingStore.isRemoveAds())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tenthLaunchOffersVipAndBuyingFromItLeavesTheAppUnpaid() {
        val activity = start(10)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<VipFeatureDialog>().single()
        assertEquals(emptyList<String>(), ScreenCheck.problems(dialog.requireDialog().window!!.decorView))
        // Tapping the continue words starts a purchase; the test has no store connection, so
        // billing logs that it is not ready and grants nothing.
        tapTarget(dialog.requireView(), activity.getString(R.string.dialogs_continue)).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(BillingStore.isVipFeature() || BillingStore.isRemoveAds())
        assertTrue(ShadowLog.getLogsForTag("BillingRepository").any { it.msg == "purchase ${AppSettings.VIP_KEY}: billing not ready" })
    }
}
