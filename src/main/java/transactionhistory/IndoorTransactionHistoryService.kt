package transactionhistory

import com.dorronex.business.transactionhistory.data.IndoorTransactionHistoryResponse
import app.annotations.f_2
import app.annotations.t_2

interface IndoorTransactionHistoryService {
    /**
     * Fetches one page, and page and size are forwarded without range checks.
     */
    @f_2("transactions-history")
    suspend fun getIndoorTransactions(
        @t_2("page") page: Int,
        @t_2("size") size: Int
    ): IndoorTransactionHistoryResponse
}
