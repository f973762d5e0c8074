/*
 * Exposes the text of one search-list row through getBody.
 */
package search

/**
 * A suggestion a search list shows: the text of its row.
 */
interface Suggestion {
    fun getBody(): String
}
