/*
 * Declares two no-argument callbacks, onConfirm and onDismiss, for implementers.
 */
package app.ui.adapter;

public interface ClickCallbacks {
    void onConfirm();

    void onDismiss();
}
