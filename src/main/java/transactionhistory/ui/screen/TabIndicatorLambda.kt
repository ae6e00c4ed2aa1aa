/*
 * Draws the indicator bar under the selected tab, a fixed 4 dp tall bar in blackAlpha80.
 */
package transactionhistory.ui.screen

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.blackAlpha80
import tabs.TabRowState
import tabs.tabIndicatorModifier

/**
 * @Name TabIndicatorLambda
 * @Description Create compose logic for indicator of selected tab.
 * @param tabRowState [TabRowState]
 * @property invoke
 */
private class TabIndicatorLambda(
    private val tabRowState: TabRowState
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // Where the bar sits and how wide it is are left to tabIndicatorModifier, which gets the
        // row state and the positions list given to invoke.
        TabRowDefaults.Indicator(
            modifier = Modifier
                .tabIndicatorModifier(
                    tabRowState = tabRowState,
                    tabPositions = tabPositions
                ),
            height = 4.dp,
            color = blackAlpha80
        )
    }
}
