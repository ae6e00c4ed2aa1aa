/*
 * Holds one outdoor fueling or car-wash transaction as an immutable value, passing the six shared
 * display strings to Transaction2 and adding status, type and optional product name, quantity and
 * unit price.
 */
package app.transaction

import java.math.BigDecimal

data class OutdoorTransaction(
    override val orderId: String?,
    override val stationName: String,
    override val amount: String,
    override val currency: String?,
    override val date: String,
    override val time: String,
    val status: OutdoorTransactionStatus?,
    val type: OutdoorTransactionType,
    val productName: String?,
    val quantity: BigDecimal?,
    val unitPrice: BigDecimal?,
) : Transaction2(orderId, stationName, amount, currency, date, time) {
    enum class OutdoorTransactionType {
        FUELING,
        CAR_WASH
    }

    /**
     * UNKNOWN has no DTO counterpart; the mapper assigns it when the incoming status is null.
     */
    enum class OutdoorTransactionStatus {
        SERVICE_COMPLETED,
        SERVICE_ERROR,
        CANCELLED,
        UNKNOWN
    }
}
