package app.transactiondetail.data

import com.dorronex.business.transactiondetail.data.IndoorTransactionDetailsResponse
import app.annotations.f_2
import app.annotations.s_2

interface TransactionDetailsApi {

    /**
     * Returns the raw response, which the repository maps to product items.
     */
    @f_2("transactions-history/{orderId}/products")
    suspend fun fetchProducts(@s_2("orderId") orderId: String): IndoorTransactionDetailsResponse
}
