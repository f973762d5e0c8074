/*
 * Maps weather alert data to display resources: a severity to a color int and an alert type to a
 * drawable resource id. Both methods return a fixed fallback for null or unlisted values instead
 * of throwing.
 */
package app.util3;

import com.cydanex.lab.radar.weather.forecast.apps.R;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherAlertType;
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.WeatherSeverity;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.Nullable;

public final class WeatherAlertStyles {

    @ColorInt
    public static final int severityColor(@Nullable WeatherSeverity severity) {
        // The null check comes first because a switch on a null enum throws a
        // NullPointerException.
        if (severity == null) {
            return -23296;
        }
        switch (severity) {
            case SEVERE:
                return -47872;
            case EXTREME:
                return -65536;
            // Any severity other than SEVERE and EXTREME, like null above, gets this same color.
            default:
                return -23296;
        }
    }

    @DrawableRes
    public static final int alertIcon(@Nullable WeatherAlertType alertType) {
        // ic_error doubles as the fallback for null and for every type without its own case.
        int iconRes = R.drawable.ic_error;
        if (alertType == null) {
            return iconRes;
        }
        switch (alertType) {
            case WINTERWEATHER:
                return R.drawable.wi_snowflake_cold;
            case GALEWARNING:
                return R.drawable.wi_gale_warning;
            case STORMWARNING:
                return R.drawable.wi_storm_warning;
            case HIGHWIND:
                return R.drawable.wi_strong_wind;
            case SMALLCRAFT:
                return R.drawable.wi_small_craft_advisory;
            case DUSTADVISORY:
                return R.drawable.wi_dust;
            case DENSEFOG:
                return R.drawable.wi_fog;
            case DENSESMOKE:
                return R.drawable.wi_smoke;
            case HEAT:
                return R.drawable.wi_hot;
            case EARTHQUAKEWARNING:
                return R.drawable.wi_earthquake;
            // Paired cases share one icon, so a warning and its watch or local statement look
            // alike. A new enum constant falls to the default icon until it gets its own case.
            case HURRICANEWINDWARNING:
            case HURRICANELOCALSTATEMENT:
                return R.drawable.wi_hurricane;
            case TORNADOWARNING:
            case TORNADOWATCH:
                return R.drawable.wi_tornado;
            case TSUNAMIWARNING:
            case TSUNAMIWATCH:
                return R.drawable.wi_tsunami;
            case FIRE:
                return R.drawable.wi_fire;
            case VOLCANO:
                return R.drawable.wi_volcano;
            case SEVERETHUNDERSTORMWARNING:
            case SEVERETHUNDERSTORMWATCH:
                return R.drawable.wi_thunderstorm;
            case FLOODWARNING:
            case FLOODWATCH:
                return R.drawable.wi_flood;
            default:
                return iconRes;
        }
    }
}
