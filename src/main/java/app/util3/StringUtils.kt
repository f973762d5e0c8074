/*
 * Wraps Kotlin's text checks so Java callers can pass null. Null counts as both empty and blank,
 * and the trimming helpers return null for null.
 */
package app.util3

/**
 * Null-safe checks and clean-ups for text shown in notifications, widgets and bindings.
 */
object StringUtils {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    /**
     * Blank also covers whitespace-only text, so "  " is blank but not empty.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isNullOrBlank(text: CharSequence?): Boolean = isBlank(text)

    @JvmStatic
    fun isNullOrWhitespace(text: CharSequence?): Boolean = isBlank(text)

    /**
     * The inverse of isBlank: null or " " gives false, and "a" gives true.
     */
    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !isBlank(text)

    @JvmStatic
    fun trim(text: String?): String? = text?.trim()

    /**
     * The text without degree signs and surrounding spaces, or null when nothing is left, so
     * "21°" gives "21" and callers add the sign back themselves.
     */
    @JvmStatic
    fun sanitize(text: String?): String? = text?.replace("°", "")?.trim()?.ifEmpty { null }
}
