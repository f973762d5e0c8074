/*
 * A ChartEntry built from a height and a non-null label, adding nothing further.
 */
package chart;

import androidx.annotation.NonNull;

import chart.data.ChartEntry;

/**
 * A chart point with only a height and the label drawn with it.
 */
public class SimpleEntry extends ChartEntry {
    public SimpleEntry(float y, @NonNull CharSequence label) {
        super(y, label);
    }
}
