package app.transaction

import androidx.compose.runtime.internal.StabilityInferred
import transactionhistory.TransactionHistoryRepository

@StabilityInferred(parameters = 0)
class FuelingPagingSource(private val repository: TransactionHistoryRepository) :
    TransactionPagingSource<OutdoorTransaction>() {
    companion object

    override suspend fun fetchPage(page: Int, size: Int): List<OutdoorTransaction> {
        // Every record from this call is tagged FUELING, so pages hold only fueling
        // OutdoorTransaction items.
        return repository.getOutdoorFuelTransactions(page, size)
            .map { transaction -> TransactionMapper.toOutdoorTransaction(transaction ,OutdoorTransaction.OutdoorTransactionType.FUELING) }
    }
}
