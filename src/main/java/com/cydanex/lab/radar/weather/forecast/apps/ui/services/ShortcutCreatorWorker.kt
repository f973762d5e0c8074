/*
 * Rebuilds the app's dynamic launcher shortcuts from the saved places in one WorkManager run. The
 * place list is gathered, cleaned and cut to the launcher's limit. Each place then becomes a
 * shortcut whose id is its query, and the whole set is published at once.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.services

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import util3.toJson

/**
 * Publishes one launcher shortcut per saved place (the device location while it is on, then the
 * searched places in their order), as many as the launcher takes. A shortcut opens the app on its
 * place: its intent carries the place as JSON in "shortcut-data", which MainActivity reads.
 */
class ShortcutCreatorWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        val settings = SettingsManager(context)
        // distinctBy keeps the first entry, so a searched place equal to the device location keeps
        // the device's copy; with a limit of 4 and six places, only the first four get shortcuts.
        val places = (listOfNotNull(settings.getSavedLocation().takeIf { settings.isLocationEnabled() }) + settings.getFavorites())
            .filter { !it.query.isNullOrEmpty() }
            .distinctBy { it.query }
            .take(ShortcutManagerCompat.getMaxShortcutCountPerActivity(context))
        val shortcuts = places.map { place ->
            val intent = Intent(context, MainActivity::class.java)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("shortcut-data", place.toJson())
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Using the query as the id keeps one shortcut per place across runs; a place without
            // a name is labelled by its query.
            ShortcutInfoCompat.Builder(context, place.query)
                .setShortLabel(place.name ?: place.query)
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_drawer_color_city))
                .setIntent(intent)
                .build()
        }
        // The list replaces the shortcuts published before, so removed places lose theirs.
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts)
        return Result.success()
    }

    companion object {
        const val WORK_NAME = "ShortcutCreatorWorker"

        /**
         * REPLACE cancels an earlier request that is waiting or running, and the new run reads the
         * settings afresh.
         */
        fun create(context: Context) {
            WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(ShortcutCreatorWorker::class.java).build()
            )
        }
    }
}
