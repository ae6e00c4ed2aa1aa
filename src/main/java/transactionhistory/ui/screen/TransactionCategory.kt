/*
 * Lists the three transaction tabs, each carrying its position plus icon, title, empty-state image
 * and empty-state message resources. The tab and pager order comes from index through sorted, not
 * from declaration order, and screen code looks up sorted by page number.
 */
package transactionhistory.ui.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources.AppDrawables
import app.resources.AppStrings

enum class TransactionCategory(
    val index: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val noItemsImageRes: Int,
    @StringRes val noItemsMessageRes: Int
) {
    Fueling(
        index = 0,
        iconRes = AppDrawables.fuelingIcon,
        titleRes = AppStrings.fuelingTitle,
        noItemsImageRes = AppDrawables.fuelingEmpty,
        noItemsMessageRes = AppStrings.fuelingEmptyMessage
    ),
    CarWash(
        index = 1,
        iconRes = AppDrawables.carWashIcon,
        titleRes = AppStrings.carWashTitle,
        noItemsImageRes = AppDrawables.carWashEmpty,
        noItemsMessageRes = AppStrings.carWashEmptyMessage
    ),
    Indoor(
        index = 2,
        iconRes = AppDrawables.indoorIcon,
        titleRes = AppStrings.indoorTitle,
        noItemsImageRes = AppDrawables.indoorEmpty,
        noItemsMessageRes = AppStrings.indoorEmptyMessage
    );

    companion object {
        /**
         * As a getter, it builds a new sorted list on each access; with indices 0, 1 and 2,
         * sorted[i].index equals i.
         */
        val sorted: List<TransactionCategory> get() = values().sortedWith(IndexComparator())
    }

    class IndexComparator : Comparator<TransactionCategory> {
        override fun compare(o1: TransactionCategory, o2: TransactionCategory) =
            o1.index.compareTo(o2.index)
    }
}
