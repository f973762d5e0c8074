/*
 * Builds java.time formatters and skeleton patterns from the device's default locale, read at the
 * moment of each call, so a locale change shows up in the next result. Every alias ends in
 * formatter or getBestPattern and behaves the same.
 */
package app.util3

import android.text.format.DateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Date-time formatters for patterns taken from string resources, in the device's locale.
 */
object DateFormats {

    /**
     * A new formatter is made on every call and nothing is cached. An invalid pattern makes
     * ofPattern throw IllegalArgumentException.
     */
    @JvmStatic
    fun formatter(pattern: String): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())

    /**
     * Gives the same result as formatter, as do forPattern, ofPattern and currentDate below.
     */
    @JvmStatic
    fun getFormatter(pattern: String): DateTimeFormatter = formatter(pattern)

    @JvmStatic
    fun forPattern(pattern: String): DateTimeFormatter = formatter(pattern)

    @JvmStatic
    fun ofPattern(pattern: String): DateTimeFormatter = formatter(pattern)

    @JvmStatic
    fun currentDate(pattern: String): DateTimeFormatter = formatter(pattern)

    /**
     * The locale's pattern for a skeleton such as "Hm" (24-hour "HH:mm" or 12-hour "h:mm a").
     */
    @JvmStatic
    fun getBestPattern(skeleton: String): String = DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton)

    @JvmStatic
    fun getLocalizedPattern(skeleton: String): String = getBestPattern(skeleton)
}
