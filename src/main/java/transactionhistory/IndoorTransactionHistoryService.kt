/*
 * Retrofit endpoint that fetches one page of indoor transaction history, sending page and size as
 * query parameters.
 */
package transactionhistory

import com.dorronex.business.transactionhistory.data.IndoorTransactionHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface IndoorTransactionHistoryService {
    @GET("transactions-history")
    suspend fun getIndoorTransactions(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): IndoorTransactionHistoryResponse
}
