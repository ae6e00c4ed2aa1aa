/*
 * Fetches an order's products, maps each one to a ProductItem and wraps the list in Success; an
 * empty response list gives Success with an empty list.
 */
package app.transactiondetail.data

import app.transaction.toTransactionProduct
import model.transaction.ProductItem
import kotlin.coroutines.cancellation.CancellationException

class TransactionDetailsRepositoryImpl(
    private val transactionDetailsService: TransactionDetailsApi
) : TransactionDetailsRepository {

    override suspend fun loadProducts(orderId: String): TransactionDetailsResult<List<ProductItem>> =
        try {
            val products = transactionDetailsService.fetchProducts(orderId).products
            val transactionTypeProducts =
                products.map { it.toTransactionProduct() }
            TransactionDetailsResult.Success(transactionTypeProducts)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            TransactionDetailsResult.Failure
        }
}
