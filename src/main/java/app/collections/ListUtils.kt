/*
 * Static helpers the Java adapters can call.
 */
package app.collections

/**
 * List helpers of the adapters.
 */
object ListUtils {
    /** A list of the items of [items], in their order. */
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /** Whether both hold equal items in the same order; two nulls are equal, null and empty are not. */
    @JvmStatic
    fun contentEquals(first: Collection<*>?, second: Collection<*>?): Boolean {
        if (first == null || second == null) return first == null && second == null
        // Sizes are compared first because zip stops at the shorter list, so [1, 2] and [1, 2, 3]
        // would otherwise match. Items compare with equals, so [1, null] equals [1, null].
        return first.size == second.size && first.zip(second).all { (a, b) -> a == b }
    }
}
