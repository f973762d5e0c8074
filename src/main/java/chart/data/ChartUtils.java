package chart.data;

import nf.i_2;

/**
 * Checks if the {@link EntryCollection} is empty.
 *
 * @return if sets are null or empty
 */
public final class ChartUtils {
    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static final boolean isNullOrEmpty(@i_2 EntryCollection data) {
        return data == null || data.isEmpty();
    }
}
