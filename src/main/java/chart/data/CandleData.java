package chart.data;

import lb.k0_2;

import oa.i0_2;

import nf.h_2;
import nf.i_2;

public final class CandleData extends ChartData<CandleDataSet> {
    public CandleData() {}

    public CandleData(@h_2 CandleDataSet set) {
        super(set);
        k0_2.p(set, "set");
    }

    public final @i_2 CandleDataSet getFirstSet() {
        // An empty list returns null directly.
        if (getSets().size() != 0) {
            return i0_2.B2(getSets());
        }
        return null;
    }

    /**
     * Drops any previous sets, so the range then reflects only this one.
     */
    public final void setSet(@h_2 CandleDataSet set) {
        k0_2.p(set, "set");
        getSets().clear();
        getSets().add(set);
        calcMinMax();
    }
}
