/*
 * An OkHttp interceptor that passes successful responses through and turns every other response
 * into a thrown WeatherException.
 */
package location

import app.base.helpers.WeatherErrorType
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.WeatherException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns the forecast server's error answers into WeatherException: a refused key (401, 403) is
 * INVALIDAPIKEY, an unknown place (400, 404) QUERYNOTFOUND, any other failure NETWORKERROR.
 */
class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful) {
            return response
        }
        // For example, a 500 falls through to NETWORKERROR.
        val type = when (response.code) {
            401, 403 -> WeatherErrorType.INVALIDAPIKEY
            400, 404 -> WeatherErrorType.QUERYNOTFOUND
            else -> WeatherErrorType.NETWORKERROR
        }
        // The response is closed before throwing, since no caller will receive it to close it.
        response.close()
        throw WeatherException(type)
    }
}
