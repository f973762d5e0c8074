/*
 * Wraps the system multiple-permission request for fine and coarse location and turns its answer
 * into a CurrentLocationHolder.
 */
package contract

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.CurrentLocationHolder

/**
 * Asks for the location permission. Granted comes back with the device location last saved (the
 * page then looks the position up); Denied when the permission is refused.
 */
class LocationRequestContract : ActivityResultContract<Void?, CurrentLocationHolder>() {
    /**
     * The standard contract builds the intent and parses the result; this class only picks the
     * permissions and maps the outcome.
     */
    private val permissions = ActivityResultContracts.RequestMultiplePermissions()

    override fun createIntent(context: Context, input: Void?): Intent =
        permissions.createIntent(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))

    override fun parseResult(resultCode: Int, intent: Intent?): CurrentLocationHolder {
        // Either permission is enough, so coarse alone counts as granted; an empty result map, as
        // when the request is dismissed, gives Denied.
        val granted = permissions.parseResult(resultCode, intent).values.any { it }
        return if (granted) CurrentLocationHolder.Granted(AppSettings.getSettingsManager().getSavedLocation())
        else CurrentLocationHolder.Denied()
    }
}
