/*
 * Draws one tab per category in index order, each showing the category icon and a bold title.
 * Selection lives in two places: the caller's MutableState drives each tab's selected flag, and
 * the pager state's current page drives the title color. A click writes the category into the
 * state at once, then launches an animated scroll on the given coroutine scope, so the pager
 * catches up afterwards.
 */
package transactionhistory.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun TransactionTabsContent(
    selected: MutableState<TransactionCategory>,
    scope: CoroutineScope,
    pagerState: PagerState
) {
    // The position in sorted matches category.index for the current entries, so the tab at
    // position 1 scrolls to page 1.
    TransactionCategory.sorted.forEachIndexed { index, category ->
        Tab(
            content = {
                Row(
                    modifier = Modifier.fillMaxHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Unspecified tint keeps the drawable's own colors, and the icon gets no
                    // content description of its own.
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = category.iconRes),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Color follows pagerState.currentPage rather than selected, so during a swipe
                    // the white title can sit on a different tab than the selected one.
                    Text(
                        text = stringResource(id = category.titleRes),
                        style = MaterialTheme.typography.body1.copy(
                            fontWeight = FontWeight.Bold,
                            color = if (pagerState.currentPage == index) Color.White else Cinder
                        )
                    )
                }
            },
            selected = selected.value == category,
            onClick = {
                selected.value = category
                scope.launch {
                    pagerState.animateScrollToPage(index)
                }
            }
        )
    }
}
