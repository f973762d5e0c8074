/*
 * Chart data holding candle data sets, used as a single-set container whose setSet swaps in one
 * set and recomputes the y range from it.
 */
package chart.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CandleData extends ChartData<CandleDataSet> {
    public CandleData() {}

    public CandleData(@NotNull CandleDataSet set) {
        super(set);
        Intrinsics.checkNotNullParameter(set, "set");
    }

    public final @Nullable CandleDataSet getFirstSet() {
        // The size check only short-cuts firstOrNull, which already yields null on an empty list.
        if (getSets().size() != 0) {
            return CollectionsKt.firstOrNull(getSets());
        }
        return null;
    }

    public final void setSet(@NotNull CandleDataSet set) {
        Intrinsics.checkNotNullParameter(set, "set");
        getSets().clear();
        getSets().add(set);
        calcMinMax();
    }
}
