/*
 * Holds the payment confirmation response, mapping each JSON key to a non-null string, including
 * the total amount and currency code, which stay unparsed.
 */
package com.dorronex.business.ralrorio.data.model

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ConfirmPaymentResult(
    @JsonProperty("processId") val processId: String,
    @JsonProperty("orderId") val orderId: String,
    @JsonProperty("status") val status: String,
    @JsonProperty("timestamp") val timestamp: String,
    @JsonProperty("totalAmount") val totalAmount: String,
    @JsonProperty("currencyCode") val currencyCode: String
)
