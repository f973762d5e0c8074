package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ads.AppPreferences2
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J27: the notification tab of the theme screen. Applying a style stores it where
 * WeatherNotificationWorker reads it and asks the worker to post the notification again.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationStylePickTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        try {
            WorkManager.getInstance(app)
        } catch (notStarted: IllegalStateException) {
            WorkManager.initialize(app, Configuration.Builder().build())
        }
    }

    @Test
    fun appliedStyleIsSavedAndPosted() {
        val screen = Class.forName("com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildThemeActivity")
        val activity = Robolectric.buildActivity(screen.asSubclass(Activity::class.java)).setup().get() as FragmentActivity
        assertEquals(0, AppPreferences2.instance.notificationTheme)

        val tabs = activity.supportFragmentManager.findFragmentById(R.id.fl_base_activity)!!
        tabs.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val page = tabs.childFragmentManager.findFragmentByTag("f1")!!
        page.requireView().findViewById<RecyclerView>(R.id.view_recycler_view)
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        preview.requireView().findViewById<View>(R.id.btn_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, AppPreferences2.instance.notificationTheme)
        val posts = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("WeatherNotificationWorker.now").get()
        assertTrue(posts.isNotEmpty())
    }
}
