package app.base.helpers

/**
 * String.format over the first [count] of [args]; [expression] names the call site and is not
 * used.
 */
fun format(args: Array<Any?>, count: Int, format: String, expression: String): String =
    String.format(format, *args.copyOf(count))
