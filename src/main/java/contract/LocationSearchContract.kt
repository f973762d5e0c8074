/*
 * Starts LocationSearchActivity and reads the picked place back from a JSON string extra.
 */
package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.LocationSearchActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.CurrentLocationHolder
import com.squareup.moshi.JsonReader
import okio.Buffer

/**
 * Opens the location search. Located comes back with the place picked there (its "data" extra);
 * Empty when the search was left without a pick.
 */
class LocationSearchContract : ActivityResultContract<Void?, CurrentLocationHolder>() {

    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(context, LocationSearchActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): CurrentLocationHolder {
        val text = intent?.getStringExtra("data")
        // Both an OK result and a non-blank extra are needed; a cancelled search, or an OK without
        // data, gives Empty.
        if (resultCode != Activity.RESULT_OK || text.isNullOrBlank()) return CurrentLocationHolder.Empty()
        val location = LocationData()
        // The reader is closed once fromJson has filled the new LocationData from the JSON text.
        JsonReader.of(Buffer().writeUtf8(text)).use { location.fromJson(it) }
        return CurrentLocationHolder.Located(location)
    }
}
