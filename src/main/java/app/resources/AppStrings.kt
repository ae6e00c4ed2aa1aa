/*
 * Collects the transaction history's string resource ids as @StringRes Int properties of a Kotlin
 * object, set in declaration order when the object is first used. Each alias is declared after the
 * property it copies, so it reads a value that is already set.
 */
package app.resources

import androidx.annotation.StringRes
import com.circlek.business.R

/** Strings of the transaction history, its tabs and the transaction details. */
object AppStrings {
    @StringRes val transactionHistoryTitle: Int = R.string.transactions_title
    @StringRes val back: Int = R.string.transactions_back
    @StringRes val tabFueling: Int = R.string.transactions_tab_fueling
    @StringRes val tabCarwash: Int = R.string.transactions_tab_carwash
    @StringRes val tabShop: Int = R.string.transactions_tab_shop
    /**
     * The three title entries alias the tab labels, so a section's title and its tab always show
     * the same string. For example, indoorTitle is tabShop, which is transactions_tab_shop.
     */
    @StringRes val fuelingTitle: Int = tabFueling
    @StringRes val carWashTitle: Int = tabCarwash
    @StringRes val indoorTitle: Int = tabShop
    /**
     * Each tab has its own empty message, while noItemsTitleRes is a single title entry for the
     * empty state.
     */
    @StringRes val fuelingEmptyMessage: Int = R.string.transactions_fueling_empty
    @StringRes val carWashEmptyMessage: Int = R.string.transactions_carwash_empty
    @StringRes val indoorEmptyMessage: Int = R.string.transactions_shop_empty
    @StringRes val noItemsTitleRes: Int = R.string.transactions_empty_title
    @StringRes val errorTitleRes: Int = R.string.transactions_error_title
    @StringRes val errorMessageRes: Int = R.string.transactions_error_message
    @StringRes val loadingError: Int = R.string.transactions_loading_error
    @StringRes val retry: Int = R.string.transactions_retry
    @StringRes val missingAmount: Int = R.string.transactions_missing_amount
    @StringRes val unableToLoadMore: Int = R.string.transactions_unable_to_load_more
    @StringRes val infoTitle: Int = R.string.transactions_info_title
    @StringRes val infoMessage: Int = R.string.transactions_info_message
    @StringRes val category: Int = R.string.transactions_category
    @StringRes val orderId: Int = R.string.transactions_order_id
    @StringRes val status: Int = R.string.transactions_status
    @StringRes val fuelingCategory: Int = R.string.transactions_category_fueling
    @StringRes val carWashCategory: Int = R.string.transactions_category_carwash
    /**
     * enrollmentCategory points at transactions_category_shop, the same category text as the shop
     * entry, not a string of its own.
     */
    @StringRes val enrollmentCategory: Int = R.string.transactions_category_shop
    /**
     * Four named status labels are defined, and unknownLabel is a fifth, separate string beside
     * them.
     */
    @StringRes val cancelledLabel: Int = R.string.transactions_status_cancelled
    @StringRes val createdLabel: Int = R.string.transactions_status_created
    @StringRes val completedLabel: Int = R.string.transactions_status_completed
    @StringRes val errorLabel: Int = R.string.transactions_status_error
    @StringRes val unknownLabel: Int = R.string.transactions_status_unknown
    @StringRes val quantityUnit: Int = R.string.transactions_quantity_unit
    @StringRes val volumeUnit: Int = R.string.transactions_volume_unit
}
