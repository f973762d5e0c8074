/*
 * Maps a float value to an int index, as bar chart views must.
 */
package chart.data;

public interface ValueIndexer {
    int indexOf(float value);
}
