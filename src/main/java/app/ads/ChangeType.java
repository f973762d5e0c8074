/*
 * Each change is sent with its kind in EventArgs.type, beside its indexes and items.
 */
package app.ads;

/**
 * What kind of change an ObservableArrayList reports.
 */
public enum ChangeType {
    ADD,
    REMOVE,
    REPLACE,
    MOVE,
    RESET
}
