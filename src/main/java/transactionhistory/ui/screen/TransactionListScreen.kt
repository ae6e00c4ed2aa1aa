/*
 * Collects the view model's state, turns each of its three paging flows into LazyPagingItems, and
 * hands all three to every pager page. The tab row and the pager share one PagerState, so the
 * selected tab always follows the visible page. showItems draws a category's list from its load
 * states, and the small composables below it draw the static messages, the retry button, the date
 * headers and the entries. The internal helpers adapt refresh, retry and detail callbacks to each
 * list's item type.
 */
package transactionhistory.ui.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.resources.AppStrings
import app.transaction.IndoorTransaction
import app.transaction.OutdoorTransaction
import app.transaction.Transaction2
import app.ui.components.Toolbar
import app.ui.theme.blackAlpha60
import app.ui.theme.blackAlpha80
import app.ui.theme.lightItemBackground
import com.dorronex.business.transactionhistory.viewmodel.TransactionListViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/** Text colour of the tabs that are not selected. */
internal val Cinder = Color(0xFF3A3A3A)

/**
 * The transaction history: a tab and a page for each category (fuelling, car wash, shop), each paged from the view
 * model's flows. An outdoor entry goes to onDetailSelect, a shop entry to onIndoorDetailSelect.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TransactionListScreen(
    model: TransactionListViewModel = hiltViewModel(),
    onFinish: () -> Unit,
    onDetailSelect: (OutdoorTransaction) -> Unit,
    onIndoorDetailSelect: (IndoorTransaction) -> Unit,
) {
    // Each new state recomposes the screen, and the three flows are read from it.
    val state by model.state.collectAsState()
    // The lists are collected at screen level, so their collection lasts as long as the screen,
    // not as long as the page showing them.
    val fuelingItems = state.fuelingTransactions.collectAsLazyPagingItems()
    val carWashItems = state.carWashTransactions.collectAsLazyPagingItems()
    val indoorItems = state.indoorTransactions.collectAsLazyPagingItems()
    // Starts at page 0, the first category; the tab row and the pager both read this state.
    val pagerState = rememberPagerState()
    // The scope is tied to this composition and is cancelled when the screen leaves; it is handed
    // to the tabs.
    val scope = rememberCoroutineScope()
    // Starts as FuelingProvider() and is kept across recreation by rememberSaveable.
    val selected = rememberSaveable { mutableStateOf(FuelingProvider()) }

    // The Scaffold's padding goes to the Column below, so the content starts under the toolbar.
    Scaffold(
        topBar = { Toolbar(title = stringResource(AppStrings.transactionHistoryTitle), onIconClick = onFinish) }
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .background(lightItemBackground)
        ) {
            // Each tab's row fills the tab's height, so the row of tabs gets a fixed one (52 dp, as the tab content's).
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage, modifier = Modifier.height(52.dp), edgePadding = 0.dp, divider = {}
            ) {
                // The tabs receive the same pagerState that the pager scrolls.
                TransactionTabsContent(selected = selected, scope = scope, pagerState = pagerState)
            }
            // One page for each entry of TransactionCategory.sorted; each page receives its index
            // and all three lists.
            HorizontalPager(count = TransactionCategory.sorted.size, state = pagerState) { page ->
                PageContent(
                    page = page,
                    scope = this@Column,
                    fuelingItems = fuelingItems,
                    carWashItems = carWashItems,
                    indoorItems = indoorItems,
                    onOutdoorClick = onDetailSelect,
                    onIndoorClick = onIndoorDetailSelect
                )
            }
        }
    }
}

/** Pull to refresh: each list loads again from its first page. */
internal fun refreshTransactions(transactions: LazyPagingItems<OutdoorTransaction>) = transactions.refresh()

/**
 * Same effect as refreshTransactions, under another name.
 */
internal fun reloadAllTransactions(transactions: LazyPagingItems<OutdoorTransaction>) = transactions.refresh()

/**
 * Refreshes the shop list from its first page.
 */
internal fun refreshSummaries(transactions: LazyPagingItems<IndoorTransaction>) = transactions.refresh()

/** A failed first load is recovered only by loading again from the start; else the failed page is asked again. */
private fun retry(transactions: LazyPagingItems<*>) =
    if (transactions.loadState.refresh is LoadState.Error) transactions.refresh() else transactions.retry()

/**
 * Type-specific entry points to retry, one per list.
 */
internal fun retryFueling(transactions: LazyPagingItems<OutdoorTransaction>) = retry(transactions)

internal fun retryCarWash(transactions: LazyPagingItems<OutdoorTransaction>) = retry(transactions)

internal fun retryIndoor(transactions: LazyPagingItems<IndoorTransaction>) = retry(transactions)

/**
 * Forwards the chosen entry to the screen's callback unchanged.
 */
internal fun showOutdoorDetails(onOutdoorClick: (OutdoorTransaction) -> Unit, transaction: OutdoorTransaction) =
    onOutdoorClick(transaction)

/**
 * Same forwarding, for shop entries.
 */
internal fun showIndoorDetails(onIndoorClick: (IndoorTransaction) -> Unit, transaction: IndoorTransaction) =
    onIndoorClick(transaction)

/**
 * One category's page: the empty state once its first load found nothing, the error with a retry when that load
 * failed, else its entries under a sticky header per date, and a retry under them when a further page failed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun <T : Transaction2> showItems(
    category: TransactionCategory,
    items: LazyPagingItems<T>,
    appendAction: () -> Unit,
    onTransactionClick: (T) -> Unit,
) {
    // The branches are checked in order, so a failed first load wins over an empty list.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        when {
            // The error state occupies a single item, with its retry button below the message.
            items.loadState.refresh is LoadState.Error -> item {
                // Only this call sets the content descriptions; the default empty strings leave
                // the texts' own semantics.
                showStaticItem(category.noItemsImageRes, AppStrings.errorTitleRes, AppStrings.errorMessageRes, "TITLE_ERROR", "MESSAGE_ERROR")
                showRetryButton(appendAction)
            }

            // The list is empty only when the first load has finished. While it is still loading
            // with 0 items, the else branch runs and draws nothing.
            items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading -> item {
                showStaticItem(category.noItemsImageRes, AppStrings.noItemsTitleRes, category.noItemsMessageRes)
            }

            else -> {
                // lastDate lives only while the list is built and tracks the previous entry's
                // date. Example: dates A, A, B give header A, two entries, header B, one entry. A
                // date that recurs later gets a second header.
                var lastDate: String? = null
                for (index in 0 until items.itemCount) {
                    // peek reads without signalling access, so walking all itemCount positions
                    // does not trigger loading of further pages.
                    val transaction = items.peek(index)
                    // A not-yet-loaded position is null: it gets no header and leaves lastDate as
                    // it was.
                    if (transaction != null && transaction.date != lastDate) {
                        lastDate = transaction.date
                        stickyHeader { showHeader(transaction.date) }
                    }
                    item {
                        // Indexing here, at display time, tells Paging which position is visible,
                        // so the next page loads as the user nears it; a null placeholder draws
                        // nothing.
                        items[index]?.let { entry ->
                            showTransaction(entry.stationName, entry.amount, entry.time, entry.orderId.orEmpty()) {
                                onTransactionClick(entry)
                            }
                        }
                    }
                }
                // Only a failed later page adds this; a later page that is still loading shows
                // nothing extra.
                if (items.loadState.append is LoadState.Error) {
                    item {
                        Text(
                            text = stringResource(AppStrings.unableToLoadMore),
                            color = blackAlpha80,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 40.dp)
                        )
                        // Uses the same action as the first-load error's retry.
                        showRetryButton(appendAction)
                    }
                }
            }
        }
    }
}

/**
 * Draws a centred image, title and message, spaced 74, 20 and 10 dp from the top.
 */
@Composable
internal fun showStaticItem(
    @DrawableRes image: Int,
    @StringRes title: Int,
    @StringRes message: Int,
    titleDescription: String = "",
    messageDescription: String = "",
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(74.dp))
        // The image is decorative; the texts carry the meaning.
        Image(painter = painterResource(image), contentDescription = null)
        Spacer(modifier = Modifier.height(20.dp))
        // The description is set only when it is non-empty.
        Text(
            text = stringResource(title),
            modifier = Modifier.semantics { if (titleDescription.isNotEmpty()) contentDescription = titleDescription },
            color = blackAlpha80,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(message),
            modifier = Modifier.semantics { if (messageDescription.isNotEmpty()) contentDescription = messageDescription },
            color = blackAlpha60,
            textAlign = TextAlign.Center,
            fontSize = 16.sp
        )
    }
}

/**
 * A centred retry button, 30 dp below what precedes it.
 */
@Composable
internal fun showRetryButton(onRetry: () -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 30.dp), horizontalArrangement = Arrangement.Center) {
        Button(onClick = onRetry) { Text(text = stringResource(AppStrings.retry)) }
    }
}

/**
 * A date header used as a sticky header.
 */
@Composable
internal fun showHeader(date: String) {
    // The opaque lightItemBackground keeps entries that scroll under the pinned header from
    // showing through it.
    Text(
        text = date,
        color = blackAlpha80,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .background(lightItemBackground)
            .padding(vertical = 20.dp)
    )
}

/** One entry: station and amount (or the missing-amount text), then the time and the order id. */
@Composable
internal fun showTransaction(station: String, amount: String, time: String, orderId: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded card responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .background(Color.White)
            .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = station, color = blackAlpha80, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // An empty amount is replaced by the missing-amount text.
            Text(text = amount.ifEmpty { stringResource(AppStrings.missingAmount) }, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        // Time and order id are separated by two spaces; an empty order id leaves only the time
        // and trailing spaces.
        Text(text = "$time  $orderId", color = blackAlpha60, fontSize = 14.sp)
    }
}
