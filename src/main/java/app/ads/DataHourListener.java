/*
 * Single-method callback that receives a non-null DataHourListModel.
 */
package app.ads;

import com.cydanex.lab.radar.weather.forecast.apps.model.forecast.DataHourListModel;

import org.jetbrains.annotations.NotNull;

public interface DataHourListener {
    void onDataHourLoaded(@NotNull DataHourListModel dataHour);
}
