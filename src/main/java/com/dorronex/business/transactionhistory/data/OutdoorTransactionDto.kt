/*
 * Describes one outdoor transaction for Jackson, which binds each JSON key to the constructor
 * parameter with the same @param:JsonProperty name; every field is nullable.
 */
package com.dorronex.business.transactionhistory.data

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

@Keep
data class OutdoorTransactionDto(
    @param:JsonProperty("creationTimestamp") val creationTimestamp: String?,
    @param:JsonProperty("currency") val currency: String?,
    @param:JsonProperty("orderId") val orderId: String?,
    @param:JsonProperty("productName") val productName: String?,
    @param:JsonProperty("quantity") val quantity: BigDecimal?,
    @param:JsonProperty("siteName") val siteName: String?,
    @param:JsonProperty("status") val status: Status?,
    @param:JsonProperty("totalAmount") val totalAmount: BigDecimal?,
    @param:JsonProperty("unit") val unit: Unit?,
    @param:JsonProperty("unitPrice") val unitPrice: BigDecimal?,
) {
    /**
     * Inside this class the name Unit refers to this enum, not Kotlin's Unit type.
     */
    @Keep
    enum class Unit {
        @JsonProperty("LITER")
        LITER,

        @JsonProperty("PIECE")
        PIECE,
    }

    @Keep
    enum class Status {
        @JsonProperty("SERVICE_COMPLETED")
        SERVICE_COMPLETED,

        @JsonProperty("SERVICE_ERROR")
        SERVICE_ERROR,

        @JsonProperty("CANCELLED")
        CANCELLED,
    }
}
