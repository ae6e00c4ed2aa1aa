/*
 * Supplies pages of outdoor car-wash transactions to the shared paging logic in
 * TransactionPagingSource, which decides page keys and end of list, while this class only fetches
 * and converts one page.
 */
package app.transaction

import androidx.compose.runtime.internal.StabilityInferred
import transactionhistory.TransactionHistoryRepository

@StabilityInferred(parameters = 0)
class CarWashPagingSource(private val repository: TransactionHistoryRepository) :
    TransactionPagingSource<OutdoorTransaction>() {
    override suspend fun fetchPage(page: Int, size: Int): List<OutdoorTransaction> {
        return repository.getOutdoorCarwashTransactions(page, size)
            .map { transaction -> transaction.toOutdoorTransaction(OutdoorTransaction.OutdoorTransactionType.CAR_WASH) }
    }

    companion object
}
