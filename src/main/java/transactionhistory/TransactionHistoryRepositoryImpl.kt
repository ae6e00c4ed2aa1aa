/*
 * Implements the repository by passing each query to the matching Retrofit service and returning
 * only the transactions list from the response, with fuel and carwash sharing the outdoor service.
 * Nothing here catches exceptions from the service calls, so they propagate unchanged to the
 * caller.
 */
package transactionhistory

import com.dorronex.business.transactionhistory.data.IndoorTransactionDto
import com.dorronex.business.transactionhistory.data.OutdoorTransactionDto

class TransactionHistoryRepositoryImpl(
    private val outdoorService: OutdoorTransactionHistoryService,
    private val indoorService: IndoorTransactionHistoryService
) : TransactionHistoryRepository {

    /**
     * page and size pass straight through, with no validation or clamping here.
     */
    override suspend fun getOutdoorFuelTransactions(page: Int, size: Int): List<OutdoorTransactionDto> =
        outdoorService.getOutdoorFuelTransactions(page, size).transactions

    override suspend fun getIndoorTransactions(page: Int, size: Int): List<IndoorTransactionDto> =
        indoorService.getIndoorTransactions(page, size).transactions

    override suspend fun getOutdoorCarwashTransactions(page: Int, size: Int): List<OutdoorTransactionDto> =
        outdoorService.getOutdoorCarwashTransactions(page, size).transactions
}
