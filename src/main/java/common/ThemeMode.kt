/*
 * The theme choice as an enum, plus a listener that is told of each new choice.
 */
package common

/**
 * How the app picks light or dark colors: fixed light, fixed dark, or following the system.
 */
enum class ThemeMode {
    LIGHT,
    DARK,
    SYSTEM;

    /**
     * Told when the theme mode changes, so the screen can recolor itself.
     */
    interface OnModeChangedListener {
        fun onModeChanged(mode: ThemeMode)
    }
}
