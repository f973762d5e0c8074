/*
 * Orders two hourly forecasts by their Fahrenheit high rounded to whole degrees, using the same
 * arithmetic as HighTempComparator. computePoints uses it with Collections.min to find the coolest
 * item, whose rounded value sets the bottom of the chart's vertical scale.
 */
package app.widget.updater;

import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.HourlyForecast;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TempComparator extends Lambda<Integer> implements Function2<HourlyForecast, HourlyForecast, Integer> {
    public static final TempComparator INSTANCE = new TempComparator();

    public TempComparator() {
        super(2);
    }

    @Override
    @NotNull
    public final Integer invoke(HourlyForecast info, HourlyForecast hourlyForecast) {
        float f = info.getHighF().floatValue();
        int iRound = Math.round(f);
        float f2 = hourlyForecast.getHighF().floatValue();
        return Integer.valueOf(iRound - Math.round(f2));
    }
}
