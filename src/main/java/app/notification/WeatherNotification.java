/*
 * Builds the ongoing current-weather notification from a ControllerScope snapshot.
 * buildNotification fills a collapsed and an expanded RemoteViews layout with location,
 * temperature, condition, hi/lo, precipitation and wind, and picks a background through
 * getBackgroundRes. When hourly data exists, it adds up to six hourly items and a chart drawn by
 * the shared chartRenderer to the expanded layout. It then picks the small icon from the
 * notification-icon setting. Below API 31 it builds with NotificationCompat and a
 * temperature-based accent color; from API 31 it uses the platform Notification.Builder with a
 * text title and no collapsed custom view.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.ForecastData;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.ControllerScope;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.MetricType;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver;
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity;

import app.base.helpers.IconFont;
import app.base.helpers.IconRegistry;
import app.base.helpers.TextFormatKt;

import app.util4.AppSettings;
import app.util3.DateFormats;
import app.util3.StringUtils;
import app.util3.TemperatureConverter;
import app.util3.TemperatureFormatter;

import app.util4.BitmapUtils;

import app.widget.updater.TemperatureChart2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import network.HttpClientFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class WeatherNotification {

    /**
     * Shared instance; the class keeps only static fields and no instance state, so every caller
     * can use this one object.
     */
    @NotNull
    public static final WeatherNotification instance = new WeatherNotification();


    /**
     * One chart renderer is reused by every call, and because it is a public static field,
     * reassigning it changes the chart for all later notifications.
     */
    @NotNull
    public static TemperatureChart2 chartRenderer = new TemperatureChart2();

    /**
     * Maps an icon code from WeatherIconResolver.getIconForStyle to a notification background.
     * Codes 4 to 7 give broken clouds, 8 and 9 fog, 10 haze, 11 and 13 both rain, and 12 snow.
     * Code 0 and every other value, such as 1, 2, 3 or a negative code, fall through to the clear
     * background.
     */
    public final int getBackgroundRes(int iconRes) {
        switch (iconRes) {
            case 0:
            default:
                return R.mipmap.ic_mipmap_notify_hour_bg_clear;
            case 4:
            case 5:
            case 6:
            case 7:
                return R.mipmap.ic_mipmap_notify_hour_bg_brokenclouds;
            case 8:
            case 9:
                return R.mipmap.ic_mipmap_notify_hour_bg_fog;
            case 10:
                return R.mipmap.ic_mipmap_notify_hour_bg_hazy;
            case 11:
                return R.mipmap.ic_mipmap_notify_hour_bg_rain;
            case 12:
                return R.mipmap.ic_mipmap_notify_hour_bg_snow;
            case 13:
                return R.mipmap.ic_mipmap_notify_hour_bg_rain;
        }
    }

    /**
     * Requires viewModel.backgroundStyle to be non-null, or the checkNotNull below throws. Most
     * views are written to both layouts. Wind goes only to the expanded layout, and the hourly
     * items and chart are added to it only when hourly data exists.
     */
    @NotNull
    public final Notification buildNotification(@NotNull Context context, @NotNull String notChannelID, @NotNull ControllerScope viewModel) {
        String hi;
        String lo;
        String temp;
        String valueTemp;
        Bitmap bitmap2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notChannelID, "notChannelID");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Icons come from the registry held by HttpClientFactory. The "SimpleIcons" provider
        // supplies the glyph icons used for pop, wind and the non-default small icon.
        IconRegistry iconRegistry = HttpClientFactory.getInstance().getIconRegistry();
        IconFont simpleIconFont = iconRegistry.getIconProvider("SimpleIcons");
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_noti_chart_hour_item);
        RemoteViews expNotificationLayout = new RemoteViews(context.getPackageName(), R.layout.layout_noti_hour_chart_item);
        String condition = viewModel.condition;
        String hiTemp = viewModel.hiTemp;
        if (hiTemp != null) {
            hi = StringUtils.sanitize(hiTemp);
        } else {
            hi = null;
        }
        String loTemp = viewModel.loTemp;
        if (loTemp != null) {
            lo = StringUtils.sanitize(loTemp);
        } else {
            lo = null;
        }
        String currentTemp = viewModel.currentTemp;
        // When currentTemp is missing or sanitizes to null, temp becomes the "•" placeholder used
        // throughout, and later number parsing of temp then falls back.
        if (currentTemp == null || (temp = StringUtils.sanitize(currentTemp)) == null) {
            temp = "•";
        }
        ForecastData forecastData = viewModel.forecasts;
        List<HourlyForecast> hourly;
        if (forecastData != null) {
            hourly = forecastData.getHourlyForecasts();
        } else {
            hourly = null;
        }
        int icon = iconRegistry.getIconId(viewModel.weatherIcon);
        remoteViews.setImageViewResource(R.id.img_weather_icon, icon);
        expNotificationLayout.setImageViewResource(R.id.img_weather_icon, icon);
        remoteViews.setTextViewText(R.id.tv_city_name, viewModel.location);
        expNotificationLayout.setTextViewText(R.id.tv_city_name, viewModel.location);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The blank check also catches a temp that sanitized to an empty or whitespace string, so
        // the view shows "•°" rather than a bare "°".
        String format = String.format("%s°", Arrays.copyOf(new Object[]{!StringsKt.isBlank(temp) ? temp : "•"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        remoteViews.setTextViewText(R.id.tv_temp, format);
        String format2 = String.format(" %s", Arrays.copyOf(new Object[]{condition}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        remoteViews.setTextViewText(R.id.tv_weather_text, format2);
        String format3 = String.format("%s°", Arrays.copyOf(new Object[]{!StringsKt.isBlank(temp) ? temp : "•"}, 1));
        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
        expNotificationLayout.setTextViewText(R.id.tv_temp, format3);
        String format4 = String.format(" %s", Arrays.copyOf(new Object[]{condition}, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");

        expNotificationLayout.setTextViewText(R.id.tv_weather_text, format4);
        // Precipitation chance is preferred; the cloudiness entry fills the same slot only when no
        // chance entry exists.
        AlertItemModel popStr = viewModel.details.get(MetricType.POPCHANCE);
        if (popStr == null) {
            popStr = viewModel.details.get(MetricType.POPCLOUDINESS);
        }
        AlertItemModel windStr = viewModel.details.get(MetricType.WINDSPEED);
        AlertItemModel gustStr = viewModel.details.get(MetricType.WINDGUST);
        AlertItemModel humidityStr = viewModel.details.get(MetricType.HUMIDITY);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // A missing or empty bound prints as "•", so with showHiLo set the text is never empty;
        // for example, it reads "25° / •" when only hi is known.
        if (viewModel.showHiLo) {
            String format5 = String.format("%s / %s", Arrays.copyOf(new Object[]{StringUtils.hasText(hi) ? Intrinsics.stringPlus(hi, '°') : "•", StringUtils.hasText(lo) ? Intrinsics.stringPlus(lo, '°') : "•"}, 2));
            Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
            builder.append(format5);
        }
        // hasHiLo therefore follows showHiLo. When the flag is set, the text goes into both
        // layouts; otherwise the view gets visibility 8 in both.
        boolean hasHiLo = builder.length() > 0;
        if (hasHiLo) {
            remoteViews.setTextViewText(R.id.tv_today_temp_value, builder);
            expNotificationLayout.setTextViewText(R.id.tv_today_temp_value, builder);
        } else {
            remoteViews.setViewVisibility(R.id.tv_today_temp_value, 8);
            expNotificationLayout.setViewVisibility(R.id.tv_today_temp_value, 8);
        }
        // The pop icon and value are written to both layouts; without an entry, the whole pop
        // group gets visibility 8 in each.
        if (popStr != null) {
            remoteViews.setImageViewResource(R.id.weather_popicon, simpleIconFont.getIconResource(popStr.getIcon()));
            remoteViews.setTextViewText(R.id.weather_pop, popStr.getValue());
            remoteViews.setViewVisibility(R.id.weather_pop_layout, 0);
            expNotificationLayout.setImageViewResource(R.id.weather_popicon, simpleIconFont.getIconResource(popStr.getIcon()));
            expNotificationLayout.setTextViewText(R.id.weather_pop, popStr.getValue());
            expNotificationLayout.setViewVisibility(R.id.weather_pop_layout, 0);
        } else {
            remoteViews.setViewVisibility(R.id.weather_pop_layout, 8);
            expNotificationLayout.setViewVisibility(R.id.weather_pop_layout, 8);
        }
        if (windStr != null) {
            int windIconRes = simpleIconFont.getIconResource("\uf0b1");
            // A non-zero rotation turns the wind glyph into a bitmap and rotates it by
            // getIconRotation. A zero rotation keeps the plain resource and skips the bitmap work.
            if (windStr.getIconRotation() != 0) {
                Bitmap resourceBitmap = BitmapUtils.resourceToBitmap(context, windIconRes);
                expNotificationLayout.setImageViewBitmap(R.id.weather_windicon, BitmapUtils.rotateBitmap(resourceBitmap, windStr.getIconRotation()));
            } else {
                expNotificationLayout.setImageViewResource(R.id.weather_windicon, windIconRes);
            }
            // An empty value becomes "", so the split below yields at least one element and
            // first() has something to return.
            String text = TextUtils.isEmpty(windStr.getValue()) ? "" : windStr.getValue().toString();
            // Only the part before the first comma is shown
            expNotificationLayout.setTextViewText(R.id.weather_windspeed, (String) CollectionsKt.first(new Regex(",").split(text, 0)));
            expNotificationLayout.setViewVisibility(R.id.weather_wind_layout, 0);
        } else {
            expNotificationLayout.setViewVisibility(R.id.weather_wind_layout, 8);
        }
        WeatherIconResolver weatherIconResolver = WeatherIconResolver.INSTANCE;
        String backgroundStyle = viewModel.backgroundStyle;
        Intrinsics.checkNotNull(backgroundStyle);
        // The style is resolved with the flag set to true, the resulting code is mapped by
        // getBackgroundRes, and the same background goes to both layouts.
        int backgroundRes = getBackgroundRes(weatherIconResolver.getIconForStyle(backgroundStyle, true));
        remoteViews.setImageViewResource(R.id.iv_image_background, backgroundRes);
        expNotificationLayout.setImageViewResource(R.id.iv_image_background, backgroundRes);
        if (hourly != null && hourly.size() > 0) {
            // Keep every third hourly entry, at most six of them
            Iterable<HourlyForecast> source = hourly;
            List<HourlyForecast> filtered = new ArrayList<>();
            int index = 0;
            for (HourlyForecast element : source) {
                int nextIndex = index + 1;
                // Guards against the counter wrapping negative after Integer.MAX_VALUE elements.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // With 20 hourly entries, indices 0, 3, 6, 9, 12, 15 and 18 pass this test, so
                // seven entries are kept here.
                if (index % 3 == 0) {
                    filtered.add(element);
                }
                index = nextIndex;
            }
            // The cap trims those seven to six. With 15 or fewer entries, fewer than six match and
            // all are used. The chart below draws this same list.
            List<HourlyForecast> subList = filtered.subList(0, Math.min(6, filtered.size()));
            // Clears whatever the inflated layout holds in this container, so only the items added
            // below appear in it.
            expNotificationLayout.removeAllViews(R.id.notification_linear);
            for (HourlyForecast forecast : subList) {
                RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), R.layout.layout_notification_two_item);
                // Each item shows the time in the pattern DateFormats.getBestPattern gives for
                // "Hm", the pop truncated to an int with "%" appended, and the hour's weather
                // icon.
                remoteViews2.setTextViewText(R.id.tv_noti_hours_time, forecast.getDate().format(DateFormats.ofPattern(DateFormats.getBestPattern("Hm"))));
                remoteViews2.setTextViewText(R.id.tv_precip, forecast.getExtras().getPop().intValue() + "%");
                expNotificationLayout.addView(R.id.notification_linear, remoteViews2);
                remoteViews2.setImageViewResource(R.id.img_noti_hours_icon, iconRegistry.getIconId(forecast.getWeatherIcon()));
            }
            // If rendering throws or runs out of memory, bitmap2 stays null and the notification
            // is still built with a null chart image. On OutOfMemoryError, a garbage collection is
            // requested first.
            try {
                bitmap2 = chartRenderer.renderChart(subList);
            } catch (Exception e) {
                bitmap2 = null;
            } catch (OutOfMemoryError oom) {
                System.gc();
                bitmap2 = null;
            }
            expNotificationLayout.setImageViewBitmap(R.id.img_chart, bitmap2);
        }
        // Setting "0" shows the temperature as a number in the small icon
        int smallIcon;
        // For setting "0", temp with "°" removed must parse as an int. For example, "23" gives
        // TemperatureIcons.iconForTemperature(23), while "•" or a decimal such as "23.5" gives the
        // unknown-number icon.
        if (Intrinsics.areEqual(AppSettings.getInstance().getNotificationIcon(), "0")) {
            Integer tempNumber = StringsKt.toIntOrNull(StringsKt.replace(temp, "°", "", false));
            if (tempNumber == null) {
                smallIcon = R.mipmap.ic_mipmap_number_unknown;
            } else {
                smallIcon = TemperatureIcons.iconForTemperature(tempNumber);
            }
        } else if (iconRegistry.usesDefaultIcons()) {
            // When the registry uses its default icons, the small icon is the same one shown in
            // the layouts; otherwise it is the SimpleIcons resource for the weather icon code.
            smallIcon = icon;
        } else {
            smallIcon = simpleIconFont.getIconResource(viewModel.weatherIcon);
        }

        // The setting is read again here to decide whether the API 31+ title leaves out the
        // temperature, which the number icon already shows.
        boolean useNumberIcon = Intrinsics.areEqual(AppSettings.getInstance().getNotificationIcon(), "0");
        // The activity flags are a fixed literal combination. The pending intent adds a flag
        // literal only on API 31 and above.
        Intent notificationIntent = new Intent(context, (Class<?>) MainActivity.class).setFlags(335577088);
        Intrinsics.checkNotNullExpressionValue(notificationIntent, "Intent(context, MainActi\u2026FLAG_ACTIVITY_CLEAR_TASK)");
        int sdkInt = Build.VERSION.SDK_INT;
        PendingIntent notificationPendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, sdkInt >= 31 ? 67108864 : 0);
        Intrinsics.checkNotNullExpressionValue(notificationPendingIntent, "run {\n            val on\u2026kIntent, flags)\n        }");
        int tempColor;
        // Below API 31 the accent color follows the temperature. temp is read as Fahrenheit when
        // currentTemp ends with "F"; otherwise it is converted from Celsius first, so "20" from a
        // Celsius reading passes through celsiusToFahrenheit before colorForTemperature. An
        // unparsable temp such as "•" gives a fixed color, and from API 31 the color is 0.
        if (sdkInt < 31) {
            Float tempFloat = StringsKt.toFloatOrNull(temp);
            if (tempFloat != null) {
                float tempValue = tempFloat.floatValue();
                String unitTemp = viewModel.currentTemp;
                // This line is reached only with a parsable temp, which comes only from a non-null
                // currentTemp, so the check holds here.
                Intrinsics.checkNotNull(unitTemp);
                if (!StringsKt.endsWith(unitTemp, "F", false)) {
                    tempValue = TemperatureConverter.celsiusToFahrenheit(tempValue);
                }
                tempColor = TemperatureFormatter.colorForTemperature(tempValue);
            } else {
                tempColor = -16748352;
            }
        } else {
            tempColor = 0;
        }
        Notification build;
        if (sdkInt < 31) {
            // Below API 31 both custom layouts are used, with priority -1, ongoing and no
            // timestamp. setColor and setContentIntent act on the same builder, so the build
            // carries both.
            NotificationCompat.Builder setSmallIcon = new NotificationCompat.Builder(context, notChannelID).setCustomContentView(remoteViews).setCustomBigContentView(expNotificationLayout).setPriority(-1).setOngoing(true).setShowWhen(false).setSmallIcon(smallIcon);
            NotificationCompat.Builder color = setSmallIcon.setColor(tempColor);
            setSmallIcon.setContentIntent(notificationPendingIntent);
            build = color.build();
            Intrinsics.checkNotNullExpressionValue(build, "{\n            Notificati\u2026       .build()\n        }");
        } else {
            String title;
            // With the number icon the title is only the location, since the small icon shows the
            // temperature. Otherwise it is temp, a degree sign, " - " and the location, such as
            // 23° followed by the location, or "•°" when temp is blank.
            if (useNumberIcon) {
                title = viewModel.location;

            } else {
                StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
                if (!StringUtils.isBlank(temp)) {
                    valueTemp = temp;
                } else {
                    valueTemp = "•";
                }
                title = TextFormatKt.format(new Object[]{valueTemp, viewModel.location}, 2, "%s° - %s", "format(format, *args)");

            }
            // From API 31 the collapsed custom view is null, so the title and condition text form
            // the collapsed content and the chart layout appears only when expanded. The weather
            // icon is also set as the large icon, and the timestamp is shown.
            build = new Notification.Builder(context, notChannelID).setCustomContentView(null).setContentTitle(title).setContentText(condition).setCustomBigContentView(expNotificationLayout).setOngoing(true).setShowWhen(true).setSmallIcon(smallIcon).setLargeIcon(Icon.createWithResource(context, icon)).setColor(tempColor).setContentIntent(notificationPendingIntent).build();
            Intrinsics.checkNotNullExpressionValue(build, "{\n            // Android\u2026       .build()\n        }");
        }

        return build;
    }
}
