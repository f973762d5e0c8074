/*
 * Saves London then Paris, runs ShortcutCreatorWorker's unique work to success, and requires the
 * dynamic shortcuts' labels in that saved order, with the second shortcut's "shortcut-data" extra
 * naming Paris's query.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.services

import androidx.core.content.pm.ShortcutManagerCompat
import androidx.work.WorkInfo
import com.cydanex.lab.radar.weather.forecast.apps.WeatherApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shortcut worker MainActivity starts publishes one shortcut per saved place, opening that place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WeatherApp::class)
class ShortcutCreatorWorkerTest {
    @Test
    fun oneShortcutPerSavedPlace() {
        val app = RuntimeEnvironment.getApplication()
        WorkRuns.savePlaces(app, "100001" to "London", "100002" to "Paris")
        ShortcutCreatorWorker.create(app)
        assertEquals(WorkInfo.State.SUCCEEDED, WorkRuns.awaitUnique(app, ShortcutCreatorWorker.WORK_NAME).state)
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app)
        assertEquals(listOf("London", "Paris"), shortcuts.map { it.shortLabel.toString() })
        // assertEquals against true rather than assertTrue because the safe call yields null when
        // the extra is missing, which then fails as a mismatch instead of throwing.
        assertEquals(true, shortcuts[1].intent.getStringExtra("shortcut-data")?.contains("100002"))
    }
}
