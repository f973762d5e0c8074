/*
 * Runs the home page and the theme screen together under Robolectric against the replacement
 * server. The first test records the home page's background tag and the notification's large icon,
 * applies a background in tab 3 and an icon pack in tab 2 through their preview dialogs, then
 * restarts home and checks the background, the weather icon and the notification icon again. The
 * second test visits tabs 0, 2 and 3, runs ScreenCheck on the screen and, on tabs 2 and 3, on the
 * preview dialog of row 1 before closing it. The tab, preview and apply helpers idle the main
 * looper after each tap, and waitFor polls for up to 20 seconds.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ads.AppPreferences2
import app.base.helpers.RealIconMapper
import app.base.helpers.SimpleIconsProvider
import app.location.dao.loadWeather
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.database.DataDb
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.WeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WorkRuns
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The home page's theme button opens the theme screen (ChildThemeActivity). Applying a
 * background in the last tab and an icon pack in the third changes the background and the weather
 * icon of the home page once it shows again, and the icon of the ongoing notification. The widget, icon and
 * background tabs and their preview dialogs show their words and taps whole.
 */
@RunWith(RobolectricTestRunner::class)
class ThemePickTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    @Test
    fun backgroundAndIconPackChangeTheHomePageAndTheNotification() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager is initialized only if getInstance reports that it has not been.
        try { WorkManager.getInstance(app) } catch (notStarted: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        WorkRuns.savePlaces(app, "100001" to "London")
        AppSettings.getSettingsManager().setSetupCompleted(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A filled temperature means the home page has its forecast, so the icon code below is
        // set.
        waitFor { !home.get().findViewById<TextView>(R.id.tv_temp)?.text.isNullOrEmpty() }
        val code = home.get().findViewById<IconControl>(R.id.img_weather_icon).weatherIcon!!
        // Before any theme is applied, the background tag is the large-scene picture for the shown
        // code.
        assertEquals(WeatherIconResolver.INSTANCE.getLargeSceneBackground(code, true), background(home.get()))
        // Fog by day has the day's fog picture.
        assertEquals(R.mipmap.ic_large_scene_bg_fog_day1, WeatherIconResolver.INSTANCE.getLargeSceneBackground("11", true))
        // The notification names its icon as the forecast source does; the icon pack draws it.
        val glyph = controllerScopeOf(runBlocking { DataDb.getInstance(app).weatherDao().loadWeather("100001") }!!).weatherIcon!!
        assertEquals(SimpleIconsProvider().getIconId(glyph), notificationIcon())

        home.get().findViewById<View>(R.id.iv_btn_add_theme).performClick()
        // The shadow records the intent the theme button started, and the theme screen is built
        // from it.
        val intent = shadowOf(home.get()).nextStartedActivity
        // Home is paused and stopped, as it is when another activity covers it, so resuming it
        // later follows the same path as returning to it.
        home.pause().stop()
        val screen = Robolectric.buildActivity(ChildThemeActivity::class.java, intent).setup()
        // Row 1 of tab 3 sets background type 1, and row 1 of tab 2 sets the "RealIcons" pack.
        apply(tab(screen.get(), 3), 1)
        assertEquals(1, AppPreferences2.instance.bgType)
        apply(tab(screen.get(), 2), 1)
        assertEquals("RealIcons", AppSettings.getInstance().iconProviderKey)
        screen.pause().stop().destroy()
        // restart, start and resume bring home back the way it shows again after the theme screen
        // closes.
        home.restart().start().resume()

        val cartoon = WeatherIconResolver.INSTANCE.getCartoonBackground(code, true)
        // waitFor returns quietly on timeout, so the assertion after it reports the failure.
        waitFor { background(home.get()) == cartoon }
        assertEquals(cartoon, background(home.get()))
        // The cartoon and large-scene pictures must differ, or the change above would prove
        // nothing.
        assertNotEquals(WeatherIconResolver.INSTANCE.getLargeSceneBackground(code, true), cartoon)
        val icon = home.get().findViewById<ImageView>(R.id.img_weather_icon).drawable
        assertEquals(WeatherIconResolver.INSTANCE.getLargeSceneIcon(code, true), shadowOf(icon).createdFromResId)
        assertEquals(RealIconMapper().getIconId(glyph), notificationIcon())
        // The two packs give different ids for this glyph, so the notification check tells them
        // apart.
        assertNotEquals(SimpleIconsProvider().getIconId(glyph), RealIconMapper().getIconId(glyph))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tabsAndPreviewsShowTheirWordsAndTapsWhole() {
        WorkRuns.savePlaces(RuntimeEnvironment.getApplication(), "100001" to "London")
        AppSettings.getSettingsManager().setSetupCompleted(true)
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { home.findViewById<View>(R.id.iv_btn_add_theme) != null }
        home.findViewById<View>(R.id.iv_btn_add_theme).performClick()
        val screen = Robolectric.buildActivity(ChildThemeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        for (position in listOf(0, 2, 3)) {
            val page = tab(screen, position)
            assertEquals(emptyList<String>(), ScreenCheck.problems(screen.window.decorView))
            // Tab 0 is only checked as a page; its rows open no preview here.
            if (position == 0) continue
            val dialog = preview(page, 1).requireDialog()
            // The dialog is checked only once its preview image is set.
            waitFor { dialog.findViewById<ImageView>(R.id.iv_ratio_bg).drawable != null }
            // No empty title row of the window's above the layout.
            assertEquals(emptyList<String>(), ScreenCheck.problems(dialog.window!!.decorView))
            val close = dialog.findViewById<View>(R.id.btn_close)
            // getGlobalVisibleRect returns true only when some part of the close button is on
            // screen.
            assertTrue(close.getGlobalVisibleRect(Rect()))
            close.performClick()
        }
    }

    /**
     * Each round advances the main looper by 100 ms and sleeps 50 ms so work off the main thread
     * can finish; the deadline is 20 seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * The background is read from a tag on the image view; it is null while no tag is set.
     */
    private fun background(home: FragmentActivity): Any? =
        home.findViewById<ImageView>(R.id.iv_image_background).getTag(R.id.iv_item_holder_tag)

    /** Posts the ongoing notification as a refresh does and returns its large icon's resource. */
    private fun notificationIcon(): Int {
        val app = RuntimeEnvironment.getApplication()
        WeatherNotificationWorker.enqueueWork(app)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherNotificationWorker.WORK_NAME_NOW).state)
        val posted: Notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(WeatherNotificationWorker.NOTIFICATION_ID)
        // getResId is only meaningful for an icon built from a resource, which is what this test
        // expects.
        return posted.getLargeIcon().resId
    }

    /** Selects a tab and returns the page it shows. */
    private fun tab(activity: FragmentActivity, position: Int): Fragment {
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.fl_base_activity)!!
        tabs.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives a page when
        // item ids are positions.
        return tabs.childFragmentManager.findFragmentByTag("f$position")!!
    }

    /** Taps a row of the page's list and returns the preview dialog it opens. */
    private fun preview(page: Fragment, row: Int): DialogFragment {
        val list = page.requireView().findViewById<RecyclerView>(R.id.view_recycler_view)
        // The row must already be laid out; otherwise the !! fails.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one DialogFragment must be open after the tap.
        return page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
    }

    /** Taps a row of the page's list and the Apply button of the preview dialog it opens. */
    private fun apply(page: Fragment, row: Int) {
        preview(page, row).requireView().findViewById<View>(R.id.btn_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
