/*
 * Declares one callback that receives a non-null DataHourListModel when implementers are notified.
 */
package app.util4;

import com.cydanex.lab.radar.weather.forecast.apps.model.forecast.DataHourListModel;

import org.jetbrains.annotations.NotNull;

public interface DataHourListener {
    void onHourListChanged(@NotNull DataHourListModel dataHourListModel);
}
