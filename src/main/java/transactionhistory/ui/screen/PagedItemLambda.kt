package transactionhistory.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.transaction.Transaction2

/**
 * @Name PagedItemLambda
 * @Description Runs compose logic for transaction item.
 * @param items [LazyPagingItems<Transaction2>]
 * @param index [Int]
 * @param onClick [Function1<Transaction2, Unit>]
 * @property renderPagedItem
 */
private class PagedItemLambda(
    private val items: LazyPagingItems<Transaction2>,
    private val index: Int,
    private val onClick: (Transaction2) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderPagedItem() {
        // A null entry is a placeholder that has not loaded yet, and nothing is drawn for that
        // slot. Reading by index also lets paging load nearby pages.
        items[index]?.let { transaction ->
            showTransaction(
                transaction.stationName,
                transaction.amount,
                transaction.time,
                transaction.orderId.orEmpty(),
            ) {
                // The click passes the whole entry, not just the fields shown.
                onClick(transaction)
            }
        }
    }
}
