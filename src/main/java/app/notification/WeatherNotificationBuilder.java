/*
 * Builds the ongoing weather notification from a ControllerScope view model. It fills a compact
 * and an expanded RemoteViews layout with the city, temperatures, weather icon, rain chance, wind
 * and a strip of hourly forecasts. It then picks a small icon and an accent color from the stored
 * settings and the current temperature. Below Android 12 it builds with NotificationCompat using
 * both custom layouts; from Android 12 on it builds with the platform builder, using a standard
 * title and text for the collapsed view and only the expanded layout. Every value lives in local
 * variables, so calls share no state beyond the settings and icon registries they read.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.MetricType;
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import network.HttpClientFactory;

import app.base.helpers.IconFont;
import app.base.helpers.IconRegistry;

import app.util4.BitmapUtils;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.util4.AppSettings;
import app.util3.DateFormats;
import app.util3.StringUtils;
import app.util3.TemperatureConverter;
import app.util3.TemperatureFormatter;

public final class WeatherNotificationBuilder {

    /**
     * Shared instance; the class keeps no fields, so one instance serves every caller.
     */
    public static final WeatherNotificationBuilder instance = new WeatherNotificationBuilder();

    /**
     * Returns a built Notification without posting it; notChannelID is handed unchanged to both
     * builder paths.
     */
    public final Notification buildNotification(Context context, String notChannelID, ControllerScope viewModel) {

        IconRegistry iconRegistry = HttpClientFactory.getInstance().getIconRegistry();
        IconFont iconFont = iconRegistry.getIconFont("SimpleIcons");
        // Two layouts: the compact one gets only the icon, city, high/low and rain chance, while
        // the expanded one also gets the current temperature, weather text, wind and hourly rows.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_noti_weather_black_item);
        RemoteViews BIG_remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_noti_black_big_item);

        // Extract View data from ViewModule object.
        String weatherText = viewModel.weatherText;
        String highTemp = viewModel.highTemp != null ? StringUtils.sanitize(viewModel.highTemp) : null;
        String lowTemp = viewModel.lowTemp != null ? StringUtils.sanitize(viewModel.lowTemp) : null;
        // A missing current temperature becomes "•"; later parsing of that text fails, which
        // selects the unknown-number icon and the fixed fallback color.
        String temp = viewModel.currentTemp != null ? StringUtils.sanitize(viewModel.currentTemp) : null;
        if (temp == null) {
            temp = "•";
        }
        int weatherIconRes = iconRegistry.getIconId(viewModel.weatherIcon);


        // Stays null when there are no forecasts, which skips the hourly strip.
        List<HourlyForecast> hourlyForecasts = viewModel.forecasts != null ? viewModel.forecasts.getHourlyForecasts() : null;


        remoteViews.setImageViewResource(R.id.img_weather_icon, weatherIconRes);

        BIG_remoteViews.setImageViewResource(R.id.img_weather_icon, weatherIconRes);
        remoteViews.setTextViewText(R.id.tv_city_name, viewModel.cityName);
        BIG_remoteViews.setTextViewText(R.id.tv_city_name, viewModel.cityName);
        // A blank temperature, such as spaces only, is also shown as "•"; "21" becomes "21°".
        BIG_remoteViews.setTextViewText(R.id.tv_temp, String.format("%s°", !StringsKt.isBlank(temp) ? temp : "•"));
        BIG_remoteViews.setTextViewText(R.id.tv_weather_text, String.format(" %s", weatherText));

        // Chance of precipitation is preferred; cloudiness fills the same slot only when it is
        // absent.
        AlertItemModel popChanceModel = viewModel.details.get(MetricType.POPCHANCE);
        if (popChanceModel == null) {
            popChanceModel = viewModel.details.get(MetricType.POPCLOUDINESS);
        }

        AlertItemModel windModel = viewModel.details.get(MetricType.WINDSPEED);

        AlertItemModel windGustModel = viewModel.details.get(MetricType.WINDGUST);

        AlertItemModel humidModel = viewModel.details.get(MetricType.HUMIDITY);


        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With showHighLow false the builder stays empty and the range view is hidden in both
        // layouts; a high of "25" with no low renders as "25° / •".
        if (viewModel.showHighLow) {
            // Add high and low temp text
            builder.append(String.format("%s / %s",
                    StringUtils.hasText(highTemp) ? Intrinsics.stringPlus(highTemp, '°') : "•",
                    StringUtils.hasText(lowTemp) ? Intrinsics.stringPlus(lowTemp, '°') : "•"
            ));
        }

        // If we had temp text, set it on the view
        if (builder.length() > 0) {
            remoteViews.setTextViewText(R.id.tv_today_temp_value, builder);
            BIG_remoteViews.setTextViewText(R.id.tv_today_temp_value, builder);
        } else {
            remoteViews.setViewVisibility(R.id.tv_today_temp_value, View.GONE);
            BIG_remoteViews.setViewVisibility(R.id.tv_today_temp_value, View.GONE);
        }


        // Both layouts show or hide the rain-chance row together, and the icon comes from the font
        // set.
        if (popChanceModel != null) {
            remoteViews.setImageViewResource(R.id.weather_popicon, iconFont.getIconResource(popChanceModel.getIcon()));
            remoteViews.setTextViewText(R.id.weather_pop, popChanceModel.getValue());
            remoteViews.setViewVisibility(R.id.weather_pop_layout, View.VISIBLE);

            BIG_remoteViews.setImageViewResource(R.id.weather_popicon, iconFont.getIconResource(popChanceModel.getIcon()));
            BIG_remoteViews.setTextViewText(R.id.weather_pop, popChanceModel.getValue());
            BIG_remoteViews.setViewVisibility(R.id.weather_pop_layout, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.weather_pop_layout, View.GONE);
            BIG_remoteViews.setViewVisibility(R.id.weather_pop_layout, View.GONE);
        }


        // Wind appears only in the expanded layout; a value such as "10 km/h, NW" is cut to "10
        // km/h", and an empty value leaves the text empty.
        if (windModel != null) {

            int windCode = iconFont.getIconResource("\uf0b1");
            // A nonzero rotation needs the icon rendered to a bitmap and turned by that angle;
            // zero uses the resource directly and skips the bitmap work.
            if (windModel.getRotation() != 0) {
                BIG_remoteViews.setImageViewBitmap(R.id.weather_windicon, BitmapUtils.rotateBitmap(
                        BitmapUtils.resourceToBitmap(context, windCode),
                        windModel.getRotation()
                ));
            } else {
                BIG_remoteViews.setImageViewResource(R.id.weather_windicon, windCode);
            }
            // Only the part before the first comma is shown
            BIG_remoteViews.setTextViewText(
                    R.id.weather_windspeed,
                    (TextUtils.isEmpty(windModel.getValue()) ? "" : windModel.getValue().toString()).split(",", -1)[0]
            );

            BIG_remoteViews.setViewVisibility(R.id.weather_wind_layout, View.VISIBLE);
        } else {
            BIG_remoteViews.setViewVisibility(R.id.weather_wind_layout, View.GONE);
        }


        // The extra block is hidden only when wind, gust and humidity are all absent; gust and
        // humidity are not drawn here, yet either one keeps the block visible.
        BIG_remoteViews.setViewVisibility(
                R.id.extra_layout,
                (windModel == null) && (humidModel == null) && (windGustModel == null) ? View.GONE : View.VISIBLE
        );




        if (hourlyForecasts != null && hourlyForecasts.size() > 0) {
            // Every third hourly entry, at most six of them
            List<HourlyForecast> everyThirdHour = new ArrayList<>();
            int position = 0;
            for (HourlyForecast info : hourlyForecasts) {
                // With 20 entries this keeps indexes 0, 3, 6, 9, 12, 15 and 18, and the sublist
                // below trims them to the first six.
                if (position % 3 == 0) {
                    everyThirdHour.add(info);
                }
                position++;
            }
            List<HourlyForecast> infoList3 = everyThirdHour.subList(0, Math.min(6, everyThirdHour.size()));
            // Clears the container before adding rows, so only rows built in this call appear.
            BIG_remoteViews.removeAllViews(R.id.notification_linear);
            for (HourlyForecast info : infoList3) {
                RemoteViews itemBigView = new RemoteViews(context.getPackageName(), R.layout.layout_noti_black_hour_item);
                // Any unit setting other than "F" shows the Celsius high; the value is rounded, so
                // 21.6 becomes "22°".
                if (!"F".equals(AppSettings.getInstance().getTemperatureUnit())) {
                    itemBigView.setTextViewText(
                            R.id.tv_hourly_temp,
                            String.format(Locale.getDefault(), "%d°", MathKt.roundToInt(info.getHighC().floatValue()))
                    );
                } else {
                    itemBigView.setTextViewText(
                            R.id.tv_hourly_temp,
                            String.format(Locale.getDefault(), "%d°", MathKt.roundToInt(info.getHighF().floatValue()))
                    );
                }
                itemBigView.setTextViewText(
                        R.id.tv_hourly_time,
                        info.getDate().format(DateFormats.getFormatter(DateFormats.getLocalizedPattern("Hm")))
                );
                // The time text comes from a localized pattern, and the separate AM/PM label is
                // always hidden.
                itemBigView.setViewVisibility(R.id.tv_hourly_am, View.GONE);
                itemBigView.setImageViewResource(R.id.img_hourly_icon, iconRegistry.getIconId(info.getWeatherIcon()));
                // intValue drops the fraction, so a chance of 39.9 shows "39%".
                itemBigView.setTextViewText(
                        R.id.tv_precip,
                        info.getExtras().getPop().intValue() + "%"
                );
                BIG_remoteViews.addView(R.id.notification_linear, itemBigView);
            }
        }

        // Strips the degree sign and parses a whole number: "21" gives 21, while "•" or "21.5"
        // give null.
        Integer tempValue = StringsKt.toIntOrNull(temp.replace("°", ""));


        int smallIconRes;

        // Icon type "0" draws the temperature as the small icon; otherwise the weather icon comes
        // from the default set or from the icon font.
        if ("0".equals(AppSettings.getInstance().getNotificationIconType())) {
            smallIconRes = tempValue == null ? R.mipmap.ic_mipmap_number_unknown : TemperatureIcons.iconForTemperature(
                    tempValue
            );
        } else if (iconRegistry.usesDefaultIcons()) {
            smallIconRes = weatherIconRes;
        } else {
            smallIconRes = iconFont.getIconResource(
                    viewModel.weatherIcon
            );
        }
        // Same test as above; on Android 12 and later it keeps the temperature out of the title,
        // since the small icon already carries it.
        boolean temp_on = "0".equals(AppSettings.getInstance().getNotificationIconType());
        // Tapping opens MainActivity in a new task, clearing any existing one.
        Intent resultMainIntent = new Intent(context, MainActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        // Android 12 and later require a mutability flag on PendingIntent; request code 0 means
        // repeated builds reuse the same intent slot.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;
        PendingIntent resultMainPendingIntent = PendingIntent.getActivity(context, 0, resultMainIntent, flag);
        int icon_color;
        // On Android 12 and later the color is 0; below that it follows the temperature scale,
        // which takes Fahrenheit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            icon_color = 0;
        } else {
            Float tempFloat = StringsKt.toFloatOrNull(temp);
            if (tempFloat != null) {
                // A currentTemp text ending in "F" is passed as is; otherwise 20 is converted to
                // 68 before lookup.
                icon_color = TemperatureFormatter.colorForTemperature(viewModel.currentTemp.endsWith("F") ? tempFloat : TemperatureConverter.celsiusToFahrenheit(
                        tempFloat
                ));
            } else {
                // Fixed fallback color used when the temperature text does not parse as a number.
                icon_color = 0xFF0070C0;
            }
        }
        Notification notification;
        // Older versions get both custom layouts, low priority and no timestamp.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, notChannelID);

            notificationBuilder
                    .setCustomContentView(remoteViews)
                    .setCustomBigContentView(BIG_remoteViews)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setOngoing(true)
                    .setShowWhen(false)
                    .setSmallIcon(smallIconRes)
                    .setColor(icon_color)
                    .setContentIntent(resultMainPendingIntent);
            notification = notificationBuilder.build();
        } else {
            // For example, temperature "21" in Paris gives "21° - Paris"; with the temperature
            // icon enabled the title is the city alone.
            String title = temp_on ? viewModel.cityName : String.format("%s° - %s", !StringUtils.isEmpty(temp) ? temp : "•", viewModel.cityName);
            // The collapsed view falls back to the standard title, text and large weather icon,
            // while the expanded view stays custom.
            notification = new Notification.Builder(context, notChannelID)
                    .setCustomContentView(null)
                    .setContentTitle(title)
                    .setContentText(weatherText)
                    .setCustomBigContentView(BIG_remoteViews)
                    .setOngoing(true)
                    .setShowWhen(true)
                    .setSmallIcon(smallIconRes)
                    .setLargeIcon(Icon.createWithResource(context, weatherIconRes))
                    .setColor(icon_color)
                    .setContentIntent(resultMainPendingIntent)
                    .build();
        }
        return notification;
    }

}
