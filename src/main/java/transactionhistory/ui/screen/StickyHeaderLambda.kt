package transactionhistory.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.transaction.Transaction2

/**
 * @Name StickyHeaderLambda
 * @Description Runs compose logic for a header given some transaction.
 * @param transaction [Transaction2]
 * @property renderHeader
 */
private class StickyHeaderLambda(
    private val transaction: Transaction2
) {
    @Composable
    fun LazyItemScope.renderHeader() {
        // Only the date is shown, so entries sharing a date produce identical headers.
        showHeader(transaction.date)
    }
}
