/*
 * Labeled y value that orders by y through Float.compare, so NaN sorts above every number and -0.0
 * below 0.0; a null other compares as greater.
 */
package chart.data;

import androidx.annotation.NonNull;

public class ChartEntry implements Comparable<ChartEntry> {
    public float y;
    public CharSequence label;

    @Override
    public int compareTo(@NonNull ChartEntry other) {
        if (other == null) return 1;
        // Ties in y compare equal whatever the labels.
        return Float.compare(this.y, other.y);
    }

    public ChartEntry(float y, @NonNull CharSequence label) {
        this.y = y;
        this.label = label;
    }

    public @NonNull
    CharSequence getLabel() {
        return this.label;
    }

    public float getY() {
        return this.y;
    }

    public void setLabel(@NonNull CharSequence charSequence) {
        this.label = charSequence;
    }

    public void setY(float f) {
        this.y = f;
    }
}
