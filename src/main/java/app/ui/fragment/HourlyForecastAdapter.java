/*
 * Flexible adapter for hourly forecast items that also keeps an item click listener and hands it
 * to each current item.
 */
package app.ui.fragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import com.cydanex.lab.radar.weather.forecast.apps.ui.model.HourTopItemForecast;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class HourlyForecastAdapter extends FlexibleAdapter<HourTopItemForecast> {
    @Nullable
    public List<HourTopItemForecast> items;
    @Nullable
    public HourForecastFragment.OnItemClickListener listener;

    public HourlyForecastAdapter(@Nullable List<HourTopItemForecast> list) {
        super(list);
        this.items = list;
    }

    @Nullable
    public final HourForecastFragment.OnItemClickListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable HourForecastFragment.OnItemClickListener onItemClickListener) {
        // Only the items present now get the listener; items added later need another call to
        // setListener.
        this.listener = onItemClickListener;
        List<HourTopItemForecast> currentItems = getCurrentItems();
        Intrinsics.checkNotNullExpressionValue(currentItems, "currentItems");
        Iterator it = currentItems.iterator();
        while (it.hasNext()) {
            ((HourTopItemForecast)it.next()).setListener(onItemClickListener);
        }
    }
}
