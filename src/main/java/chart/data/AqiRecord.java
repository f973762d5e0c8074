/*
 * Holds a bar's point, caption text and ARGB colour in public fields that callers set directly.
 */
package chart.data;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.Nullable;

/**
 * One bar of a {@link BarDataSet}: its point (height and label), the text under it and its colour.
 */
public class AqiRecord extends Entry {
    public @Nullable
    ChartEntry entry;
    public @Nullable
    CharSequence date;
    @ColorInt
    public int color;
}
