/*
 * Writes debug lines under one tag, each prefixed with the provider's name. A response line shows
 * the status code and the URL's encoded path, without the host or query.
 */
package app.accuweather

import android.util.Log
import okhttp3.Response

/**
 * Logs each provider request and the answer it got.
 */
object ProviderLogger {
    private const val TAG = "WeatherProvider"

    fun logRequest(provider: WeatherProvider) {
        Log.d(TAG, "${provider.getProviderName()}: request")
    }

    fun logResponse(provider: WeatherProvider, response: Response) {
        Log.d(TAG, "${provider.getProviderName()}: ${response.code} ${response.request.url.encodedPath}")
    }
}
