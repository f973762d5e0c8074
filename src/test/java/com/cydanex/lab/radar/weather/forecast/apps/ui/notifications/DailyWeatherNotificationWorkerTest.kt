/*
 * Checks DailyWeatherNotificationWorker in steps that share one application and one notification
 * manager. A weather update for London runs to success first, before any post is attempted. With
 * the daily setting off, executeWork posts nothing on CHANNEL_ID; with it on, scheduleDailyWork
 * leaves exactly one enqueued unique work and the minutes until the next notification fall within
 * a day, and executeWork then posts one notification titled with the saved place. Its custom view
 * is finally inflated into a frame sized like a row of the shade and checked with ScreenCheck.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.notifications

import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import androidx.work.WorkInfo
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.ScreenCheck
import com.cydanex.lab.radar.weather.forecast.apps.WeatherApp
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WeatherUpdaterWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WorkRuns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The daily notification is scheduled for the time in the settings and posts the home place's
 * forecast for the day; with the switch off it posts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DailyWeatherNotificationWorkerTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    @Test
    fun scheduledAtItsTimeAndPostsTheDaysForecastOnlyWhenEnabled() {
        val app = RuntimeEnvironment.getApplication()
        WorkRuns.savePlaces(app, "100001" to "London")
        WeatherUpdaterWorker.enqueueAction(app, WeatherUpdaterWorker.ACTION_UPDATE_WEATHER)
        // awaitUnique returns once the work is finished in any state, so SUCCEEDED is checked here
        // explicitly.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherUpdaterWorker.ACTION_UPDATE_WEATHER).state)
        // Robolectric's shadow records each notification posted in this process, which the counts
        // and lookups below read.
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))

        AppSettings.getSettingsManager().setDailyFunctionEnabled(false)
        runBlocking { DailyWeatherNotificationWorker.executeWork(app) }
        // Only notifications on CHANNEL_ID are counted, so posts on other channels cannot make
        // this fail.
        assertEquals(0, manager.allNotifications.count { it.channelId == DailyWeatherNotificationWorker.CHANNEL_ID })

        AppSettings.getSettingsManager().setDailyFunctionEnabled(true)
        DailyWeatherNotificationWorker.scheduleDailyWork(app)
        val scheduled = androidx.work.WorkManager.getInstance(app)
            .getWorkInfosForUniqueWork(DailyWeatherNotificationWorker.WORK_NAME).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
        val minutes = DailyWeatherNotificationWorker.getMinutesUntilNextNotification(app)
        // The range is inclusive, 0 to 1440 minutes, so the next notification may be at most a
        // whole day away wherever the settings' time falls relative to now.
        assertTrue(minutes in 0..(24 * 60))

        // Called directly rather than waiting for the scheduled run, whose delay can be up to a
        // day.
        runBlocking { DailyWeatherNotificationWorker.executeWork(app) }
        val daily = manager.allNotifications.filter { it.channelId == DailyWeatherNotificationWorker.CHANNEL_ID }
        assertEquals(1, daily.size)
        // android.title is the extra key Notification.Builder stores setContentTitle under; the
        // name saved by savePlaces must be the title.
        assertEquals("London", daily.single().extras.getCharSequence("android.title").toString())

        // Its view, at the screen's width and the 48dp a decorated custom view gets, shows each
        // of the day's values on its own.
        val shade = FrameLayout(app)
        // contentView is the notification's custom RemoteViews; apply inflates it here with shade
        // as parent so its layout params resolve.
        shade.addView(daily.single().contentView.apply(app, shade))
        // Exact display width and exact 48dp height, e.g. 96 px at density 2.0, so the row is
        // measured at that size; layout then places the children ScreenCheck inspects.
        shade.measure(View.MeasureSpec.makeMeasureSpec(app.resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((48 * app.resources.displayMetrics.density).toInt(), View.MeasureSpec.EXACTLY))
        shade.layout(0, 0, shade.measuredWidth, shade.measuredHeight)
        assertEquals(emptyList<String>(), ScreenCheck.problems(shade))
    }
}
