package textutils

import app.util3.StringUtils

/**
 * A temperature as the widgets write it, without its degree sign (they add it back), or null
 * when nothing is left.
 */
fun String.formatTemperature(): String? = StringUtils.sanitize(this)
