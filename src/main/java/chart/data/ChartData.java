package chart.data;

import java.util.ArrayList;
import java.util.List;

import lb.k0_2;
import lb.t1_2;

import oa.i0_2;
import oa.l0_2;
import oa.s_2;

import nf.h_2;
import nf.i_2;

/**
 * Holds data sets and the y range across them. The range starts inverted (yMax -MAX, yMin MAX), so
 * the first set always replaces both bounds.
 */
public abstract class ChartData<T extends DataSet<?>> implements EntryCollection {
    @i_2
    public CharSequence label;
    public float yMax;
    public float yMin;
    public @h_2
    List<T> sets;

    @Override
    public boolean isEmpty() {
        return sets.isEmpty();
    }

    @Override
    public int getEntryCount() {
        return sets.size();
    }

    public ChartData() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        sets = new ArrayList<>();
    }

    public ChartData(@h_2 List<? extends T> sets) {
        k0_2.p(sets, "sets");
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        // If the check passes, the given list object itself is stored, so outside changes to it
        // show up here.
        List<T> it = t1_2.F(sets) ? (List<T>) sets : null;
        this.sets = it == null ? i0_2.T5(sets) : it;
        update();
    }

    public ChartData(@h_2 T... sets) {
        k0_2.p(sets, "sets");
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        this.sets = s_2.uz(sets);
        update();
    }

    public void calcMinMaxSet(@h_2 T dataSet) {
        k0_2.p(dataSet, "set");
        // Only widens the range; shrinking it needs a full calcMinMax.
        if (this.yMax < dataSet.getYMax()) {
            this.yMax = dataSet.getYMax();
        }
        if (this.yMin > dataSet.getYMin()) {
            this.yMin = dataSet.getYMin();
        }
    }

    /**
     * The range is widened before the add, so no full update is needed.
     */
    public final void addSet(@h_2 T dataSet) {
        k0_2.p(dataSet, "set");
        calcMinMaxSet(dataSet);
        this.sets.add(dataSet);
    }

    /**
     * With no sets the bounds stay at the sentinels -Float.MAX_VALUE and Float.MAX_VALUE.
     */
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

    public final @h_2
    List<Entry> getEntries() {
        List entries;
        // Entries come from the first set only; when that lookup or its entries are null, the
        // fallback list is returned.
        DataSet<?> dataSet = i0_2.B2(sets);
        if (dataSet == null || (entries = dataSet.getEntries()) == null) {
            entries = l0_2.a;
        }
        return (List<Entry>) entries;
    }

    public final @i_2
    T getSet(int index) {
        List<T> list = sets;
        // Returns null for an empty list or an index at or past the end.
        if ((list == null || list.isEmpty()) || index >= sets.size()) {
            return null;
        }
        return sets.get(index);
    }

    public final @h_2
    List<T> getSets() {
        return this.sets;
    }

    public final @i_2
    CharSequence getLabel() {
        return label;
    }

    /**
     * Largest entry count of any one set. Sets of 3 and 7 entries give 7; no sets give 0.
     */
    public final int getMaxEntryCount() {
        int i = 0;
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

    public final boolean removeSet(@h_2 T dataSet) {
        k0_2.p(dataSet, "set");
        boolean removed = this.sets.remove(dataSet);
        // The range is recomputed only when something was actually removed.
        if (removed) {
            update();
        }
        return removed;
    }

    /**
     * The range is not recomputed here; yMin and yMax stay stale until update runs.
     */
    public final void setSets(@h_2 List<T> list) {
        k0_2.p(list, "<set-?>");
        this.sets = list;
    }

    public final void setLabel(@i_2 CharSequence label) {
        this.label = label;
    }

    public final void setYMax(float yMax) {
        this.yMax = yMax;
    }

    public final void setYMin(float yMin) {
        this.yMin = yMin;
    }
}
