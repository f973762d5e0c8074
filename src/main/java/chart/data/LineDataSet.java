/*
 * Tracks a line's y range as entries are added, letting a fixed lower or upper bound replace the
 * one taken from the data.
 */
package chart.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A line's entries, by value. A fixed bound, when set, stands for the data's own on that side.
 */
public final class LineDataSet extends DataSet<Entry> {
    public @Nullable
    Float fixedYMin;
    public @Nullable
    Float fixedYMax;

    public LineDataSet(@NotNull List<? extends Entry> entries) {
        super(entries);
        Intrinsics.checkNotNullParameter(entries, "entries");
    }

    /**
     * Runs once per entry: with fixedYMin set to 0, an entry of -5 still leaves yMin at 0, while
     * an entry above the current yMax raises yMax to its value.
     */
    @Override
    public void calcMinMaxEntry(@NotNull Entry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        if (fixedYMin != null) {
            setYMin(fixedYMin);
        } else if (entry.getValue() < getYMin()) {
            setYMin(entry.getValue());
        }
        if (fixedYMax != null) {
            setYMax(fixedYMax);
        } else if (entry.getValue() > getYMax()) {
            setYMax(entry.getValue());
        }
    }
}
