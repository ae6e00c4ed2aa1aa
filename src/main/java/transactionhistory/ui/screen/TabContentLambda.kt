/*
 * Draws one tab's label row, made of the category icon and title, both dimmed unless this tab is
 * selected. Selection is found by comparing the row state's selected index with the index given at
 * construction, so both must count tabs the same way.
 */
package transactionhistory.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.blackAlpha50
import app.ui.theme.blackAlpha80
import tabs.TabRowState
import app.resources.AppStrings

/**
 * @Name TabContentLambda
 * @Description Runs compose logic for a single tab.
 * @param category [TransactionCategory]
 * @param tabRowState [TabRowState]
 * @param tabIndex [Int]
 * @property invoke
 */
private class TabContentLambda(
    private val category: TransactionCategory,
    private val tabRowState: TabRowState,
    private val tabIndex: Int
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The row is a fixed 52 dp tall with 16 dp side padding, and its children are
        // start-aligned and centered vertically.
        Row(
            modifier = Modifier
                .height(52.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is decorative with a null description, so accessibility reads only the
            // title.
            Icon(
                painter = painterResource(category.iconRes),
                contentDescription = null,
                tint = if (tabRowState.selectedIndex == tabIndex) blackAlpha80 else blackAlpha50
            )
            Spacer(Modifier.width(6.dp))
            // The title uses the same color rule as the icon: with selectedIndex 1, tabIndex 1
            // gets blackAlpha80 and tabIndex 0 gets blackAlpha50.
            Text(
                text = stringResource(category.titleRes),
                modifier = Modifier
                    .semantics {
                        // Maps the title resource to a fixed description tag; a category whose
                        // title matches none of the three known tabs gets an empty description.
                        this.contentDescription = when (category.titleRes) {
                            AppStrings.tabFueling -> "TAB_FUELING"
                            AppStrings.tabCarwash -> "TAB_CARWASH"
                            AppStrings.tabShop -> "TAB_SHOP"
                            else -> ""
                        }
                    },
                color = if (tabRowState.selectedIndex == tabIndex) blackAlpha80
                else blackAlpha50,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
