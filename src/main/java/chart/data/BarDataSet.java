package chart.data;

import java.util.List;

import lb.k0_2;

import nf.h_2;
import nf.i_2;

public final class BarDataSet extends DataSet<AqiRecord> {

    public BarDataSet(@h_2 List<AqiRecord> entries) {
        super(entries);
        k0_2.p(entries, "entries");
    }

    @Override
    public void calcMinMaxEntry(@h_2 AqiRecord entry) {
        k0_2.p(entry, "entry");
        // An entry without a point is skipped and leaves the range untouched.
        if (entry.point != null) {
            ChartEntry d = entry.point;
            k0_2.m(d);
            if (d.getY() < getYMin()) {
                ChartEntry d2 = entry.point;
                k0_2.m(d2);
                setYMin(d2.getY());
            }
        }
        if (entry.point != null) {
            ChartEntry d3 = entry.point;
            k0_2.m(d3);
            if (d3.getY() > getYMax()) {
                ChartEntry d4 = entry.point;
                k0_2.m(d4);
                setYMax(d4.getY());
            }
        }
    }

    /**
     * Bit 1 of i makes min null and bit 2 makes max null.
     */
    public static void setYRange$default(BarDataSet barDataSet, Float f, Float f2, int i, Object obj) {
        if ((i & 1) != 0) {
            f = null;
        }
        if ((i & 2) != 0) {
            f2 = null;
        }
        barDataSet.setYRange(f, f2);
    }

    /**
     * A null bound keeps that side as computed. A set bound is overwritten by the next calcMinMax.
     */
    public final void setYRange(@i_2 Float min, @i_2 Float max) {
        if (min != null) {
            setYMin(min);
        }
        if (max != null) {
            setYMax(max);
        }
    }
}
