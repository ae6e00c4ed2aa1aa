/*
 * Fetches one page of outdoor fuel transactions from the repository and tags each as FUELING,
 * while the inherited load method handles page keys, the end-of-data check and errors.
 */
package app.transaction

import androidx.compose.runtime.internal.StabilityInferred
import transactionhistory.TransactionHistoryRepository

@StabilityInferred(parameters = 0)
class FuelingPagingSource(private val repository: TransactionHistoryRepository) :
    TransactionPagingSource<OutdoorTransaction>() {
    override suspend fun fetchPage(page: Int, size: Int): List<OutdoorTransaction> {
        return repository.getOutdoorFuelTransactions(page, size)
            .map { transaction -> transaction.toOutdoorTransaction(OutdoorTransaction.OutdoorTransactionType.FUELING) }
    }

    companion object
}
