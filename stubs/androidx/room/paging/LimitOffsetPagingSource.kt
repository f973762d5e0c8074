// Stand-in for androidx.room.paging.LimitOffsetPagingSource of room-paging 2.4.2, which Room's
// generated DAO code (app/location/dao/WeatherDaoImpl.java) extends for its PagingSource queries.
// The registry serves room-paging only at 2.8.4, which needs room-runtime 2.8; the app is on 2.4.2.
// Only what the DAO uses is here: the (query, database, tables) constructor and convertRows. Pages
// are read with LIMIT and OFFSET over the source query; a write to a watched table invalidates it.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * jumpingSupported is not overridden, so it stays false here; room-paging's
 * LimitOffsetPagingSource returns true.
 */
abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: MutableSet<String>) {
            invalidate()
        }
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            val offset = params.key ?: 0
            val limit = params.loadSize
            // Count and page run as two separate queries here; room-paging runs an initial load's
            // count and page in one transaction.
            val total = count()
            val argCount = sourceQuery.argCount
            val pageQuery = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
            pageQuery.copyArgumentsFrom(sourceQuery)
            pageQuery.bindLong(argCount + 1, limit.toLong())
            pageQuery.bindLong(argCount + 2, offset.toLong())
            val data = try {
                db.query(pageQuery).use { convertRows(it) }
            } finally {
                pageQuery.release()
            }
            val next = offset + data.size
            LoadResult.Page(
                data = data,
                prevKey = if (offset <= 0) null else maxOf(0, offset - limit),
                nextKey = if (data.isEmpty() || next >= total) null else next,
                itemsBefore = offset,
                itemsAfter = maxOf(0, total - next)
            )
        }

    private fun count(): Int {
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        countQuery.copyArgumentsFrom(sourceQuery)
        return try {
            db.query(countQuery).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        } finally {
            countQuery.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
