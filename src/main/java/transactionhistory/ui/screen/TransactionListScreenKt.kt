/*
 * Renders a transaction history screen: a toolbar over a scrollable tab row and a horizontal
 * pager, with one page per transaction category. The public composable collects the view model's
 * state and hands it to a private overload. That overload turns the state's three paging flows
 * into LazyPagingItems and routes each one to Items by page index. Items picks an empty, error or
 * list layout from the refresh load state and groups rows under sticky date headers. Row taps go
 * back to the caller as typed transactions, and a spinner covers the screen while any of the three
 * lists is doing its first load.
 */
package transactionhistory.ui.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorronex.business.transactionhistory.viewmodel.TransactionListViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import components.BetterButton
import app.ui.components.Toolbar
import kotlinx.coroutines.launch
import app.ui.theme.blackAlpha60
import app.ui.theme.blackAlpha80
import app.ui.theme.grey300
import app.ui.theme.lightItemBackground
import transactionhistory.AppStrings
import transactionhistory.model.BaseTransaction
import app.transaction.IndoorTransaction
import app.transaction.OutdoorTransaction
import transactions.state.TransactionListState
import java.util.Locale

/**
 * Entry point with a default Hilt-provided view model. It reads the view model's state once per
 * recomposition and passes a plain state object down, so the private overload can be driven
 * without a view model.
 */
@Composable
fun TransactionListScreen(
    model: TransactionListViewModel = hiltViewModel(),
    onBack: () -> Unit,
    onTransactionClick: (OutdoorTransaction) -> Unit = {},
    onSummaryClick: (IndoorTransaction) -> Unit = {}
) {
    // Collecting as Compose State makes each new state value trigger recomposition of this screen.
    val state by model.state.collectAsState()

    TransactionListScreen(
        state = state,
        onBack = onBack,
        onTransactionClick = onTransactionClick,
        onSummaryClick = onSummaryClick
    )
}

/**
 * Owns the pager position and the three paging collections. The tab row and the pager both take
 * their size and order from TransactionCategory.categories(), so tab index i and page i refer to
 * the same category.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TransactionListScreen(
    state: TransactionListState,
    onBack: () -> Unit,
    onTransactionClick: (OutdoorTransaction) -> Unit,
    onSummaryClick: (IndoorTransaction) -> Unit
) {
    // The current page is the single source of truth for which tab is selected and where the
    // indicator sits.
    val pagerState = rememberPagerState()
    // Tab clicks need a scope because animateScrollToPage is a suspend call and cannot run
    // directly inside the click lambda.
    val coroutineScope = rememberCoroutineScope()

    // Each flow is collected on its own, so the three lists page, fail and retry independently of
    // one another.
    val fuelingItems = state.fuelingTransactions.collectAsLazyPagingItems()

    val carWashItems = state.carWashTransactions.collectAsLazyPagingItems()

    val summaryItems = state.indoorTransactions.collectAsLazyPagingItems()

    // Last tab the user picked, kept across recreation
    var selectedCategory = rememberSaveable { TransactionCategory.Fueling }

    Scaffold(
        modifier = Modifier.background(MaterialTheme.colors.background),
        topBar = {
            Column {
                Toolbar(
                    title = stringResource(id = AppStrings.transactionHistoryTitle),
                    onBack = onBack
                )
            }
        }
    ) { innerPadding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(lightItemBackground)
        ) {
            // Because edgePadding is 0.dp, the first tab starts flush with the left edge; the
            // empty divider lambda removes the default line under the tabs.
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                backgroundColor = lightItemBackground,
                edgePadding = 0.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                },
                divider = {},
                tabs = {
                    TransactionCategory.categories().forEachIndexed { index, category ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                selectedCategory = category
                                coroutineScope.launch { pagerState.animateScrollToPage(index) }
                            },
                            text = { Text(text = stringResource(id = category.title)) }
                        )
                    }
                }
            )

            // Pages are matched against enum ordinals, while the tabs are built by index from
            // categories(). The two orders must agree, or a tab will show another category's list.
            // A page with no matching ordinal renders nothing.
            HorizontalPager(
                count = TransactionCategory.categories().size,
                state = pagerState
            ) { page ->
                when (page) {
                    // Fueling and car wash rows both go to onTransactionClick, so those two lists
                    // must hold OutdoorTransaction items to fit the callback type.
                    TransactionCategory.Fueling.ordinal -> {
                        Items(
                            category = TransactionCategory.Fueling,
                            items = fuelingItems,
                            onItemClick = { onTransactionClick(it) },
                            onRetry = {
                                if (fuelingItems.loadState.refresh is LoadState.Error) {
                                    fuelingItems.refresh()
                                } else {
                                    fuelingItems.retry()
                                }
                            }
                        )
                    }

                    TransactionCategory.CarWash.ordinal -> {
                        Items(
                            category = TransactionCategory.CarWash,
                            items = carWashItems,
                            onItemClick = { onTransactionClick(it) },
                            onRetry = {
                                if (carWashItems.loadState.refresh is LoadState.Error) {
                                    carWashItems.refresh()
                                } else {
                                    carWashItems.retry()
                                }
                            }
                        )
                    }

                    // Summary rows are IndoorTransaction items and go to a separate callback.
                    TransactionCategory.Summaries.ordinal -> {
                        Items(
                            category = TransactionCategory.Summaries,
                            items = summaryItems,
                            onItemClick = { onSummaryClick(it) },
                            onRetry = {
                                if (summaryItems.loadState.refresh is LoadState.Error) {
                                    summaryItems.refresh()
                                } else {
                                    summaryItems.retry()
                                }
                            }
                        )
                    }
                }
            }
        }

        // The spinner appears while any list's refresh is Loading, including lists on pages that
        // are not visible. It fades in and out instead of popping.
        AnimatedVisibility(
            visible = fuelingItems.loadState.refresh is LoadState.Loading ||
                    carWashItems.loadState.refresh is LoadState.Loading ||
                    summaryItems.loadState.refresh is LoadState.Loading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Chooses one of three layouts in priority order. First, a list with no items after a finished
 * refresh shows the empty state. Next, a failed refresh shows the error state with a retry button.
 * Every other case, including a first load still in progress, shows the rows, so the list may be
 * empty while the spinner shows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun <T : BaseTransaction> Items(
    category: TransactionCategory,
    items: LazyPagingItems<T>,
    onItemClick: (T) -> Unit,
    onRetry: () -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp)
    ) {
        when {
            items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading -> {
                // This check comes before the error case, so it only matches when the refresh has
                // completed without error.
                item {
                    StaticItem(
                        icon = category.icon,
                        title = category.emptyTitle,
                        description = category.emptyDescription
                    )
                }
            }

            items.loadState.refresh is LoadState.Error -> {
                item {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        StaticItem(
                            icon = category.icon,
                            title = category.errorTitle,
                            description = category.errorDescription
                        )
                        RetryButton(onClick = onRetry)
                    }
                }
            }

            else -> {
                // Holds the date of the previous loaded row; it starts with no date seen, so the
                // first loaded row always opens a header.
                var lastDate = ""
                // Example with dates A, A, B: the output is header A, row 0, separator, row 1,
                // header B, row 2. A separator only ever sits between two rows that share a date.
                for (i in 0 until items.itemCount) {
                    // peek reads an item without telling the pager it was accessed, so building
                    // the section layout does not trigger page loads for every index.
                    val transaction = items.peek(i)
                    // A row that is not loaded yet gets neither a header nor a separator, but
                    // still gets its own item slot below.
                    if (transaction != null) {
                        // A new date starts a sticky section, otherwise items are separated
                        if (transaction.date != lastDate) {
                            lastDate = transaction.date
                            stickyHeader(key = lastDate) {
                                Header(title = transaction.date)
                            }
                        } else {
                            item {
                                Separator()
                            }
                        }
                    }
                    item {
                        // Indexed access marks the row as seen, which lets paging fetch further
                        // pages as the user scrolls. A row that is still null renders as an empty
                        // slot.
                        items[i]?.let { entry ->
                            Transaction(
                                title = entry.title,
                                amount = entry.amount,
                                date = entry.description,
                                station = entry.subtitle,
                                onClick = { onItemClick(entry) }
                            )
                        }
                    }
                }

                // A failed next-page load adds a footer after the rows that did load. Retrying it
                // is left to the onRetry path, which calls retry() in this case.
                if (items.loadState.append is LoadState.Error) {
                    item {
                        UnableToLoadMore()
                    }
                }
            }
        }
    }
}

/**
 * Sticky date header. Its background fill is painted behind the title while the header is pinned
 * over rows scrolling under it.
 */
@Composable
private fun Header(title: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(lightItemBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(40.dp))
        Text(
            text = title,
            fontSize = 16.sp,
            color = blackAlpha80,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxSize(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Emits a spacer and a button straight into the caller's layout with no container of its own, so
 * in the error Column the button stacks below the message.
 */
@Composable
private fun RetryButton(
    onClick: () -> Unit
) {
    Spacer(modifier = Modifier.height(30.dp))
    BetterButton(
        Modifier.semantics { role = Role.Button },
        stringResource(id = AppStrings.retry).uppercase(Locale.ROOT),
        onClick = onClick
    )
}


/**
 * Shared layout for the empty and error states: an icon, a bold title and a centred description,
 * all taken from resource ids.
 */
@Composable
private fun StaticItem(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    titleContentDescription: String = "",
    descriptionContentDescription: String = ""
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(74.dp))

        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(id = title),
            modifier = Modifier.semantics {
                // Replaces the text's spoken description with the given string, which by default
                // is empty.
                contentDescription = titleContentDescription
            },
            color = blackAlpha80,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = stringResource(id = description),
            modifier = Modifier.semantics {
                contentDescription = descriptionContentDescription
            },
            color = blackAlpha60,
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
            lineHeight = 24.sp
        )
    }
}

/**
 * The padding is applied after the background, so the surface colour spans the full width while
 * the divider inside is inset 16dp on each side.
 */
@Composable
private fun Separator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(MaterialTheme.colors.surface)
            .padding(horizontal = 16.dp)
    ) {
        Divider(
            modifier = Modifier
                .fillMaxSize(),
            color = grey300
        )
    }
}

/**
 * One clickable row. The date parameter is shown as the secondary line, while station is never
 * drawn and only serves as the accessibility description of the top row.
 */
@Composable
private fun Transaction(
    title: String,
    amount: String,
    date: String,
    station: String,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole card, padding included, responds to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .background(Color.White)
            .padding(16.dp)
    ) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .semantics { contentDescription = station },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                color = blackAlpha80,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
                    .weight(weight = 1f, fill = false)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = amount.ifEmpty { stringResource(id = AppStrings.missingAmount) },
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = when {
                    amount.isNotEmpty() -> blackAlpha80
                    else -> MaterialTheme.colors.primary
                },
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = date,
            color = blackAlpha60,
            fontSize = 14.sp,
            lineHeight = 20.sp
        )
    }
}

/**
 * Footer shown after the last loaded row when loading the next page fails, with 80dp of space
 * above and below the centred message.
 */
@Composable
private fun UnableToLoadMore() {
    Column {
    Spacer(modifier = Modifier.height(80.dp))

    Text(
        text = stringResource(id = AppStrings.unableToLoadMore),
        color = blackAlpha80,
        textAlign = TextAlign.Center,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        modifier = Modifier
            .fillMaxWidth(),
    )

    Spacer(modifier = Modifier.height(80.dp))
    }
}
