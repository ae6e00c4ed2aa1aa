/*
 * Response to starting a payment: Jackson reads the data, type and process identifier strings from
 * JSON fields with the same names.
 */
package com.dorronex.business.ralrorio.data.model

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class InitializePaymentResult(
        @JsonProperty("data") val data: String,
        @JsonProperty("type") val type: String,
        @JsonProperty("processId") val processId: String
)
