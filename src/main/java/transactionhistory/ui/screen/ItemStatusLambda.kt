package transactionhistory.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.resources.AppStrings

/**
 * @Name ItemStatusLambda
 * @Description Lambda used for building static item displayed for no results of transaction history screen.
 * @param category [TransactionCategory]
 * @property renderItem
 */
private class ItemStatusLambda(
    private val category: TransactionCategory
) {
    @Composable
    fun LazyItemScope.renderItem() {
        // Image and message come from the category, but the title string is shared by every
        // category.
        showStaticItem(
            category.noItemsImageRes,
            AppStrings.noItemsTitleRes,
            category.noItemsMessageRes,
        )
    }
}
