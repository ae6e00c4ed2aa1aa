/*
 * Retrofit endpoints for outdoor fuel and carwash transaction history. Both send page and size as
 * query parameters.
 */
package transactionhistory

import com.dorronex.business.transactionhistory.data.OutdoorTransactionHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OutdoorTransactionHistoryService {
    @GET("orders/fuel/transaction-history")
    suspend fun getOutdoorFuelTransactions(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): OutdoorTransactionHistoryResponse

    /**
     * This parses into the same response type as the fuel endpoint, so callers can treat both
     * lists alike.
     */
    @GET("orders/carwash/transaction-history")
    suspend fun getOutdoorCarwashTransactions(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): OutdoorTransactionHistoryResponse
}
