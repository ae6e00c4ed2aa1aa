package transactionhistory.ui.screen

import tabs.TabRowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * @Name TabClickLambda
 * @Description Run logic of click event for each tab with receiver variables.
 * @param selectedCategory [Ref.ObjectRef<TransactionCategory>]
 * @param category [TransactionCategory]
 * @param scope [CoroutineScope]
 * @param tabRowState [TabRowState]
 * @param tabIndex [Int]
 * @property invoke
 */
internal class TabClickLambda(
    private val selectedCategory: Ref.ObjectRef<TransactionCategory>,
    private val category: TransactionCategory,
    private val scope: CoroutineScope,
    private val tabRowState: TabRowState,
    private val tabIndex: Int
) : () -> Unit {
    override fun invoke() {
        // The shared ref is updated before scrolling starts, so anyone reading it sees the new
        // category at once.
        selectedCategory.element = category
        // scrollToTab suspends, so it runs in the given scope instead of inside the click.
        scope.launch { tabRowState.scrollToTab(tabIndex) }
    }
}
