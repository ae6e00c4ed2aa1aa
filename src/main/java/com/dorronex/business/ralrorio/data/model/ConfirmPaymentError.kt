/*
 * Holds an error body from the payment confirmation call, with each field read from the JSON key
 * of the same name; only payload may be null.
 */
package com.dorronex.business.ralrorio.data.model

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ConfirmPaymentError(
    @JsonProperty("errorCode") val errorCode: String,
    @JsonProperty("message") val message: String,
    @JsonProperty("payload") val payload: Any?,
    @JsonProperty("timestamp") val timestamp: String,
    @JsonProperty("uniqueErrorId") val uniqueErrorId: String
)
