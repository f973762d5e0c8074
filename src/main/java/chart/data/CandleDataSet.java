package chart.data;

import java.util.List;

import lb.k0_2;

import nf.h_2;

public final class CandleDataSet extends DataSet<CandleEntry> {
    public CandleDataSet(@h_2 List<CandleEntry> entries) {
        super(entries);
        k0_2.p(entries, "entries");
    }

    @Override
    public void calcMinMaxEntry(@h_2 CandleEntry entry) {
        k0_2.p(entry, "entry");
        // Both start and end points widen the range, and a null point is skipped. On a fresh set,
        // start 5 and end 9 give yMin 5 and yMax 9.
        if (entry.startPoint != null) {
            ChartEntry d = entry.startPoint;
            k0_2.m(d);
            if (d.getY() < getYMin()) {
                ChartEntry d2 = entry.startPoint;
                k0_2.m(d2);
                setYMin(d2.getY());
            }
        }
        if (entry.startPoint != null) {
            ChartEntry d3 = entry.startPoint;
            k0_2.m(d3);
            if (d3.getY() > getYMax()) {
                ChartEntry d4 = entry.startPoint;
                k0_2.m(d4);
                setYMax(d4.getY());
            }
        }
        if (entry.endPoint != null) {
            ChartEntry e = entry.endPoint;
            k0_2.m(e);
            if (e.getY() < getYMin()) {
                ChartEntry e2 = entry.endPoint;
                k0_2.m(e2);
                setYMin(e2.getY());
            }
        }
        if (entry.endPoint != null) {
            ChartEntry e3 = entry.endPoint;
            k0_2.m(e3);
            if (e3.getY() > getYMax()) {
                ChartEntry e4 = entry.endPoint;
                k0_2.m(e4);
                setYMax(e4.getY());
            }
        }
    }
}
