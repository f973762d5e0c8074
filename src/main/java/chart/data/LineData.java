package chart.data;

import java.util.List;

import lb.k0_2;

import nf.h_2;

public final class LineData extends ChartData<LineDataSet> {
    public LineData(@h_2 List<LineDataSet> sets) {
        super(sets);
        k0_2.p(sets, "sets");
    }

    public LineData(@h_2 CharSequence newLabel, @h_2 List<LineDataSet> sets ) {
        super(sets);
        k0_2.p(newLabel, "label");
        k0_2.p(sets, "sets");
        setLabel(newLabel);
    }

    @Override
    public void calcMinMaxSet(@h_2 LineDataSet lineDataSet) {
        k0_2.p(lineDataSet, "set");
        // With no fixed bounds, the set's own computed range is merged.
        if (lineDataSet.fixedYMin == null && lineDataSet.fixedYMax == null) {
            if (getYMax() < lineDataSet.getYMax()) {
                setYMax(lineDataSet.getYMax());
            }
            if (getYMin() > lineDataSet.getYMin()) {
                setYMin(lineDataSet.getYMin());
                return;
            }
            return;
        }
        // A fixed bound replaces the set's data on that side only, and it can only widen the
        // chart. fixedYMax 100 over a data max of 80 lifts the chart max to 100, but fixedYMax 50
        // under a chart max of 80 has no effect.
        if (lineDataSet.fixedYMax != null) {
            if (getYMax() < lineDataSet.fixedYMax.floatValue()) {
                Float f = lineDataSet.fixedYMax;
                k0_2.m(f);
                setYMax(f.floatValue());
            }
        } else if (getYMax() < lineDataSet.getYMax()) {
            setYMax(lineDataSet.getYMax());
        }
        if (lineDataSet.fixedYMin != null) {
            if (getYMin() > lineDataSet.fixedYMin.floatValue()) {
                Float f2 = lineDataSet.fixedYMin;
                k0_2.m(f2);
                setYMin(f2.floatValue());
                return;
            }
            return;
        }
        if (getYMin() > lineDataSet.getYMin()) {
            setYMin(lineDataSet.getYMin());
        }
    }
}
