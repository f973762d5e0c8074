/*
 * Keeps a retry count and a last sync time in static fields that are read and set through
 * INSTANCE; both start at zero and are held only in memory for the process.
 */
package app.util4;

import org.jetbrains.annotations.NotNull;

public final class RuntimeCounters {
    public static int retryCount;
    public static long lastSyncTime;

    @NotNull public static final RuntimeCounters INSTANCE = new RuntimeCounters();

    public final int getRetryCount() {
        return retryCount;
    }

    public final long getLastSyncTime() {
        return lastSyncTime;
    }

    public final void setRetryCount(int count) {
        retryCount = count;
    }

    public final void setLastSyncTime(long time) {
        lastSyncTime = time;
    }
}
