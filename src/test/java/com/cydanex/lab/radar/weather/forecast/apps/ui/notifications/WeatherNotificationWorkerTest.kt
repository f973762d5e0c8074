/*
 * Saves London, runs the immediate notification work and requires a notification under
 * NOTIFICATION_ID on CHANNEL_ID. It then enqueues a weather update and waits in turn for the
 * update, widget and notification unique works to succeed. Each wait polls its own unique name, so
 * the order of the waits does not restrict the order the works finish in. Last, the notification
 * under the same id must be a different object from the first.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.notifications

import android.app.NotificationManager
import androidx.work.WorkInfo
import com.cydanex.lab.radar.weather.forecast.apps.ReplacementServer
import com.cydanex.lab.radar.weather.forecast.apps.WeatherApp
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WeatherUpdaterWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WidgetUpdaterWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WorkRuns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ongoing notification is posted for the home place, and posted again after a background refresh. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class WeatherNotificationWorkerTest {
    companion object {
        @ClassRule @JvmField val server = ReplacementServer()
    }

    @Test
    fun ongoingNotificationPostedAndRefreshed() {
        val app = RuntimeEnvironment.getApplication()
        WorkRuns.savePlaces(app, "100001" to "London")
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The immediate run is enqueued under the unique name WORK_NAME_NOW, which is what
        // awaitUnique polls.
        WeatherNotificationWorker.enqueueWork(app)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherNotificationWorker.WORK_NAME_NOW).state)
        // The shadow returns the notification last posted with this id and no tag, or null if none
        // was posted.
        val first = manager.getNotification(WeatherNotificationWorker.NOTIFICATION_ID)
        assertNotNull(first)
        assertEquals(WeatherNotificationWorker.CHANNEL_ID, first.channelId)

        // The refresh saves new weather and has the widgets and this notification redrawn.
        WeatherUpdaterWorker.enqueueAction(app, WeatherUpdaterWorker.ACTION_UPDATE_WEATHER)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherUpdaterWorker.ACTION_UPDATE_WEATHER).state)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WidgetUpdaterWorker.ACTION_UPDATE_WIDGETS).state)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, WeatherNotificationWorker.WORK_NAME_NOW).state)
        // assertNotSame compares references: the shadow keeps the Notification object each post
        // hands it, so an untouched entry would still be the very same instance.
        assertNotSame(first, manager.getNotification(WeatherNotificationWorker.NOTIFICATION_ID))
    }
}
