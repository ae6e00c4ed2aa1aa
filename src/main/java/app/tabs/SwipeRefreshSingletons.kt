/*
 * Keeps one lambda instance that renders the standard SwipeRefreshIndicator, so callers can pass
 * the same indicator content each time.
 */
package app.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

object SwipeRefreshSingletons {

    val indicatorContent: @Composable (state: SwipeRefreshState, refreshTriggerDistance: Dp) -> Unit =
        { state, trigger -> SwipeRefreshIndicator(state, trigger) }
}
