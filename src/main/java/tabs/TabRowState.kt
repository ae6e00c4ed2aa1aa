package tabs

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * The selected tab of a tab row whose pages a pager shows: the pager's current page is the selected tab.
 */
@OptIn(ExperimentalPagerApi::class)
class TabRowState(private val pagerState: PagerState) {

    val selectedIndex: Int get() = pagerState.currentPage

    suspend fun scrollToTab(index: Int) = pagerState.animateScrollToPage(index)
}

/** Puts the indicator under the selected tab. */
fun Modifier.tabIndicatorModifier(tabRowState: TabRowState, tabPositions: List<TabPosition>): Modifier =
    tabIndicatorOffset(tabPositions[tabRowState.selectedIndex])
