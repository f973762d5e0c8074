/*
 * Both methods return a new ArrayList of the items in iteration order; changing it leaves the
 * source untouched, and a null collection throws.
 */
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List copies, so a caller can change the original while it walks the copy.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> toList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    public static <T> List<T> copyList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
