/*
 * Drives the notification tab of the theme screen and the notification worker against the
 * replacement server, then reads back what Robolectric's NotificationManager shadow holds. setUp
 * makes sure WorkManager exists and stores London as the saved place. appliedStyleIsPosted picks
 * styles through the tab's list and its preview dialog, and posted() waits for the worker's
 * immediate unique run to succeed before it reads the expanded RemoteViews.
 * eachHourOfTheRowShowsItsOwnIcon instead sets the style directly and enqueues the worker itself.
 * problems() inflates those RemoteViews into a frame the size of the shade so ScreenCheck can
 * judge them like a screen.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ads.AppPreferences2
import app.config.AppConfig
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.NotificationModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherEvent
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRepository
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherRequest
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.controllerScopeOf
import kotlinx.coroutines.runBlocking
import network.HttpClientFactory
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.firstPlaceWith
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.WeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WorkRuns
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The notification tab of the theme screen. Applying a style stores it where
 * WeatherNotificationWorker reads it, and the worker posts the ongoing notification in that style.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationStylePickTest {
    companion object {
        /**
         * As a ClassRule, one replacement server serves every test in the class.
         */
        @ClassRule @JvmField val server = ReplacementServer()
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.getInstance throws IllegalStateException until WorkManager is initialized,
        // and initialize throws if it already was, so it is initialized only on that first
        // failure.
        try {
            WorkManager.getInstance(app)
        } catch (notStarted: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
        // Each test starts with London as the only saved place; eachHourOfTheRowShowsItsOwnIcon
        // replaces it with the place it picks.
        WorkRuns.savePlaces(app, "100001" to "London")
    }

    @Test
    fun appliedStyleIsPosted() {
        val activity = Robolectric.buildActivity(ChildThemeActivity::class.java).setup().get()
        assertEquals(0, AppPreferences2.instance.notificationTheme)
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.fl_base_activity)!!
        // Tab 1 is the notification page, and idling the main looper for two seconds lets the
        // pager create and attach it.
        tabs.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // "f1" is the tag ViewPager2's FragmentStateAdapter gives the page at position 1 when item
        // ids are positions.
        val page = tabs.childFragmentManager.findFragmentByTag("f1")!!
        assertEquals(emptyList<String>(), ScreenCheck.problems(page.requireView()))

        apply(page, 2)
        assertEquals(2, AppPreferences2.instance.notificationTheme)
        val chart = posted()
        assertEquals(R.layout.layout_noti_hour_chart_item, chart.layoutId)
        assertEquals(emptyList<String>(), problems(chart))

        apply(page, 1)
        assertEquals(1, AppPreferences2.instance.notificationTheme)
        val black = posted()
        assertEquals(R.layout.layout_noti_black_big_item, black.layoutId)
        assertEquals(emptyList<String>(), problems(black))
        // Its hourly row: six hours, each once.
        val app = RuntimeEnvironment.getApplication()
        // Applying the RemoteViews to a real parent builds a view tree whose hourly columns can be
        // counted.
        val row = black.apply(app, FrameLayout(app)).findViewById<ViewGroup>(R.id.notification_linear)
        val hours = (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.tv_hourly_time).text.toString() }
        assertEquals(hours.toString(), 6, hours.size)
        // A set the same size as the list means no hour label repeats.
        assertEquals(hours.toString(), 6, hours.toSet().size)
    }

    @Test
    fun eachHourOfTheRowShowsItsOwnIcon() {
        val app = RuntimeEnvironment.getApplication()
        // The registry turns the server's weather icon codes into drawable resource ids.
        val icons = HttpClientFactory.getInstance().getIconRegistry()
        // The first of the server's places where the hours shown (every third, six) do not all have the weather's icon now.
        val (place, expected) = firstPlaceWith { place ->
            val data = runBlocking { (WeatherRepository().apply { setLocation(place) }.fetch(WeatherRequest.Builder().build()) as WeatherEvent.Loaded).data }
            // Every third hourly forecast, six of them, are indices 0, 3, 6, 9, 12 and 15; the
            // place is skipped (null) unless one of them differs from the current icon, so a row
            // that repeats one icon cannot pass.
            val hours = data.hourlyForecasts!!.filterIndexed { index, _ -> index % 3 == 0 }.take(6).map { icons.getIconId(it.weatherIcon) }
            hours.takeIf { hours.any { it != icons.getIconId(controllerScopeOf(data).weatherIcon!!) } }
        }
        WorkRuns.savePlaces(app, place.query!! to place.name!!)
        // The worker is pointed at the chosen place through both the saved places and the default
        // notification city.
        AppConfig.getInstance().getPrefs().edit().putString("Key_default_notification_city", place.query).apply()
        // Each style is paired with the id of the icon view in its hourly column: the chart
        // style's and style 1's.
        for ((style, icon) in listOf(NotificationModel.TYPE_CHART to R.id.img_noti_hours_icon, 1 to R.id.img_hourly_icon)) {
            AppPreferences2.instance.setNotificationTheme(style)
            WeatherNotificationWorker.enqueueWork(app)
            val row = posted().apply(app, FrameLayout(app)).findViewById<ViewGroup>(R.id.notification_linear)
            // createdFromResId is the resource the shadowed drawable was built from.
            assertEquals(expected, (0 until row.childCount).map { shadowOf(row.getChildAt(it).findViewById<ImageView>(icon).drawable).createdFromResId })
        }
    }

    /** Taps a style in the list and the Apply button of the preview dialog it opens. */
    private fun apply(page: Fragment, row: Int) {
        // The row must be laid out for findViewHolderForAdapterPosition to return it; otherwise
        // the !! fails.
        page.requireView().findViewById<RecyclerView>(R.id.view_recycler_view)
            .findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one DialogFragment must be open after the tap.
        val preview = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        preview.requireView().findViewById<View>(R.id.btn_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The expanded view of the ongoing notification the applied style posted. */
    private fun posted(): RemoteViews {
        val app = RuntimeEnvironment.getApplication()
        // The notification is read only after the unique immediate run has succeeded.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherNotificationWorker.WORK_NAME_NOW).state)
        // bigContentView is the notification's expanded layout.
        return shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(WeatherNotificationWorker.NOTIFICATION_ID).bigContentView
    }

    /**
     * What a user meets in the expanded notification: the screen's width, up to 256dp high. The
     * chart style's weather picture lies behind it all, and ScreenCheck takes it for the background.
     */
    private fun problems(views: RemoteViews): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val shade = FrameLayout(app)
        shade.addView(views.apply(app, shade))
        val density = app.resources.displayMetrics.density
        // Width is fixed at the screen width and height capped at 256dp; at a density of 2.0 that
        // cap is 512 pixels.
        shade.measure(View.MeasureSpec.makeMeasureSpec(app.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((256 * density).toInt(), View.MeasureSpec.AT_MOST))
        // Laying out at the measured size places every view, so ScreenCheck can compare their
        // bounds.
        shade.layout(0, 0, shade.measuredWidth, shade.measuredHeight)
        return ScreenCheck.problems(shade)
    }
}
