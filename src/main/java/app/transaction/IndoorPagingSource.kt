/*
 * Fetches one page of indoor transactions and converts each record with toIndoorTransaction, while
 * page keys, end detection and error handling come from the TransactionPagingSource base class.
 */
package app.transaction

import androidx.compose.runtime.internal.StabilityInferred
import transactionhistory.TransactionHistoryRepository

@StabilityInferred(parameters = 0)
class IndoorPagingSource(private val repository: TransactionHistoryRepository) :
    TransactionPagingSource<IndoorTransaction>() {
    override suspend fun fetchPage(page: Int, size: Int): List<IndoorTransaction> {
        return repository.getIndoorTransactions(page, size)
            .map { transaction -> transaction.toIndoorTransaction() }
    }

    companion object
}
