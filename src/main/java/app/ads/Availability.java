/*
 * Declares a single check for whether something can be used right now.
 */
package app.ads;

public interface Availability{
    boolean   isAvailable();
}
