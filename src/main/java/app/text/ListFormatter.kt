/*
 * Builds a row's label in place. appendWithSuffix changes the caller's builder and also returns
 * its full text. A null text appends the characters null, as StringBuilder does for a null String.
 */
package app.text

/**
 * Small text joins used by list rows.
 */
object ListFormatter {
    /**
     * Appends [text] and then [suffix] to [builder] and returns the result, e.g. "My location (" +
     * "Paris" + ')' gives "My location (Paris)".
     */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, text: String?, suffix: Char): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }
}
