/*
 * Mutable holder pairing a nullable label with an integer count; the public fields and the
 * accessors read and write the same values.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

public final class ForecastEntry {

    @Nullable
    public String label;

    public int count;

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setLabel(@Nullable String str) {
        this.label = str;
    }

    public final void setCount(int i) {
        this.count = i;
    }
}
