package app.widget.updater

/**
 * Bounds for the widget size arithmetic.
 */
object RangeUtils {
    /**
     * The value held within min..max; the owner only names who asks.
     */
    @JvmStatic
    fun clamp(@Suppress("UNUSED_PARAMETER") owner: Any, value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
