/*
 * Two binding steps that a header row's holder implements, one for text and one for colour.
 */
package panel

/**
 * A list's header row: sets its text and its text colour when bound.
 */
interface HeaderBinder {
    fun bindText()

    fun bindTextColor()
}
