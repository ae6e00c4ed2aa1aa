/*
 * Holds one indoor transaction for display: the shared fields go up to Transaction2 and only
 * status is added, while company is left to the base class default.
 */
package app.transaction

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class IndoorTransaction(
    override val orderId: String?,
    override val stationName: String,
    override val amount: String,
    override val currency: String?,
    override val date: String,
    override val time: String,
    val status: IndoorTransactionStatus?
) : Transaction2(orderId, stationName, amount, currency ,date, time) {
    /**
     * A null status property is kept apart from the UNKNOWN value.
     */
    enum class IndoorTransactionStatus {
        CREATED, CANCELLED, CODE_UTILIZED, BLOCKED, WAITING_FOR_CUSTOMER, SERVICE_READY_FOR_FINANCING, SERVICE_RESERVED, SERVICE_FINANCED, SERVICE_COMPLETED, UNKNOWN
    }
}
