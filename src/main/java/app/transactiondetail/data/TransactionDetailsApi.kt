/*
 * Retrofit endpoint that fetches the products of one order from transaction history.
 */
package app.transactiondetail.data

import com.dorronex.business.transactiondetail.data.IndoorTransactionDetailsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface TransactionDetailsApi {

    @GET("transactions-history/{orderId}/products")
    suspend fun fetchProducts(@Path("orderId") orderId: String): IndoorTransactionDetailsResponse
}
