/*
 * Groups data sets of one kind under an optional label and keeps the overall y range as the
 * largest yMax and smallest yMin of its sets. Constructors, clearSets and removeSet recompute the
 * range by folding calcMinMaxSet over every set; addSet only widens it with the new set, and
 * setSets or edits to the list from getSets change nothing until calcMinMax or update runs.
 * Subclasses override calcMinMaxSet to change how one set contributes.
 */
package chart.data;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ChartData<T extends DataSet<?>> implements EntryCollection {
    @Nullable
    public CharSequence label;
    /**
     * Bounds start at the opposite extremes so the first set folded in sets both; a chart with no
     * sets keeps yMax = -Float.MAX_VALUE and yMin = Float.MAX_VALUE.
     */
    public float yMax;
    public float yMin;
    public @NotNull
    List<T> sets;

    @Override
    public boolean isEmpty() {
        return sets.isEmpty();
    }

    @Override
    public int getEntryCount() {
        // Counts sets, not entries; getMaxEntryCount gives the largest set size.
        return sets.size();
    }

    public ChartData() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        sets = new ArrayList<>();
    }

    public ChartData(@NotNull List<? extends T> sets) {
        Intrinsics.checkNotNullParameter(sets, "sets");
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        // A list Kotlin treats as mutable is kept and shared with the caller, so later changes to
        // it show up here; any other list is copied.
        List<T> it = TypeIntrinsics.isMutableList(sets) ? (List<T>) sets : null;
        this.sets = it == null ? CollectionsKt.toMutableList(sets) : it;
        update();
    }

    public ChartData(@NotNull T... sets) {
        Intrinsics.checkNotNullParameter(sets, "sets");
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        this.sets = ArraysKt.toMutableList(sets);
        update();
    }

    public void calcMinMaxSet(@NotNull T dataSet) {
        Intrinsics.checkNotNullParameter(dataSet, "set");
        // Only widens: a set with range 2..8 merged into 0..5 gives 0..8, and no set ever narrows
        // the range.
        if (this.yMax < dataSet.getYMax()) {
            this.yMax = dataSet.getYMax();
        }
        if (this.yMin > dataSet.getYMin()) {
            this.yMin = dataSet.getYMin();
        }
    }

    public final void addSet(@NotNull T dataSet) {
        Intrinsics.checkNotNullParameter(dataSet, "set");
        // Widening before the add keeps the range correct without a full rescan.
        calcMinMaxSet(dataSet);
        this.sets.add(dataSet);
    }

    public final void calcMinMax() {
        this.yMax = -Float.MAX_VALUE;
        this.yMin = Float.MAX_VALUE;
        List<T> list = sets;
        if ((list == null || list.isEmpty())) {
            return;
        }
        for (T dataSet : sets) {
            calcMinMaxSet(dataSet);
        }
    }

    public final void clearSets() {
        sets.clear();
        update();
    }

    public final @NotNull
    List<Entry> getEntries() {
        List entries;
        DataSet<?> dataSet = CollectionsKt.firstOrNull(sets);
        // Returns only the first set's entries, or an empty list when there are no sets.
        if (dataSet == null || (entries = dataSet.getEntries()) == null) {
            entries = EmptyList.INSTANCE;
        }
        return (List<Entry>) entries;
    }

    public final @Nullable
    T getSet(int index) {
        List<T> list = sets;
        // Returns null when there are no sets or the index is past the end.
        if ((list == null || list.isEmpty()) || index >= sets.size()) {
            return null;
        }
        return sets.get(index);
    }

    public final @NotNull
    List<T> getSets() {
        return this.sets;
    }

    public final @Nullable
    CharSequence getLabel() {
        return label;
    }

    public final int getMaxEntryCount() {
        int i = 0;
        // For sets of 3, 7 and 5 entries this returns 7; no sets gives 0.
        for (T dataSet : sets) {
            int firstCount = dataSet.getEntryCount();
            if (firstCount > i) {
                i = firstCount;
            }
        }
        return i;
    }

    public final float getYMax() {
        return yMax;
    }

    public final float getYMin() {
        return yMin;
    }

    public final void update() {
        calcMinMax();
    }

    public final boolean removeSet(@NotNull T dataSet) {
        Intrinsics.checkNotNullParameter(dataSet, "set");
        boolean removed = this.sets.remove(dataSet);
        if (removed) {
            update();
        }
        return removed;
    }

    public final void setSets(@NotNull List<T> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.sets = list;
    }

    public final void setLabel(@Nullable CharSequence label) {
        this.label = label;
    }

    public final void setYMax(float yMax) {
        this.yMax = yMax;
    }

    public final void setYMin(float yMin) {
        this.yMin = yMin;
    }
}
