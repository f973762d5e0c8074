/*
 * Chart data holding bar data sets, used mainly as a single-set container: setSet replaces every
 * set with one and recomputes the y range, and getFirstSet returns that set or null.
 */
package chart.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BarData extends ChartData<BarDataSet> {
    public BarData() {}

    public BarData(@NotNull BarDataSet set) {
        super(set);
        Intrinsics.checkNotNullParameter(set, "set");
    }

    public BarData(@NotNull CharSequence label, @NotNull BarDataSet set) {
        super(set);
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(set, "set");
        setLabel(label);
    }

    public final @Nullable BarDataSet getFirstSet() {
        return CollectionsKt.firstOrNull(getSets());
    }

    public final void setSet(@NotNull BarDataSet set) {
        Intrinsics.checkNotNullParameter(set, "set");
        getSets().clear();
        getSets().add(set);
        // Without this the y range would still reflect the removed sets.
        calcMinMax();
    }
}
