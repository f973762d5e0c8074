/*
 * Candle data set whose y range covers both the start and end points of every CandleEntry,
 * skipping either point when it is null.
 */
package chart.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CandleDataSet extends DataSet<CandleEntry> {
    public CandleDataSet(@NotNull List<CandleEntry> entries) {
        super(entries);
        Intrinsics.checkNotNullParameter(entries, "entries");
    }

    @Override
    public void calcMinMaxEntry(@NotNull CandleEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Start and end are checked separately, so a candle with start 3 and end 9 widens the
        // range to at least 3..9 regardless of which is higher.
        if (entry.startPoint != null) {
            ChartEntry d = entry.startPoint;
            Intrinsics.checkNotNull(d);
            if (d.getY() < getYMin()) {
                ChartEntry d2 = entry.startPoint;
                Intrinsics.checkNotNull(d2);
                setYMin(d2.getY());
            }
        }
        if (entry.startPoint != null) {
            ChartEntry d3 = entry.startPoint;
            Intrinsics.checkNotNull(d3);
            if (d3.getY() > getYMax()) {
                ChartEntry d4 = entry.startPoint;
                Intrinsics.checkNotNull(d4);
                setYMax(d4.getY());
            }
        }
        // If only the end point is present the range still widens from that end alone; a candle
        // with both points null leaves the bounds untouched.
        if (entry.endPoint != null) {
            ChartEntry e = entry.endPoint;
            Intrinsics.checkNotNull(e);
            if (e.getY() < getYMin()) {
                ChartEntry e2 = entry.endPoint;
                Intrinsics.checkNotNull(e2);
                setYMin(e2.getY());
            }
        }
        if (entry.endPoint != null) {
            ChartEntry e3 = entry.endPoint;
            Intrinsics.checkNotNull(e3);
            if (e3.getY() > getYMax()) {
                ChartEntry e4 = entry.endPoint;
                Intrinsics.checkNotNull(e4);
                setYMax(e4.getY());
            }
        }
    }
}
