/*
 * Declares the single listener a navigation bar observer reports visibility to.
 */
package app.widget.updater;

/**
 * Hears from NavBarSettingObserver whether the navigation bar is shown.
 */
public interface NavBarCallback {
    void onNavigationBarChanged(boolean shown);
}
