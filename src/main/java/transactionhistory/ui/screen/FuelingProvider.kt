/*
 * Function object that always returns the Fueling transaction category.
 */
package transactionhistory.ui.screen

internal object FuelingProvider : () -> TransactionCategory {
    override fun invoke() = TransactionCategory.Fueling
}
