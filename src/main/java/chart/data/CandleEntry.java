/*
 * Holds a candle's two end points in public nullable fields set directly by callers.
 */
package chart.data;

import org.jetbrains.annotations.Nullable;

/**
 * One candle of a {@link CandleDataSet}: the points where it starts and ends.
 */
public class CandleEntry extends Entry {
    public @Nullable
    ChartEntry startPoint;
    public @Nullable
    ChartEntry endPoint;
}
