package chart.data;

import org.jetbrains.annotations.Nullable;

/**
 * Checks if the {@link EntryCollection} is empty.
 *
 * @return if sets are null or empty
 */
public final class ChartUtils {
    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static final boolean isNullOrEmpty(@Nullable EntryCollection data) {
        return data == null || data.isEmpty();
    }
}
