/*
 * Orders two hourly forecasts by their Fahrenheit high, each rounded to the nearest whole degree,
 * and returns the difference. computePoints in TemperatureChart2 uses it with Collections.max to
 * find the warmest item.
 */
package app.widget.updater;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HighTempComparator extends Lambda<Integer> implements Function2<HourlyForecast, HourlyForecast, Integer> {
    public static final HighTempComparator INSTANCE = new HighTempComparator();

    public HighTempComparator() {
        super(2);
    }

    @Override
    @NotNull
    public final Integer invoke(HourlyForecast weatherModel, HourlyForecast hourlyForecast) {
        float f = weatherModel.getHighF().floatValue();
        int iRound = Math.round(f);
        float f2 = hourlyForecast.getHighF().floatValue();
        // For example, 71.6 and 70.4 round to 72 and 70, which gives 2.
        return Integer.valueOf(iRound - Math.round(f2));
    }
}
