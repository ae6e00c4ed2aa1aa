package com.dorronex.business.transactionhistory.data

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Represents an indoor transaction.
 *
 * @param orderId the ID of the order.
 * @param siteName the name of the site.
 * @param status the state within the order lifecycle.
 * @param totalAmount total price.
 * @param currency total currency.
 * @param creationTimestamp the creation timestamp of the order.
 */
@Keep
data class IndoorTransactionDto(
    @param:JsonProperty("orderId")
    val orderId: String?,
    @param:JsonProperty("siteName")
    val siteName: String?,
    @param:JsonProperty("status")
    val status: Status?,
    @param:JsonProperty("totalAmount")
    val totalAmount: BigDecimal?,
    @param:JsonProperty("currency")
    val currency: String?,
    @param:JsonProperty("creationTimestamp")
    val creationTimestamp: String?,
) {
    /**
     * The state within the order lifecycle.
     */
    @Keep
    enum class Status {
        @JsonProperty("CREATED")
        CREATED,

        @JsonProperty("CANCELLED")
        CANCELLED,

        @JsonProperty("CODE_UTILIZED")
        CODE_UTILIZED,

        @JsonProperty("BLOCKED")
        BLOCKED,

        @JsonProperty("WAITING_FOR_CUSTOMER")
        WAITING_FOR_CUSTOMER,

        @JsonProperty("SERVICE_READY_FOR_FINANCING")
        SERVICE_READY_FOR_FINANCING,

        @JsonProperty("SERVICE_RESERVED")
        SERVICE_RESERVED,

        @JsonProperty("SERVICE_FINANCED")
        SERVICE_FINANCED,

        @JsonProperty("SERVICE_COMPLETED")
        SERVICE_COMPLETED
    }
}
