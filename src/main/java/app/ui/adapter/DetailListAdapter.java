/*
 * Feeds a ListView or similar widget with alert item models while leaving out sun and moon rows
 * based on two preference flags. setItems builds a filtered copy of the incoming collection,
 * stores it and notifies the widget. The widget then reads getCount, getItemId and getView, all of
 * which read that stored list. Each row is drawn by a HolderDetailItem that binds one model.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.collections.ListUtils;

import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.HolderDetailItem;
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.MetricType;
import app.ads.AppPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DetailListAdapter extends BaseAdapter {
    /**
     * Holds the filtered list, or null before the first setItems call or after a null one.
     */
    @Nullable
    public List<? extends AlertItemModel> items;

    @Override // android.widget.BaseAdapter
    @Nullable
    public Object getItem(int position) {
        List<? extends AlertItemModel> list = this.items;
        if (list != null) {
            return list.get(position);
        }
        return null;
    }

    @Override // android.widget.BaseAdapter
    public boolean hasStableIds() {
        return true;
    }

    // Sun and moon rows are left out while their preference flags are on.
    public final void setItems(@Nullable Collection<? extends AlertItemModel> newItems) {
        List<? extends AlertItemModel> current = this.items;
        // The stored filtered list is compared with the unfiltered incoming collection. When they
        // match, nothing is rebuilt and no redraw is requested. The first call always rebuilds
        // because the stored list is still null.
        if (current == null || !ListUtils.contentEquals(current, newItems)) {
            List<? extends AlertItemModel> list = null;
            if (newItems != null) {
                // Example: with the sun flag on and the moon flag off, SUNRISE and SUNSET rows are
                // dropped, while MOONSET and any other metric rows are kept in their original
                // order.
                Iterable source = newItems;
                Collection destination = new ArrayList();
                for (Object element : source) {
                    AlertItemModel it = (AlertItemModel) element;
                    if ((((it.getMetricType() == MetricType.SUNRISE || it.getMetricType() == MetricType.SUNSET) && AppPreferences.isSunEnabled()) || ((it.getMetricType() == MetricType.MOONRISE || it.getMetricType() == MetricType.MOONSET || it.getMetricType() == MetricType.MOONPHASE) && AppPreferences.isMoonEnabled())) ? false : true) {
                        destination.add(element);
                    }
                }
                list = (List) destination;
            }
            this.items = list;
            notifyDataSetChanged();
        }
    }

    @Override // android.widget.BaseAdapter
    public int getCount() {
        List<? extends AlertItemModel> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.BaseAdapter
    public long getItemId(int position) {
        MetricType metricType;
        int metricId;
        List<? extends AlertItemModel> list = this.items;
        if (list == null) {
            metricId = 0;
        } else {
            AlertItemModel alertItemModel = list.get(position);
            // Rows without a model or a metric type get id 0. Because hasStableIds is true, any
            // two rows of the same metric type share one id.
            if (alertItemModel == null || (metricType = alertItemModel.getMetricType()) == null) {
                metricId = 0;
            } else {
                metricId = metricType.id;
            }
        }
        return (long) metricId;
    }

    @Override // android.widget.BaseAdapter
    @NotNull
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        // A recycled view is reused only when it is already a HolderDetailItem. Any other view is
        // discarded and a new holder is built from the parent's context.
        if (!(convertView instanceof HolderDetailItem)) {
            convertView = null;
        }
        HolderDetailItem holder = (HolderDetailItem) convertView;
        if (holder == null) {
            holder = new HolderDetailItem(parent.getContext());
        }
        HolderDetailItem it = holder;
        List<? extends AlertItemModel> list = this.items;
        it.bind(list.get(position));
        return it;
    }
}
