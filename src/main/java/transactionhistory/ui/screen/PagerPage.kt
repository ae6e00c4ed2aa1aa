/*
 * Renders one pager page of transaction history, choosing the fueling, car wash or indoor paging
 * list by page number and wrapping it in swipe-to-refresh. The page number is matched against each
 * TransactionCategory index and also used to look up TransactionCategory.sorted, so the two must
 * agree. Every page receives all three paging lists, and their combined refresh load states decide
 * whether any content is shown.
 */
package transactionhistory.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.transaction.IndoorTransaction
import app.transaction.OutdoorTransaction
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun PagerScope.PageContent(
    page: Int,
    scope: ColumnScope,
    fuelingItems: LazyPagingItems<OutdoorTransaction>,
    carWashItems: LazyPagingItems<OutdoorTransaction>,
    indoorItems: LazyPagingItems<IndoorTransaction>,
    onOutdoorClick: (OutdoorTransaction) -> Unit,
    onIndoorClick: (IndoorTransaction) -> Unit
) {
    // The swipe state starts with refreshing false and nothing here sets it, so this state never
    // holds the indicator during a reload; onRefresh only dispatches to the call for the current
    // page.
    SwipeRefresh(
        state = rememberSwipeRefreshState(false),
        onRefresh = {
            when (page) {
                TransactionCategory.Fueling.index -> refreshTransactions(transactions = fuelingItems)
                TransactionCategory.CarWash.index -> reloadAllTransactions(transactions = carWashItems)
                TransactionCategory.Indoor.index -> refreshSummaries(transactions = indoorItems)
            }
        }
    ) {
        // Content hides while any of the three lists is in refresh Loading, not just the current
        // page's list, so refreshing one tab fades out whichever page is visible.
        scope.AnimatedVisibility(
            visible = fuelingItems.loadState.refresh !is LoadState.Loading
                    && carWashItems.loadState.refresh !is LoadState.Loading
                    && indoorItems.loadState.refresh !is LoadState.Loading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // For example page 1 matches CarWash.index, and sorted[1] is also CarWash because
            // sorted orders by index; a page outside 0..2 matches no branch and renders nothing.
            when (page) {
                TransactionCategory.Fueling.index -> showItems(
                    category = TransactionCategory.sorted[page],
                    items = fuelingItems,
                    appendAction = { retryFueling(transactions = fuelingItems) },
                    onTransactionClick = { transaction ->
                        showOutdoorDetails(onOutdoorClick, transaction)
                    }
                )
                TransactionCategory.CarWash.index -> showItems(
                    category = TransactionCategory.sorted[page],
                    items = carWashItems,
                    appendAction = { retryCarWash(transactions = carWashItems) },
                    onTransactionClick = { transaction ->
                        showOutdoorDetails(onOutdoorClick, transaction)
                    }
                )
                TransactionCategory.Indoor.index -> showItems(
                    items = indoorItems,
                    category = TransactionCategory.sorted[page],
                    appendAction = { retryIndoor(transactions = indoorItems) },
                    onTransactionClick = { transaction ->
                        showIndoorDetails(onIndoorClick, transaction)
                    }
                )
            }
        }
    }
}
