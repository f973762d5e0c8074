/*
 * FlexibleAdapter for hourly section headers that keeps the initial list and pushes one
 * DataHourListener onto every header currently in the adapter.
 */
package app.ui.adapter;

import java.util.Iterator;
import java.util.List;

import app.ads.DataHourListener;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import org.jetbrains.annotations.Nullable;

public final class HourlySectionAdapter extends FlexibleAdapter<HourlySectionItem> {
    @Nullable
    public List<HourlySectionItem> sections;
    @Nullable
    public DataHourListener listener;

    public HourlySectionAdapter(@Nullable List<HourlySectionItem> sections) {
        super(sections);
        this.sections = sections;
    }

    @Nullable
    public final DataHourListener getListener() {
        return this.listener;
    }

    /**
     * Only headers present at this call receive the listener. Headers added later keep theirs
     * until setListener is called again.
     */
    public final void setListener(@Nullable DataHourListener value) {
        this.listener = value;
        Iterator iterator = this.getCurrentItems().iterator();

        while (iterator.hasNext()) {
            HourlySectionItem header = (HourlySectionItem) iterator.next();
            header.setListener(value);
        }

    }
}
