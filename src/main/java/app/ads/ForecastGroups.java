/*
 * Mutable holder for two nullable lists of ForecastEntry, one daily and one hourly. The setters
 * store the given list itself, so callers share it.
 */
package app.ads;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ForecastGroups {

    @Nullable
    public List<ForecastEntry> daily;

    @Nullable
    public List<ForecastEntry> hourly;

    @Nullable
    public final List<ForecastEntry> getHourly() {
        return this.hourly;
    }

    @Nullable
    public final List<ForecastEntry> getDaily() {
        return this.daily;
    }

    public final void setHourly(@Nullable List<ForecastEntry> list) {
        this.hourly = list;
    }

    public final void setDaily(@Nullable List<ForecastEntry> list) {
        this.daily = list;
    }
}
