/*
 * Models the two summary screen states. LoadingState is shown while the result is pending.
 * ReceiptState carries the formatted receipt fields, both amounts, the currency and a
 * non-fiscal-country flag.
 */
package app.fuel.summary

import java.math.BigDecimal
import org.joda.time.DateTime

sealed interface SummaryScreenState {
    sealed class BaseState : SummaryScreenState

    class LoadingState : BaseState()

    class ReceiptState(
        val orderId: String,
        val transactionDate: DateTime?,
        val success: Boolean,
        val statusInfo: String,
        val product: String?,
        val units: String?,
        val totalAmountBeforeDiscount: BigDecimal,
        val totalAmountAfterDiscount: BigDecimal,
        val currency: String,
        val isNonFiscalCountry: Boolean
    ) : BaseState()
}
