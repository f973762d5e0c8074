/*
 * Tests the drawer on MainActivity. start installs a fresh WorkManager, saves the given places,
 * marks setup done and grants notification permission before building home. openDrawer waits until
 * the drawer is fully closed, toggles it, then steps its slide until it is open. Unit and theme
 * rows are tested through AlertDialog lists with choose, and the daily time through the
 * TimePickerDialog. Switches are checked against WorkManager and the notification shadow. A place
 * swiped away on LocationListActivity must be gone from the drawer once home resumes.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import android.Manifest
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.settings.UnitSettingsFragment
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.layout
import com.cydanex.lab.radar.weather.forecast.apps.texts
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.DailyWeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.WeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WorkRuns
import com.cydanex.lab.radar.weather.forecast.apps.waitFor
import common.ThemeMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.math.roundToInt

/**
 * The drawer's settings rows, opened from home, show their values and
 * do what the app's settings do; the place list follows a place deleted on the list screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h2000dp")
class DrawerFragmentTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    /**
     * Keys 100001 and 100002 are the replacement server's place keys for these two names.
     */
    private val london = LocationData().apply { query = "100001"; name = "London" }
    private val paris = LocationData().apply { query = "100002"; name = "Paris" }

    private fun start(vararg places: LocationData) = Robolectric.buildActivity(MainActivity::class.java).also {
        val app = RuntimeEnvironment.getApplication()
        // A WorkManager of this test's application (WorkManager keeps the first one in a static).
        val work = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(work.taskExecutor)))
        // Each place is saved as a key and name pair; the !! fails for a place without a query or
        // a name.
        WorkRuns.savePlaces(app, *places.map { p -> p.query!! to p.name!! }.toTypedArray())
        AppSettings.getSettingsManager().setSetupCompleted(true)
        // Notifications allowed: home asks nothing of the user.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }.setup()

    /** Opens the drawer as the home page's menu button does, and returns it once it has settled open. */
    private fun openDrawer(activity: MainActivity): View {
        // The drawer's parent is taken as the DrawerLayout whose open state is polled below.
        val drawer = activity.findViewById<View>(R.id.frame_layout_drawer)
        val layout = drawer.parent as DrawerLayout
        // computeScroll steps the drawer's slide by hand. The drawer must be fully closed and not
        // visible before toggling, so the toggle opens it.
        waitFor("drawer closed") { layout.computeScroll(); !layout.isDrawerOpen(GravityCompat.START) && !layout.isDrawerVisible(GravityCompat.START) }
        activity.toggleDrawer()
        // No frames are drawn here, so the drawer's slide is stepped as each frame would step it.
        waitFor("drawer open") { layout.computeScroll(); layout.isDrawerOpen(GravityCompat.START) }
        return drawer
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * A depth-first search that returns the first RecyclerView in the view tree, or null if there
     * is none.
     */
    private fun recycler(view: View): RecyclerView? =
        view as? RecyclerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { recycler(g.getChildAt(it)) } }

    private fun choose(position: Int) {
        // Picks from the list of the most recent AlertDialog, then idles so the choice takes
        // effect before the caller asserts.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(null, position, position.toLong())
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun eachRowShowsItsValueAndAUnitOrThemeChosenThereIsApplied() {
        // Home needs its temperature shown before the drawer is opened, so the drawer reads the
        // values already loaded.
        val activity = start(london).get()
        waitFor("home's temperature") { text(activity.window.decorView, R.id.tv_temp).isNotEmpty() }
        val drawer = openDrawer(activity)
        assertEquals(emptyList<String>(), ScreenCheck.problems(drawer.findViewById(R.id.ll_bg_settings)))
        // The values of a first start (a US locale's units).
        assertEquals(listOf("°F", "mph", "mbar", "in", "mi", "09:00", "3 hours", "Light"),
            listOf(R.id.tv_temp_unit, R.id.tv_wind_unit, R.id.tv_pressure_unit, R.id.tv_precip_unit, R.id.tv_visibility_unit,
                R.id.tv_layout_day_weather_time, R.id.tv_update_interval, R.id.tv_dark_mode).map { text(drawer, it) })
        // Default switches: the ongoing notification and alerts are on, and the widget service and
        // daily weather are off.
        assertEquals(listOf(true, false, false, true), listOf(R.id.switch_notification, R.id.switch_widget_service,
            R.id.switch_daily_weather, R.id.switch_alert_notification).map { drawer.findViewById<android.widget.CompoundButton>(it).isChecked })

        // The temperature row opens the unit choices; Celsius reaches the home page.
        drawer.findViewById<View>(R.id.relative_layout_temp_unit).performClick()
        ShadowLooper.idleMainLooper()
        // The row opens a UnitSettingsFragment. The last one added holds the temperature row that
        // offers the unit choices.
        activity.supportFragmentManager.fragments.filterIsInstance<UnitSettingsFragment>().last()
            .requireView().findViewById<View>(R.id.relative_layout_temp_unit).performClick()
        // Index 1 of the temperature choices is Celsius.
        choose(1)
        // The current conditions' Celsius value, as the server gives it now (a 10-minute observation may turn over).
        fun served() = runBlocking { WeatherRepository().fetchCurrent(london)!!.currentsResponse!!.first()!!.temperature!!.metric!!.value!!.roundToInt() }
        // served() is evaluated on every poll, so a new observation during the wait is still
        // matched. A value of 12.6 °C, for example, is expected as "13°".
        waitFor("home in °C (${served()}°)") { text(activity.window.decorView, R.id.tv_temp) == "${served()}°" }
        assertEquals("°C", text(drawer, R.id.tv_temp_unit))

        drawer.findViewById<View>(R.id.relative_dark_mode).performClick()
        // Index 1 of the dark-mode choices gives ThemeMode.DARK and the night mode YES.
        choose(1)
        assertEquals(ThemeMode.DARK, AppSettings.getSettingsManager().currentTheme())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The night mode is a static that outlives the test: back to the first start's, without recreating
        // this test's activity in the next test.
        AppCompatDelegate::class.java.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun dailyWeatherIsBookedAtTheChosenTimeAndTheNotificationSwitchTakesTheNotificationDown() {
        val activity = start(london).get()
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherNotificationWorker.WORK_NAME_NOW).state)
        assertNotNull(notifications.getNotification(WeatherNotificationWorker.NOTIFICATION_ID))
        val drawer = openDrawer(activity)

        // Two hours ahead keeps the booking in the future. LocalTime wraps past midnight, for
        // example 23:30 becomes 01:30.
        val at = LocalTime.now().plusHours(2)
        drawer.findViewById<View>(R.id.relative_layout_day_weather_time).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(at.hour, at.minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The label shows hour and minute as two digits each: 9 and 5 show as "09:05".
        assertEquals("%02d:%02d".format(at.hour, at.minute), text(drawer, R.id.tv_layout_day_weather_time))
        drawer.findViewById<View>(R.id.switch_daily_weather).performClick()
        // single fails unless exactly one run is booked under the daily work name.
        val booked = WorkManager.getInstance(app).getWorkInfosForUniqueWork(DailyWeatherNotificationWorker.WORK_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, booked.state)
        var spec: WorkSpec? = null
        // The WorkSpec is read on another thread because Room refuses database queries on the main
        // thread.
        thread { spec = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(booked.id.toString()) }.join()
        // The picker drops seconds, so the delay falls a little short of 120 minutes. With the
        // time now at 10:15:40 the booking is 12:15, about 119.3 minutes away, and the range
        // allows for that.
        assertTrue("${spec!!.initialDelay} ms", spec!!.initialDelay in TimeUnit.MINUTES.toMillis(118)..TimeUnit.MINUTES.toMillis(120))

        drawer.findViewById<View>(R.id.switch_notification).performClick()
        // Both the posted notification and the periodic run under WORK_NAME must be gone before
        // the check continues.
        waitFor("notification down") {
            notifications.getNotification(WeatherNotificationWorker.NOTIFICATION_ID) == null &&
                WorkManager.getInstance(app).getWorkInfosForUniqueWork(WeatherNotificationWorker.WORK_NAME).get().single().state == WorkInfo.State.CANCELLED
        }
        // A later run, such as after a refresh, leaves it down.
        WeatherNotificationWorker.enqueueWork(app)
        // An immediate run after the switch is off must still succeed without posting anything.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherNotificationWorker.WORK_NAME_NOW).state)
        assertNull(notifications.getNotification(WeatherNotificationWorker.NOTIFICATION_ID))
    }

    @Test
    fun aPlaceDeletedOnTheListScreenIsGoneFromTheDrawerWhenHomeIsBack() {
        // The controller is kept, not only the activity, so home can be paused and later
        // restarted.
        val home = start(london, paris)
        val drawer = openDrawer(home.get())
        val places = drawer.findViewById<RecyclerView>(R.id.view_recycler_view)
        // Polls until both place names appear among the drawer list's texts.
        waitFor("London and Paris in ${texts(places)}") { texts(places).containsAll(listOf("London", "Paris")) }
        (0 until places.childCount).map { places.getChildAt(it) }.single { home.get().getString(R.string.str_pp_manage_location) in texts(it) }.performClick()
        val listIntent = shadowOf(home.get()).nextStartedActivity
        home.pause().stop()

        // The list screen is built from the intent the Manage row started.
        val list = Robolectric.buildActivity(LocationListActivity::class.java, listIntent).setup()
        val recycler = recycler(list.get().window.decorView)!!
        // layout is called on each poll so rows bound after the last pass are laid out before they
        // are searched.
        waitFor("Paris on the list") { layout(recycler); (0 until recycler.childCount).any { "Paris" in texts(recycler.getChildAt(it)) } }
        // ItemTouchHelper attaches itself as an item decoration, which is how it is found here.
        val touch = (0 until recycler.itemDecorationCount).map { recycler.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        // Calls the helper's own callback with Paris's holder and START, as a finished swipe in
        // that direction would.
        callback.onSwiped(recycler.getChildViewHolder((0 until recycler.childCount).map { recycler.getChildAt(it) }.single { "Paris" in texts(it) }), ItemTouchHelper.START)
        // The swipe alone must remove Paris from the saved favourites, leaving only London.
        assertEquals(listOf("London"), AppSettings.getSettingsManager().getFavorites().map { it.name })
        list.pause().stop().destroy()
        // Home returns through restart, start and resume, the order a return from the list screen
        // takes.
        home.restart().start().resume()

        // The drawer as the Manage row left it, read without closing and opening it again.
        waitFor("Paris gone from ${texts(places)}") { "Paris" !in texts(places) && "London" in texts(places) }
    }
}
