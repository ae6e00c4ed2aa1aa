/*
 * Serializable product name, optional spec and transaction detail, used to pass outdoor
 * transaction details.
 */
package model.transaction

import java.io.Serializable

data class OutdoorTransactionDetailBundle(
    val productName: String,
    val productSpec: String?,
    val transactionDetail: TransactionDetailBundle,
) : Serializable
