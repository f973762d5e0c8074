package app.ui.adapter;

import java.util.Iterator;
import java.util.List;

import app.ads.DataHourListener;

import r7.FlexibleAdapter;

public final class HourlySectionAdapter extends FlexibleAdapter<HourlySectionItem> {
    @nf.i_2
    public List<HourlySectionItem> sections;
    @nf.i_2
    public DataHourListener listener;

    public HourlySectionAdapter(@nf.i_2 List<HourlySectionItem> sections) {
        super(sections);
        this.sections = sections;
    }

    @nf.i_2
    public final DataHourListener getListener() {
        return this.listener;
    }

    /**
     * Also pushes the listener to every header already in the adapter. Sections added afterwards
     * do not receive it from here.
     */
    public final void setListener(@nf.i_2 DataHourListener value) {
        this.listener = value;
        Iterator iterator = this.getCurrentItems().iterator();

        while (iterator.hasNext()) {
            HourlySectionItem header = (HourlySectionItem) iterator.next();
            header.setListener(value);
        }

    }
}
