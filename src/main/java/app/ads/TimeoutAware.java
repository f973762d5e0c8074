/*
 * Implementers report the time their request may take, in milliseconds.
 */
package app.ads;

/**
 * A request callback that states how long its request may take.
 */
public interface TimeoutAware {
    long getTimeoutMillis();
}
