/*
 * Line chart data whose overall y range honors each set's fixed bounds: a set's fixedYMax or
 * fixedYMin, when set, replaces that set's computed bound in the merge.
 */
package chart.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LineData extends ChartData<LineDataSet> {
    public LineData(@NotNull List<LineDataSet> sets) {
        super(sets);
        Intrinsics.checkNotNullParameter(sets, "sets");
    }

    public LineData(@NotNull CharSequence newLabel, @NotNull List<LineDataSet> sets ) {
        super(sets);
        Intrinsics.checkNotNullParameter(newLabel, "label");
        Intrinsics.checkNotNullParameter(sets, "sets");
        setLabel(newLabel);
    }

    @Override
    public void calcMinMaxSet(@NotNull LineDataSet lineDataSet) {
        Intrinsics.checkNotNullParameter(lineDataSet, "set");
        // With no fixed bounds this is the plain widest-range merge of the superclass.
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
        // A fixed bound replaces the computed one even when narrower: a set with data up to 120
        // and fixedYMax 100 contributes 100.
        if (lineDataSet.fixedYMax != null) {
            if (getYMax() < lineDataSet.fixedYMax.floatValue()) {
                Float f = lineDataSet.fixedYMax;
                Intrinsics.checkNotNull(f);
                setYMax(f.floatValue());
            }
        } else if (getYMax() < lineDataSet.getYMax()) {
            setYMax(lineDataSet.getYMax());
        }
        // The returns only skip the fallback below, so a fixed yMin is never set aside in favor of
        // the data minimum.
        if (lineDataSet.fixedYMin != null) {
            if (getYMin() > lineDataSet.fixedYMin.floatValue()) {
                Float f2 = lineDataSet.fixedYMin;
                Intrinsics.checkNotNull(f2);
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
