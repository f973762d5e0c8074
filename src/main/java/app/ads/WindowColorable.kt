/*
 * The three methods form a chain: applyWindowColor calls refreshTheme, which calls
 * applyWindowColors. Overriding applyWindowColors is therefore enough to act on every call.
 */
package app.ads

/**
 * A screen (activity or fragment) that colours its window (background and system bars) for the
 * current theme, and colours it again when asked.
 */
interface WindowColorable {
    /**
     * Colours the window for the current theme. Does nothing unless the screen supplies colours.
     */
    fun applyWindowColors() {}

    /**
     * Called when the theme changed; colours the window again.
     */
    fun refreshTheme() {
        applyWindowColors()
    }

    /**
     * Asked by a hosted fragment that changed the theme.
     */
    fun applyWindowColor() {
        refreshTheme()
    }
}
