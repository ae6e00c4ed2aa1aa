// Area A22's endpoints on the backend stand-in: each signed-in driver's transaction history, paged as the app asks
// (page from 0, size), newest first: fuel and car-wash orders (GET orders/fuel/transaction-history,
// orders/carwash/transaction-history) and shop purchases (GET transactions-history) with their products
// (GET transactions-history/{orderId}/products), from the records that the stand-in holds for each driver.
package backend

import java.math.BigDecimal

/** One finished order as the history lists it; products only for shop purchases. */
class TransactionRecord(
    val orderId: String,
    val siteName: String,
    val totalAmount: BigDecimal?,
    val currency: String?,
    val creationTimestamp: String,
    val status: String,
    val productName: String? = null,
    val quantity: BigDecimal? = null,
    val unitPrice: BigDecimal? = null,
    val products: List<Map<String, Any?>> = emptyList(),
)

/** Each driver's orders by kind ("fuel", "carwash", "indoor"), by the driver's e-mail, in the order they were made. */
class Transactions {
    private val records = mutableMapOf<Pair<String, String>, MutableList<TransactionRecord>>()

    @Synchronized
    fun add(email: String, kind: String, record: TransactionRecord) {
        records.getOrPut(email to kind) { mutableListOf() } += record
    }

    /** One page, newest first; an empty list past the end. */
    @Synchronized
    fun page(email: String, kind: String, page: Int, size: Int): List<TransactionRecord> =
        records[email to kind].orEmpty().reversed().drop(page * size).take(size)

    @Synchronized
    fun find(email: String, orderId: String): TransactionRecord? =
        records.filterKeys { it.first == email }.values.flatten().find { it.orderId == orderId }
}

private fun TransactionRecord.outdoor() = mapOf(
    "orderId" to orderId, "siteName" to siteName, "totalAmount" to totalAmount, "currency" to currency,
    "creationTimestamp" to creationTimestamp, "status" to status, "productName" to productName,
    "quantity" to quantity, "unitPrice" to unitPrice, "unit" to if (quantity != null) "LITER" else null,
)

private fun TransactionRecord.indoor() = mapOf(
    "orderId" to orderId, "siteName" to siteName, "totalAmount" to totalAmount, "currency" to currency,
    "creationTimestamp" to creationTimestamp, "status" to status,
)

internal fun Backend.transactionRoutes() {
    fun history(call: Call, kind: String, row: (TransactionRecord) -> Map<String, Any?>): Reply {
        val email = identity.accessTokens[call.bearer] ?: return Reply(401, mapOf("error" to "invalid_token"))
        val page = call.query["page"]?.toInt() ?: 0
        val size = call.query["size"]?.toInt() ?: 20
        return Reply(200, mapOf("transactions" to transactions.page(email, kind, page, size).map(row)))
    }
    route("GET", "orders/fuel/transaction-history") { history(it, "fuel") { r -> r.outdoor() } }
    route("GET", "orders/carwash/transaction-history") { history(it, "carwash") { r -> r.outdoor() } }
    route("GET", "transactions-history") { history(it, "indoor") { r -> r.indoor() } }
    route("GET", "transactions-history/{orderId}/products") { call ->
        val email = identity.accessTokens[call.bearer] ?: return@route Reply(401, mapOf("error" to "invalid_token"))
        val record = transactions.find(email, call.params.getValue("orderId")) ?: return@route Reply(404, mapOf("error" to "not_found"))
        Reply(200, mapOf("products" to record.products))
    }
}
