/*
 * Jackson fills these two fields from a JSON object's errorCode and message keys, leaving null
 * when absent.
 */
package com.dorronex.business.payment.b2b.eazyfuel.carwash.remote

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ErrorBody(
    @JsonProperty("errorCode") val errorCode: String? = null,
    @JsonProperty("message") val message: String? = null,
)
