/*
 * Bar data set of AqiRecord entries whose y range comes from each record's ChartEntry; records
 * with a null entry are skipped. setYRange and its $default companion let callers override either
 * bound afterwards, leaving a bound passed as null unchanged.
 */
package chart.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BarDataSet extends DataSet<AqiRecord> {

    public BarDataSet(@NotNull List<AqiRecord> entries) {
        super(entries);
        Intrinsics.checkNotNullParameter(entries, "entries");
    }

    @Override
    public void calcMinMaxEntry(@NotNull AqiRecord entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Starting from yMin = Float.MAX_VALUE and yMax = -Float.MAX_VALUE, the first record with
        // y = 42 sets both bounds to 42.
        if (entry.entry != null) {
            ChartEntry d = entry.entry;
            Intrinsics.checkNotNull(d);
            if (d.getY() < getYMin()) {
                ChartEntry d2 = entry.entry;
                Intrinsics.checkNotNull(d2);
                setYMin(d2.getY());
            }
        }
        if (entry.entry != null) {
            ChartEntry d3 = entry.entry;
            Intrinsics.checkNotNull(d3);
            if (d3.getY() > getYMax()) {
                ChartEntry d4 = entry.entry;
                Intrinsics.checkNotNull(d4);
                setYMax(d4.getY());
            }
        }
    }

    public static void setYRangeWithDefaults$default(BarDataSet barDataSet, Float f, Float f2, int i, Object obj) {
        if ((i & 1) != 0) {
            f = null;
        }
        if ((i & 2) != 0) {
            f2 = null;
        }
        barDataSet.setYRange(f, f2);
    }

    /**
     * Any later calcMinMax, as run by clear, removeEntry or replaceEntries, discards these
     * overrides and rescans the entries.
     */
    public final void setYRange(@Nullable Float min, @Nullable Float max) {
        if (min != null) {
            setYMin(min);
        }
        if (max != null) {
            setYMax(max);
        }
    }
}
