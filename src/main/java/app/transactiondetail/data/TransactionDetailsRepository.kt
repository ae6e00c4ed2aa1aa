/*
 * Contract for loading an order's products as a success or failure.
 */
package app.transactiondetail.data

import model.transaction.ProductItem

interface TransactionDetailsRepository {
    suspend fun loadProducts(orderId: String): TransactionDetailsResult<List<ProductItem>>
}
