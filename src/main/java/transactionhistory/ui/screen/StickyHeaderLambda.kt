package transactionhistory.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transaction.TransactionEntry

/**
 * @Name StickyHeaderLambda
 * @Description Runs compose logic for a header given some transaction.
 * @param transaction [TransactionEntry]
 * @property renderHeader
 */
private class StickyHeaderLambda(
    private val transaction: TransactionEntry
) {
    @Composable
    fun LazyItemScope.renderHeader() {
        // Only the date is shown, so entries sharing a date produce identical headers.
        showHeader(transaction.date)
    }
}
