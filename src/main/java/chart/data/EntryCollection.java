/*
 * Lets chart data and data sets report their size and emptiness.
 */
package chart.data;

public interface EntryCollection {
    int getEntryCount();

    boolean isEmpty();
}
