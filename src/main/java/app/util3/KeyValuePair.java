/*
 * Holds a key and a value in public final fields set once by the constructor, and the getters
 * return them.
 */
package app.util3;

public class KeyValuePair<K, V> {
    public final K key;
    public final V value;

    public KeyValuePair(K key, V val) {
        this.key = key;
        value = val;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
