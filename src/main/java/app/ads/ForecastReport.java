/*
 * Mutable record for one forecast report: an integer priority, a nullable title and summary, and
 * nullable ForecastGroups holding daily and hourly entries. Every field is public, and its getter
 * and setter only read or assign it, so readers must null-check each level.
 */
package app.ads;

import org.jetbrains.annotations.Nullable;

public final class ForecastReport {

    /**
     * Starts at 0 until set; nothing here bounds or orders it.
     */
    public int priority;

    @Nullable
    public String title;

    @Nullable
    public ForecastGroups groups;

    @Nullable
    public String summary;

    public final int getPriority() {
        return this.priority;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final ForecastGroups getGroups() {
        return this.groups;
    }

    @Nullable
    public final String getSummary() {
        return this.summary;
    }

    public final void setPriority(int i) {
        this.priority = i;
    }

    public final void setTitle(@Nullable String str) {
        this.title = str;
    }

    public final void setGroups(@Nullable ForecastGroups forecastGroups) {
        this.groups = forecastGroups;
    }

    public final void setSummary(@Nullable String str) {
        this.summary = str;
    }
}
