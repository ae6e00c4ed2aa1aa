/*
 * Turns zero-based page numbers into Paging library loads: subclasses supply fetchPage, and load
 * wraps its result in a page with neighbour keys.
 */
package app.transaction

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.paging.PagingState
import logging.Logger

@StabilityInferred(parameters = 0)
abstract class TransactionPagingSource<T : Transaction2> : PagingSource<Int, T>() {
    /**
     * Returning null makes a refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return null
    }

    abstract suspend fun fetchPage(page: Int, size: Int): List<T>
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val currentPage = params.key ?: 0
        try {
            val transactions = fetchPage(currentPage, params.loadSize)
            val prevPage = if (currentPage - 1 < 0) null else currentPage - 1
            // A short page ends the list: with loadSize 20, 15 items give no next key, while 20
            // items give page plus one.
            val nextPage =
                if (transactions.size < params.loadSize) null else currentPage + 1
            return LoadResult.Page(transactions, prevPage, nextPage)
        } catch (e: Exception) {
            Logger.d(e)
            return LoadResult.Error(e)
        }
    }
}
