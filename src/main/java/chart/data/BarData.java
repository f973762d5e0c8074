package chart.data;

import lb.k0_2;

import oa.i0_2;

import nf.h_2;
import nf.i_2;

public final class BarData extends ChartData<BarDataSet> {
    public BarData() {}

    public BarData(@h_2 BarDataSet set) {
        // The set is checked only after super has stored it and computed the range.
        super(set);
        k0_2.p(set, "set");
    }

    public BarData(@h_2 CharSequence label, @h_2 BarDataSet set) {
        super(set);
        k0_2.p(label, "label");
        k0_2.p(set, "set");
        setLabel(label);
    }

    public final @i_2 BarDataSet getFirstSet() {
        return i0_2.B2(getSets());
    }

    /**
     * Replaces all sets with this one and recomputes the range from it alone.
     */
    public final void setSet(@h_2 BarDataSet set) {
        k0_2.p(set, "set");
        getSets().clear();
        getSets().add(set);
        calcMinMax();
    }
}
