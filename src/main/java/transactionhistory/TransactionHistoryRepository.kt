/*
 * Paged access to transaction history. Fuel and carwash queries return outdoor DTOs and indoor
 * queries return indoor DTOs, each suspending call returning one page.
 */
package transactionhistory

import com.dorronex.business.transactionhistory.data.IndoorTransactionDto
import com.dorronex.business.transactionhistory.data.OutdoorTransactionDto

interface TransactionHistoryRepository {
    suspend fun getOutdoorFuelTransactions(page: Int, size: Int): List<OutdoorTransactionDto>
    suspend fun getIndoorTransactions(page: Int, size: Int): List<IndoorTransactionDto>
    suspend fun getOutdoorCarwashTransactions(page: Int, size: Int): List<OutdoorTransactionDto>
}
