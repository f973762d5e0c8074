/*
 * Holds a list of entries and their y range, which subclasses define through calcMinMaxEntry,
 * called once per entry. The constructor, clear, removeEntry, replaceEntries and notifyDataChanged
 * rescan every entry; addEntry only widens the range with the new entry; setEntries and direct
 * edits to the list from getEntries leave the range stale until notifyDataChanged runs.
 */
package chart.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public abstract class DataSet<T extends Entry> implements EntryCollection {

    public @NotNull
    List<T> entries;
    public float yMax;
    public float yMin;

    public DataSet() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        entries = new ArrayList<>();
    }

    public DataSet(@NotNull List<? extends T> entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        // A list Kotlin treats as mutable is kept as is and shared with the caller; other lists
        // are copied, and the ArrayList fallback covers a null copy result.
        List<T> it = TypeIntrinsics.isMutableList(entries) ? (List<T>) entries : null;
        if (it == null && (it = CollectionsKt.toMutableList(entries)) == null) {
            it = new ArrayList<T>();
        }
        this.entries = it;
        // calcMinMaxEntry runs here from the superclass constructor, before any subclass fields
        // are initialized, so overrides must rely only on the entry and inherited state.
        calcMinMax();
    }

    public abstract void calcMinMaxEntry(@NotNull T entry);

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    public final boolean addEntry(@NotNull T entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // Widening first matters because the range is not rescanned on add; adding y = 12 to a set
        // spanning 4..10 gives 4..12.
        calcMinMaxEntry(entry);
        return this.entries.add((T) entry);
    }

    public final void calcMinMax() {
        this.yMax = -Float.MAX_VALUE;
        this.yMin = Float.MAX_VALUE;
        List<T> list = entries;
        // An empty list leaves the reset extremes, yMax = -Float.MAX_VALUE and yMin =
        // Float.MAX_VALUE.
        if ((list == null || list.isEmpty())) {
            return;
        }
        for (T entry : entries) {
            calcMinMaxEntry(entry);
        }
    }

    public final void clear() {
        this.entries.clear();
        notifyDataChanged();
    }

    public final @NotNull
    List<T> getEntries() {
        return entries;
    }

    public final @NotNull
    T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public final int getEntryIndex(@NotNull Entry e) {
        Intrinsics.checkNotNullParameter(e, "entry");
        // Matches with equals, returning the first equal entry's position or -1 when absent.
        return CollectionsKt.indexOf(this.entries, e);
    }

    public final float getYMax() {
        return this.yMax;
    }

    public final float getYMin() {
        return this.yMin;
    }

    public final void notifyDataChanged() {
        calcMinMax();
    }

    public final boolean removeEntry(@NotNull T entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        boolean removed = this.entries.remove(entry);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    public final void replaceEntries(@NotNull List<? extends T> entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        List<T> it = TypeIntrinsics.isMutableList(entries) ? (List<T>) entries : null;
        if (it == null && (it = CollectionsKt.toMutableList(entries)) == null) {
            it = new ArrayList<T>();
        }
        this.entries = it;
        notifyDataChanged();
    }

    public final void setEntries(@NotNull List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.entries = list;
    }

    public final void setYMax(float yMax) {
        this.yMax = yMax;
    }

    public final void setYMin(float yMin) {
        this.yMin = yMin;
    }
}
