package com.cydanex.lab.radar.weather.forecast.apps.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppPreferences2
import app.base.helpers.RealIconMapper
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import com.google.android.material.tabs.TabLayout
import network.HttpClientFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J26: the theme screen as the home page's theme button opens it (ChildThemeActivity). Applying a
 * background in the last tab and an icon pack in the third stores them where the home page's
 * WeatherIconResolver and the notification's icon registry read them.
 */
@RunWith(RobolectricTestRunner::class)
class ThemePickTest {

    @Test
    fun backgroundAndIconPackAreSavedAndRead() {
        val screen = Class.forName("com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildThemeActivity")
        val activity = Robolectric.buildActivity(screen.asSubclass(Activity::class.java)).setup().get() as FragmentActivity
        assertEquals(0, AppPreferences2.instance.bgType)
        assertEquals("SimpleIcons", AppSettings.getInstance().iconProviderKey)

        apply(tab(activity, 3), 1)
        assertEquals(1, AppPreferences2.instance.bgType)
        assertEquals(WeatherIconResolver.INSTANCE.getCartoonBackground("01", true),
            WeatherIconResolver.INSTANCE.getBackgroundForStyle("01", true))

        apply(tab(activity, 2), 1)
        assertEquals("RealIcons", AppSettings.getInstance().iconProviderKey)
        assertEquals(WeatherIconResolver.INSTANCE.getLargeSceneIcon("01", true),
            WeatherIconResolver.INSTANCE.getIconForStyle("01", true))
        assertTrue(HttpClientFactory.getInstance().iconRegistry.delegate is RealIconMapper)
    }

    /** Selects a tab and returns the page it shows. */
    private fun tab(activity: FragmentActivity, position: Int): Fragment {
        val tabs = activity.supportFragmentManager.findFragmentById(R.id.fl_base_activity)!!
        tabs.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return tabs.childFragmentManager.findFragmentByTag("f$position")!!
    }

    /** Taps a row of the page's list and the Apply button of the preview dialog it opens. */
    private fun apply(page: Fragment, row: Int) {
        val list = page.requireView().findViewById<RecyclerView>(R.id.view_recycler_view)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        preview.requireView().findViewById<View>(R.id.btn_apply).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
