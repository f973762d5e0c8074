/*
 * Fetches weather, air-quality, alert and location data over HTTP and maps failures onto
 * WeatherException types. Each network method follows the same path: it derives a language tag
 * from the current locale, reads the key from AppSettings.cityName, and builds a URL from baseUrl
 * plus one of the path constants. It then sends the request through the shared client from
 * HttpClientFactory via WeatherService.execute, logs the request and response with ProviderLogger,
 * and parses the body with MoshiJson. getWeather chains four such requests and assembles them with
 * ForecastFactory, throwing on failure, while the request* methods swallow failures and return
 * null. The two update*LocationQuery methods block on a geoposition search and return its key;
 * getWeather appends a cityKey, and the request* methods append location.query, as a URL path
 * segment.
 */
package app.accuweather

import android.icu.util.ULocale
import android.net.Uri
import com.squareup.moshi.Types
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.WeatherException
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastDataChecks
import network.HttpClientFactory
import location.ErrorInterceptor
import com.cydanex.lab.radar.weather.forecast.apps.model.AlertsResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.AlertsResponseItem
import com.cydanex.lab.radar.weather.forecast.apps.model.AqiCurrent
import com.cydanex.lab.radar.weather.forecast.apps.model.AqiHourlyForecastResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.CurrentsResponseItem
import com.cydanex.lab.radar.weather.forecast.apps.model.DailyResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.HourlyResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.HourlyResponseItem
import com.cydanex.lab.radar.weather.forecast.apps.model.Minutes
import com.cydanex.lab.radar.weather.forecast.apps.model.location.GeopositionResponse
import com.cydanex.lab.radar.weather.forecast.apps.model.location.SearchResponse
import com.cydanex.lab.radar.weather.forecast.apps.network.HttpClientConfigurator
import app.base.helpers.WeatherErrorType
import app.base.helpers.WeatherService
import app.util3.GeoPoint
import app.util3.LocaleUtils
import app.util3.MoshiJson
import app.util4.AppSettings
import app.util4.BillingStore
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Concrete WeatherProvider whose overrides hold no mutable state of their own. Each call reads the
 * locale, settings and billing state afresh, so changes to AppSettings or BillingStore take effect
 * on the next request without rebuilding the provider.
 */
class AccuWeatherProvider: WeatherProvider() {

    /**
     * Endpoint paths are relative and are always joined onto baseUrl by string concatenation, so
     * each one must start with a slash and must not end with one.
     */
    companion object {
        /**
         * This is a getter, not a stored value, so the system property "forecast.baseUrl" is
         * re-read on every access and a change takes effect on the next request. When the property
         * is unset, the built-in default is used.
         */
        val baseUrl: String get() = System.getProperty("forecast.baseUrl", "https://api.accuweather.com")
        /**
         * getWeather always uses the 10-day path, while requestDailyForecast chooses between the
         * 25-day and 45-day paths based on BillingStore.isVipFeature().
         */
        const val daily10DayPath = "/forecasts/v1/daily/10day"
        const val daily25DayPath =    "/forecasts/v1/daily/25day"
        const val daily45DayPath = "/forecasts/v1/daily/45day"
        /**
         * getWeather always uses the 24-hour path, while requestHourlyForecast chooses 120 hours
         * when BillingStore.isVipFeature() is true and 72 hours otherwise.
         */
        const val hourly24HourPath = "/forecasts/v1/hourly/24hour"
        const val hourly72HourPath = "/forecasts/v1/hourly/72hour"
        const val hourly120HourPath = "/forecasts/v1/hourly/120hour"
        /**
         * Shared by getWeather, which appends cityKey, and requestCurrentWeather, which appends
         * location.query. Both pass 30 minutes to HttpClientConfigurator, where the other
         * endpoints pass 3 hours.
         */
        const val currentConditionsPath = "/currentconditions/v1"
        /**
         * requestAqiCurrentConditions appends location.query here, while requestAqiForecastsHourly
         * appends the segment "72hour" and then location.query to the hourly path.
         */
        const val airQualityCurrentPath = "/airquality/v2/currentconditions"
        const val airQualityHourlyPath = "/airquality/v2/forecasts/hourly"
        const val alertsPath = "/alerts/v1"
        /**
         * Unlike the other forecast paths, this one takes no location segment; requestMinutes
         * sends coordinates in the q query parameter instead.
         */
        const val minutePath = "/forecasts/v1/minute/1minute"
        /**
         * requestTopCities appends a fixed path segment here, requestSearchCity sends its text as
         * q on the search path, and requestAutoCompleteCities does the same on the autocomplete
         * path. locationsPath is not referenced by any method of this class.
         */
        const val topCitiesPath = "/locations/v1/topcities"
        const val locationsPath =  "/locations/v1"
        const val locationSearchPath = "/locations/v1/search"
        const val autocompletePath = "/locations/v1/cities/autocomplete"
    }

    /**
     * Registers an ErrorInterceptor through the inherited addInterceptor once, when the provider
     * is constructed, before any request can be made.
     */
    init {
        addInterceptor(ErrorInterceptor())
    }

    /**
     * Always reports that a key is required; every request method checks AppSettings.cityName for
     * that key and fails with INVALIDAPIKEY when it is null or blank.
     */
    override fun needsApiKey(): Boolean {
        return true
    }

    /**
     * Turns coordinates into the string key used as a location path segment. runBlocking blocks
     * the calling thread until the search finishes, so this must not be called on a thread that
     * cannot block.
     */
    override fun updateLocationQuery(location: LocationData): String {
        // resolves the location key for the coordinates
        val results = runBlocking {
            // The search receives the same AppSettings.cityName value that the request methods
            // send as their apikey parameter.
            getWelcomeBindingBase().searchGeoPosition(GeoPoint(location.latitude, location.longitude),
                AppSettings.cityName)
        }
        // If the search yields null, or a result whose key is null, the !! operators throw
        // NullPointerException to the caller; nothing here catches it.
        return results!!.key!!
    }

    /**
     * Requests minute-by-minute data for the given coordinates and returns the parsed Minutes, or
     * null on any failure, including a blank key.
     */
    override suspend fun requestMinutes(location: LocationData?): Minutes? = withContext(Dispatchers.IO) {

            var response: Minutes? = null
            // Derives the language parameter. For a locale of en_US, language is "en" and
            // toLanguageTag() gives "en-US". Because this class's localizeCityName returns its
            // second argument, the request is sent with language=en-US.
            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)
                // The blank-key check throws inside the try block, so in this method it ends up as
                // a null return rather than an exception reaching the caller.
                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                // The coordinates are concatenated as text. For latitude 51.5 and longitude -0.12,
                // q becomes "51.5,-0.12". With a null location, each operand prints as "null",
                // giving "null,null".
                val builder = Uri.parse("$baseUrl$minutePath").buildUpon()
                    .appendQueryParameter("q", "" + location?.latitude + "," + location?.longitude)
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("language", local)
                val reqBuilder = Request.Builder()
                val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                // WeatherService.execute may throw; IOException and WeatherException are both
                // classified in the catch block below, and any other exception is also caught and
                // leads to a null return.
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)
                // The nested use blocks close the stream first and then the response, even if
                // parsing throws, so the pooled connection is released on every path.
                httpResponse.use {
                    WeatherService.openStream(it).use { stream ->
                        response = MoshiJson.fromJsonStream<Minutes>(stream, Minutes::class.java)
                    }
                }
            }  catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            // response is non-null only when parsing completed; any exception before that point
            // leaves it null.
            return@withContext response
    }

    /**
     * Works like updateLocationQuery but reads the coordinates from an existing forecast's
     * geoPosition. The values are converted with toFloat before building the GeoPoint, so they are
     * narrowed to float precision before the search.
     */
    override fun updateWeatherLocationQuery(forecast: ForecastData): String {

        val results = runBlocking {
            // runBlocking blocks the caller here too, and a null result or key throws
            // NullPointerException at the return below.
            getWelcomeBindingBase().searchGeoPosition(GeoPoint(forecast.geoPosition.latitude.toFloat(), forecast.geoPosition.longitude.toFloat()),
                AppSettings.cityName)
        }
        return results!!.key!!
    }

    /**
     * Fetches hourly air-quality forecasts with pollutant details and returns null on any failure,
     * including a blank key or a parse error.
     */
    override suspend fun requestAqiForecastsHourly(location: LocationData?): AqiHourlyForecastResponse? = withContext(Dispatchers.IO) {

            var response: AqiHourlyForecastResponse? = null
            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)
                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                // The URL is built as hourly path, then the "72hour" segment, then location.query,
                // plus apikey, pollutants=true and language. The hour count is fixed here and does
                // not depend on BillingStore.
                val builder = Uri.parse("$baseUrl$airQualityHourlyPath").buildUpon()
                    .appendPath("72hour")
                    .appendPath(location?.query)
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("pollutants", "true")
                    .appendQueryParameter("language", local)
                val reqBuilder = Request.Builder()
                val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)
                httpResponse.use {
                    WeatherService.openStream(it).use { stream ->
                        response = MoshiJson.fromJsonStream<AqiHourlyForecastResponse>(stream, AqiHourlyForecastResponse::class.java)
                    }
                }
            }  catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            return@withContext response

    }

    /**
     * Builds a full forecast from four sequential calls: current conditions, 24-hour hourly,
     * 10-day daily and alerts. All four must parse to non-null values. Unlike the request*
     * methods, failures are rethrown as WeatherException, and the method returns a non-null
     * ForecastData or throws.
     */
    override suspend fun getWeather(cityKey: String, location:String): ForecastData? = withContext(Dispatchers.IO) {

        // forecast is assigned only as the last statement of the try block, so whenever exception
        // gets set, forecast is still null.
        var forecast: ForecastData? = null
        var exception: WeatherException? = null
        val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
        val language = id.language
        val deviceId = id.toLanguageTag()
        val local = localizeCityName(language, deviceId)
        val httpClient = HttpClientFactory.getInstance().getHttpClient()
        try {
            val logger = ProviderLogger

            logger.logRequest(this@AccuWeatherProvider)
            val key = AppSettings.cityName
            // A blank key here throws INVALIDAPIKEY, which the catch block keeps and the check
            // after the try block rethrows to the caller.
            if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
            // cityKey is appended as a path segment on all four requests, and details=true is sent
            // on each. The hourly and daily requests also send metric=true.
            val builder = Uri.parse("$baseUrl$currentConditionsPath").buildUpon()
                .appendPath(cityKey)
                .appendQueryParameter("apikey", key)
                .appendQueryParameter("language", local)
                .appendQueryParameter("details", "true")
            val reqBuilder = Request.Builder()
            val request = HttpClientConfigurator.configure(reqBuilder, true, 30, java.util.concurrent.TimeUnit.MINUTES)
                .url(builder.toString())
                .build()
            var httpResponse = WeatherService.execute(httpClient.newCall(request))
            logger.logResponse(this@AccuWeatherProvider, httpResponse)
            // The body is a JSON array, so Moshi is given a parameterized List type. The unchecked
            // cast yields null when the parser returns null, and that null then fails
            // requireNotNull below.
            val currentResponse = httpResponse.use { response ->
                WeatherService.openStream(response).use { stream ->
                    MoshiJson.fromJsonStream(stream,
                        Types.newParameterizedType(List::class.java, CurrentsResponseItem::class.java)) as List<CurrentsResponseItem>?
                }
            }
            // The list is wrapped only when present; a null list stays null and makes the later
            // requireNotNull throw.
            val currentsResponse = currentResponse?.let { CurrentsResponse(it) }

            val builder2 = Uri.parse("$baseUrl$hourly24HourPath").buildUpon()
                .appendPath(cityKey)
                .appendQueryParameter("apikey", key)
                .appendQueryParameter("language", local)
                .appendQueryParameter("details", "true")
                .appendQueryParameter("metric", "true")
            val reqBuilder2 = Request.Builder()
            // The requests run one after another on the IO dispatcher. If one throws, the later
            // ones are never sent, because control jumps straight to the catch block.
            val request2 = HttpClientConfigurator.configure(reqBuilder2, true, 3, java.util.concurrent.TimeUnit.HOURS)
                .url(builder2.toString())
                .build()
            var httpResponse2 = WeatherService.execute(httpClient.newCall(request2))
            logger.logResponse(this@AccuWeatherProvider, httpResponse2)
            val hourlyResponse = httpResponse2.use { response ->
                WeatherService.openStream(response).use { stream ->
                    MoshiJson.fromJsonStream(stream,
                        Types.newParameterizedType(List::class.java, HourlyResponseItem::class.java)) as List<HourlyResponseItem>?
                }
            }

            var hourlyResponse2 = hourlyResponse?.let { HourlyResponse(it) }

            val builder3 = Uri.parse("$baseUrl$daily10DayPath").buildUpon()
                .appendPath(cityKey)
                .appendQueryParameter("apikey", key)
                .appendQueryParameter("language", local)
                .appendQueryParameter("details", "true")
                .appendQueryParameter("metric", "true")
            val reqBuilder3 = Request.Builder()
            val request3 = HttpClientConfigurator.configure(reqBuilder3, true, 3, java.util.concurrent.TimeUnit.HOURS)
                .url(builder3.toString())
                .build()
            var httpResponse3 = WeatherService.execute(httpClient.newCall(request3))
            logger.logResponse(this@AccuWeatherProvider, httpResponse3)
            // The daily body is a single JSON object rather than an array, so it is parsed
            // directly as DailyResponse without wrapping.
            val dailyResponse = httpResponse3.use { response ->
                WeatherService.openStream(response).use { stream ->
                    MoshiJson.fromJsonStream<DailyResponse>(stream, DailyResponse::class.java)
                }
            }

            val builder4 = Uri.parse("$baseUrl$alertsPath").buildUpon()
                .appendPath(cityKey)
                .appendQueryParameter("apikey", key)
                .appendQueryParameter("language", local)
                .appendQueryParameter("details", "true")
            val reqBuilder4 = Request.Builder()
            val request4 = HttpClientConfigurator.configure(reqBuilder4, true, 3, java.util.concurrent.TimeUnit.HOURS)
                .url(builder4.toString())
                .build()
            var httpResponse4 = WeatherService.execute(httpClient.newCall(request4))
            logger.logResponse(this@AccuWeatherProvider, httpResponse4)
            val alertsResponse = httpResponse4.use { response ->
                WeatherService.openStream(response).use { stream ->
                    MoshiJson.fromJsonStream(stream,
                        Types.newParameterizedType(List::class.java, AlertsResponseItem::class.java)) as List<AlertsResponseItem>?
                }
            }

            // An empty alerts array still produces a non-null AlertsResponse; only a null parse
            // result fails requireNotNull.
            val alertsResponse2 = alertsResponse?.let { AlertsResponse(it) }

            // requireNotNull throws IllegalArgumentException for the first null argument. That
            // exception is caught below but is neither an IOException nor a WeatherException, so
            // exception stays null and forecast stays null, leaving the outcome to the
            // ForecastDataChecks.isEmpty check.
            forecast = ForecastFactory.create(requireNotNull(dailyResponse), requireNotNull(hourlyResponse2), requireNotNull(currentsResponse), requireNotNull(alertsResponse2))

        } catch (e: Exception) {
            // Only IOException is wrapped, as NETWORKERROR, and a WeatherException raised inside
            // the try block is kept as-is. Any other exception leaves exception null.
            if (e is IOException) {
                exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
            } else if (e is WeatherException) {
                exception = e
            }

        }

        // An error-free run that produced an empty forecast, as judged by
        // ForecastDataChecks.isEmpty, becomes NOWEATHER. Otherwise a non-null forecast is stamped
        // with the language tag and cityKey before it is returned.
        if (exception == null && ForecastDataChecks.isEmpty(forecast)) {
            exception = WeatherException(WeatherErrorType.NOWEATHER)
        } else if (forecast != null) {
            forecast.setLanguage(local)
            forecast.setLocationKey(cityKey)
        }
        // Rethrowing here, after the catch block, gives the caller the classified WeatherException
        // instead of the raw exception.
        if (exception != null) {
            throw exception!!
        }
        // This is reached only when exception is null. If forecast is also null at that point, the
        // !! throws NullPointerException.
        return@withContext forecast!!
    }

    /**
     * Intentionally empty override: forecasts fetched by this provider are not stored.
     */
    override suspend fun storeWeather(location: LocationData, forecast: ForecastData) {
    }

    /**
     * Returns the fixed identifier "weather".
     */
    override fun getProviderName(): String {
        return "weather"
    }

    /**
     * Returns its second argument unchanged and ignores iso. The network methods pass the BCP-47
     * tag as that argument, which is why the full tag rather than the bare language code is sent
     * as the language parameter.
     */
    override fun localizeCityName(iso: String, name: String): String {
        return name
    }

    /**
     * Always reports that forecasts from this provider can be refreshed.
     */
    override fun isRefreshable(): Boolean {
        return true
    }

    /**
     * 43,200,000 ms ÷ 3,600,000 ms per hour = 12 hours.
     */
    override fun getCacheMillis(): Long {
        return 43200000L
    }

    /**
     * Delegates to getWeatherIcon with day fixed to false, so the single day-dependent code, 30,
     * always takes its false branch here.
     */
    override fun getIconFont(iconName: String?): String {
        return getWeatherIcon(false,  iconName)
    }

    /**
     * Maps a numeric condition code, passed as text, to an icon-font string. Null input,
     * non-numeric text or an unmapped number all return the initial default string, and only the
     * unmapped-number case is logged.
     */
    override fun getWeatherIcon(day: Boolean, decoded: String?): String {
        var result = "\uf07b"
        if (decoded != null) {
            // toIntOrNull keeps non-numeric text from throwing. For example, "abc" yields null and
            // returns the default without logging.
            val number = decoded.toIntOrNull()
            if (number != null) {
                // Several codes share one glyph: 2, 3 and 4 map to the same "-pc" string, and 34,
                // 35 and 36 to a single string. Code 30 alone depends on day, choosing the "-nt"
                // suffixed variant when day is true.
                val icon = when (number) {
                    5 -> "\uf0b6"
                    6 -> "\uf002"
                    7 -> "\uf013"
                    2, 3, 4 -> "\uf00c-pc"
                    8 -> "\uf00c-neutral"
                    11 -> "\uf014"
                    12 -> "\uf01a"
                    14, 13 -> "\uf009"
                    15 -> "\uf01e"
                    16, 17 -> "\uf010"
                    18 -> "\uf019"
                    30 -> if (day) "\uf072-nt" else "\uf072"
                    37 -> "\uf0b6-nt"
                    20, 21, 23 -> "\uf00a"
                    1 -> "\uf030"
                    25 -> "\uf0b5"
                    26, 29 -> "\uf017"
                    32 -> "\uf021"
                    33 -> "\uf02e"
                    34, 35, 36 -> "\uf081"
                    38 -> "\uf086"
                    39, 40 -> "\uf029"
                    41, 42 -> "\uf02d"
                    43, 44 -> "\uf02a"
                    24, 31 -> "\uf076"
                    19, 22 -> "\uf01b"
                    else -> ""
                }
                // An unmapped number falls through to the empty-string else branch. For example,
                // "99" maps to "", is reported to WeatherIconLogger and then returns the default,
                // since a blank icon never replaces result.
                if (icon.isBlank()) {
                    // Log missing icon mapping
                    WeatherIconLogger.logMissing(this, decoded)
                } else {
                    result = icon
                }
            }
        }
        return result
    }

    /**
     * Always true, so hourly requests are always offered for this provider.
     */
    override fun supportsHourly(): Boolean {
        return true;
    }

    /**
     * Fetches the extended daily forecast for location.query and returns null on any failure,
     * including a blank key.
     */
    override suspend fun requestDailyForecast(location: LocationData?): DailyResponse? = withContext(Dispatchers.IO) {

            var response: DailyResponse? = null
            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)

                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                // The forecast range comes from billing state at the moment of the call: 45 days
                // when BillingStore.isVipFeature() is true, 25 otherwise.
                val path = if (BillingStore.isVipFeature()) daily45DayPath else daily25DayPath
                val builder = Uri.parse("$baseUrl$path").buildUpon()
                    .appendPath(location?.query)
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("language", local)
                    .appendQueryParameter("details", "true")
                    .appendQueryParameter("metric", "true")
                val reqBuilder = Request.Builder()
                val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)
                // Assigning inside the nested use blocks means response stays null if opening the
                // stream or parsing throws, and both resources are still closed.
                httpResponse.use {result ->
                    val responseStream1 = WeatherService.openStream(result)
                    responseStream1.use{stream ->
                        response  = MoshiJson.fromJsonStream<DailyResponse>(stream, DailyResponse::class.java)
                    }
                }
            } catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            return@withContext response

    }

    /**
     * Fetches alerts for location.query and returns them wrapped in AlertsResponse, or null on any
     * failure or a null parse result.
     */
    override suspend fun requestAlerts(location: LocationData?): AlertsResponse? = withContext(Dispatchers.IO) {

        var response: AlertsResponse? = null
        val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
        val language = id.language
        val deviceId = id.toLanguageTag()
        val local = localizeCityName(language, deviceId)
        val httpClient = HttpClientFactory.getInstance().getHttpClient()
        try {
            val logger = ProviderLogger
            logger.logRequest(this@AccuWeatherProvider)

            val key = AppSettings.cityName
            if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
            val builder = Uri.parse("$baseUrl$alertsPath").buildUpon()
                .appendPath(location?.query)
                .appendQueryParameter("apikey", key)
                .appendQueryParameter("language", local)
                .appendQueryParameter("details", "true")

            val reqBuilder = Request.Builder()
            val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                .url(builder.toString())
                .build()
            val call = httpClient.newCall(request)
            val httpResponse = WeatherService.execute(call)
            logger.logResponse(this@AccuWeatherProvider, httpResponse)
            val responseStream = httpResponse
            // The use block is an expression, so response takes the value of the inner if/else: a
            // wrapped AlertsResponse when the list parsed, otherwise null.
            response = responseStream.use {response ->
                    val responseStream1 = WeatherService.openStream(response)
                responseStream1.use{stream ->
                        val response2 = MoshiJson.fromJsonStream(stream,
                        Types.newParameterizedType(List::class.java, AlertsResponseItem::class.java)) as List<AlertsResponseItem>?
                    if (response2 != null) {
                        // An empty array still yields an AlertsResponse with no items, which
                        // differs from the null returned when parsing yields nothing.
                        AlertsResponse(response2)
                    }
                    else {
                        null
                    }
                }
            }

        } catch (e: Exception) {
            // errors are not passed on; the caller gets null
            var exception: WeatherException? = null
            if (e is IOException) {
                exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
            } else if (e is WeatherException) {
                exception = e
            }
        }
        return@withContext response
    }

    /**
     * Fetches the extended hourly forecast and returns null on failure or when the body parses to
     * null.
     */
    override suspend fun requestHourlyForecast(location: LocationData?): HourlyResponse? = withContext(Dispatchers.IO) {

            var response: HourlyResponse? = null

            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)

                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                // The hour range comes from billing state at call time: 120 hours for VIP, 72
                // otherwise. getWeather's fixed 24-hour request does not use this path.
                val path = if (BillingStore.isVipFeature()) hourly120HourPath else hourly72HourPath
                val builder = Uri.parse("$baseUrl$path").buildUpon()
                    .appendPath(location?.query)
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("language", local)
                    .appendQueryParameter("details", "true")
                    .appendQueryParameter("metric", "true")
                val reqBuilder = Request.Builder()
                val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)

                // response is set only when the list parsed non-null; otherwise it keeps its
                // initial null.
                httpResponse.use {
                    WeatherService.openStream(it).use {stream ->
                        val response2 = MoshiJson.fromJsonStream(stream,
                            Types.newParameterizedType(List::class.java, HourlyResponseItem::class.java)) as List<HourlyResponseItem>?
                        if (response2 != null) {
                            response =  HourlyResponse(response2)
                        }
                    }
                }
            } catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            return@withContext response

    }

    /**
     * Sends the query text to the autocomplete endpoint and returns matching locations as a
     * SearchResponse, or null on failure.
     */
    override suspend fun requestAutoCompleteCities(query: String?, location: LocationData?): SearchResponse? = withContext(Dispatchers.IO) {

            var response: SearchResponse? = null

            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)

                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                // Android's Uri.Builder percent-encodes each appended query value, so user text
                // containing spaces or commas can be passed as q without escaping it first.
                val builder = Uri.parse("$baseUrl$autocompletePath").buildUpon()
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("language", local)
                    .appendQueryParameter("q", query)
                val reqBuilder = Request.Builder()
                val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)
                // The inner if/else is the value of both use blocks, so response2 is either a
                // SearchResponse or null before it is assigned to response.
                val response2 = httpResponse.use {response->
                    WeatherService.openStream(response).use { stream ->
                        val response3 = MoshiJson.fromJsonStream(stream,
                        Types.newParameterizedType(List::class.java, GeopositionResponse::class.java)) as List<GeopositionResponse>?
                        if (response3 != null) {
                            SearchResponse(response3)
                        }
                        else {
                            null
                        }
                    }
                }

                response = response2

            } catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            return@withContext response

    }

    /**
     * Fetches current air quality with pollutant details for location.query, returning the parsed
     * AqiCurrent or null on any failure.
     */
    override suspend fun requestAqiCurrentConditions(location: LocationData?): AqiCurrent? = withContext(Dispatchers.IO) {

            var response: AqiCurrent? = null
            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)

                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                // The body is parsed as a single AqiCurrent object rather than a list, unlike the
                // hourly air-quality and current-conditions calls.
                val builder = Uri.parse("$baseUrl$airQualityCurrentPath").buildUpon()
                    .appendPath(location?.query)
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("pollutants", "true")
                    .appendQueryParameter("language", local)
                val reqBuilder = Request.Builder()
                val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)
                httpResponse.use {
                    WeatherService.openStream(it).use { stream ->
                        response = MoshiJson.fromJsonStream<AqiCurrent>(
                            stream,
                            AqiCurrent::class.java
                        )
                    }

                }

            } catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            return@withContext response

    }

    /**
     * Fetches current conditions for location.query on the same path getWeather uses, but returns
     * null on failure instead of throwing.
     */
    override suspend fun requestCurrentWeather(location: LocationData?): CurrentsResponse? = withContext(Dispatchers.IO) {

            var response: CurrentsResponse? = null

            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)

                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                val builder = Uri.parse("$baseUrl$currentConditionsPath").buildUpon()
                    .appendPath(location?.query)
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("language", local)
                    .appendQueryParameter("details", "true")
                val reqBuilder = Request.Builder()
                // This call passes 30 minutes to HttpClientConfigurator, matching getWeather's
                // current-conditions request, while the neighbouring request methods pass 3 hours.
                val request = HttpClientConfigurator.configure(reqBuilder, true, 30, java.util.concurrent.TimeUnit.MINUTES)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)
                httpResponse.use {
                    WeatherService.openStream(it).use { stream ->
                        val response2 = MoshiJson.fromJsonStream(stream,
                            Types.newParameterizedType(List::class.java, CurrentsResponseItem::class.java)) as List<CurrentsResponseItem>?
                        if (response2 != null) {
                            // The list is wrapped only when present, so a null parse result leaves
                            // response null.
                            response = CurrentsResponse(response2)
                        }
                    }
                }

            } catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            return@withContext response

    }

    /**
     * Requests the top-cities list and wraps the parsed GeopositionResponse list in a
     * SearchResponse, or returns null on failure.
     */
    override suspend fun requestTopCities(location: LocationData?): SearchResponse? = withContext(Dispatchers.IO) {

            var response: SearchResponse? = null
            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)

                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                // The path segment "50" is fixed, and location is not used to build this URL.
                val builder = Uri.parse("$baseUrl$topCitiesPath").buildUpon()
                    .appendPath("50")
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("language", local)
                    .appendQueryParameter("details", "true")
                val reqBuilder = Request.Builder()
                val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)
                httpResponse.use {
                    WeatherService.openStream(it).use { stream ->
                        val response2 = MoshiJson.fromJsonStream(stream,
                            Types.newParameterizedType(List::class.java, GeopositionResponse::class.java)) as List<GeopositionResponse>?
                        if (response2 != null) {
                            response = SearchResponse(response2)
                        }
                    }
                }
            } catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            return@withContext response

    }

    /**
     * Searches locations by name text and returns the matches as a SearchResponse, or null on
     * failure or a null parse result.
     */
    override suspend fun requestSearchCity(cityName: String?, location: LocationData?): SearchResponse? = withContext(Dispatchers.IO) {

            var response: SearchResponse? = null

            val id = ULocale.forLocale(LocaleUtils.getCurrentLocale())
            val language = id.language
            val deviceId = id.toLanguageTag()
            val local = localizeCityName(language, deviceId)
            val httpClient = HttpClientFactory.getInstance().getHttpClient()
            try {
                val logger = ProviderLogger
                logger.logRequest(this@AccuWeatherProvider)

                val key = AppSettings.cityName
                if (key.isNullOrBlank()) throw WeatherException(WeatherErrorType.INVALIDAPIKEY)
                // cityName is sent as q. The apikey parameter comes from AppSettings.cityName, a
                // separate value that this parameter does not change.
                val builder = Uri.parse("$baseUrl$locationSearchPath").buildUpon()
                    .appendQueryParameter("q", cityName)
                    .appendQueryParameter("apikey", key)
                    .appendQueryParameter("language", local)
                    .appendQueryParameter("details", "true")
                val reqBuilder = Request.Builder()
                val request = HttpClientConfigurator.configure(reqBuilder, true, 3, java.util.concurrent.TimeUnit.HOURS)
                    .url(builder.toString())
                    .build()
                val call = httpClient.newCall(request)
                val httpResponse = WeatherService.execute(call)
                logger.logResponse(this@AccuWeatherProvider, httpResponse)
                httpResponse.use {
                    WeatherService.openStream(it).use { stream ->
                        val response2 = MoshiJson.fromJsonStream(stream,
                            Types.newParameterizedType(List::class.java, GeopositionResponse::class.java)) as List<GeopositionResponse>?
                        if (response2 != null) {
                            // Both the autocomplete and search endpoints parse into the same
                            // GeopositionResponse list, so callers receive one SearchResponse type
                            // from either method.
                            response= SearchResponse(response2)
                        }
                    }
                }
            } catch (e: Exception) {
                // errors are not passed on; the caller gets null
                var exception: WeatherException? = null
                if (e is IOException) {
                    exception = WeatherException(WeatherErrorType.NETWORKERROR, e)
                } else if (e is WeatherException) {
                    exception = e
                }
            }
            // A null result here may mean a network error, a blank key, a parse failure or an
            // empty body, because the catch block does not pass the classified exception to the
            // caller.
            return@withContext response

    }

}
