/*
 * Builds one notification for a location's daily forecast, with a custom RemoteViews layout and a
 * plain title and text as the collapsed fallback. Temperatures pass through a local helper that
 * picks the unit from settings. The same resolved icon fills the layout image and the small icon.
 * A tap opens MainActivity with the location serialized by toJson.
 */
package templates

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.util3.TemperatureConverter
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import util3.toJson
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The daily forecast notification of a location: the day's date, weekday, icon, high and low in
 * the unit of the settings, description and chance of precipitation in the detail template
 * (layout_noti_detail_item). A tap opens the app on that location ("data" holds it as JSON).
 */
fun getNotificationBuilderWithTemplate(
    context: Context,
    channelId: String,
    location: LocationData,
    forecast: DailyForecast
): Notification {
    val fahrenheit = AppSettings.getSettingsManager().getTempUnit() == "F"
    fun temp(celsius: Float?, fahrenheitValue: Float?): String {
        // In Fahrenheit it prefers the stored Fahrenheit value and converts only when that is
        // missing. For example, highF null and highC 20 give celsiusToFahrenheit(20), which
        // roundToInt shows as "68°". A missing value shows "--".
        val value = if (fahrenheit) fahrenheitValue ?: celsius?.let { TemperatureConverter.celsiusToFahrenheit(it) } else celsius
        return if (value == null) "--" else "${value.roundToInt()}°"
    }
    val high = temp(forecast.highC, forecast.highF)
    val low = temp(forecast.lowC, forecast.lowF)
    // Falls back from dayIcon to weatherIcon to an empty string, so the resolver always receives a
    // non-null name.
    val icon = WeatherIconResolver.INSTANCE.getIconForStyle(forecast.dayIcon ?: forecast.weatherIcon ?: "", true)

    val views = RemoteViews(context.packageName, R.layout.layout_noti_detail_item)
    views.setImageViewResource(R.id.img_weather, icon)
    views.setTextViewText(R.id.tv_local, location.name)
    views.setTextViewText(R.id.tv_date, forecast.date?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
    views.setTextViewText(R.id.tv_week, forecast.date?.dayOfWeek?.getDisplayName(TextStyle.FULL, Locale.getDefault()))
    views.setTextViewText(R.id.tv_temp_max, high)
    views.setTextViewText(R.id.tv_temp_min, low)
    views.setTextViewText(R.id.tv_weather_desc, forecast.dayDescription ?: forecast.description)
    // A pop of 40 shows "40%"; a missing pop or missing extras leaves the field empty.
    views.setTextViewText(R.id.tv_precip, forecast.extras?.pop?.let { "$it%" } ?: "")

    val intent = Intent(context, MainActivity::class.java)
        .putExtra("data", location.toJson())
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // FLAG_IMMUTABLE is added only from Android 12 (S), where a PendingIntent must declare its
    // mutability; earlier versions get FLAG_UPDATE_CURRENT alone.
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
    // The location's hashCode is the request code, so each location keeps its own PendingIntent
    // and FLAG_UPDATE_CURRENT refreshes only that location's extras. Two locations with equal
    // hashes would share one.
    val contentIntent = PendingIntent.getActivity(context, location.hashCode(), intent, flags)

    // DecoratedCustomViewStyle places the custom view inside the system's standard notification
    // header.
    return NotificationCompat.Builder(context, channelId)
        .setSmallIcon(icon)
        .setContentTitle(location.name)
        .setContentText("$high / $low")
        .setCustomContentView(views)
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setContentIntent(contentIntent)
        .setAutoCancel(true)
        .build()
}
