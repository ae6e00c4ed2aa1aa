package transactionhistory.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.resources.AppStrings

/**
 * @Name ItemErrorLambda
 * @Description Lambda used for building static item displayed for error reasons of transaction history screen.
 * @property category [TransactionCategory]
 * @property onRetry [Function0<Unit>]
 * @property renderError
 */
private class ItemErrorLambda(
    private val category: TransactionCategory,
    private val onRetry: () -> Unit,
) {
    @Composable
    fun LazyItemScope.renderError() {
        // Reuses the category's empty-state image with shared error texts. The two trailing
        // strings label the title and the message.
        showStaticItem(
            category.noItemsImageRes,
            AppStrings.errorTitleRes, AppStrings.errorMessageRes,
            "TITLE_ERROR",
            "MESSAGE_ERROR"
        )
        // Retry button is placed after the message and calls onRetry when clicked.
        showRetryButton(onRetry)
    }
}
