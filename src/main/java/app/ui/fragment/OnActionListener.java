/*
 * Single callback that takes no arguments and returns nothing.
 */
package app.ui.fragment;

public interface OnActionListener {
    void onAction();
}
