package transactionhistory

import com.dorronex.business.transactionhistory.data.OutdoorTransactionHistoryResponse
import app.annotations.f_2
import app.annotations.t_2

/**
 * The fuel and carwash histories share one response type and the same page and size parameters,
 * and differ only in path.
 */
interface OutdoorTransactionHistoryService {
    @f_2("orders/fuel/transaction-history")
    suspend fun getOutdoorFuelTransactions(
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): OutdoorTransactionHistoryResponse

    @f_2("orders/carwash/transaction-history")
    suspend fun getOutdoorCarwashTransactions(
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): OutdoorTransactionHistoryResponse
}
