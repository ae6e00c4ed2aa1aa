/*
 * Request body for payment confirmation, sending the odometer reading and vehicle id as JSON
 * strings.
 */
package com.dorronex.business.ralrorio.data.model

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class ConfirmPaymentRequest(
    @JsonProperty("odometer") val odometer: String,
    @JsonProperty("vehicleId") val vehicleId: String
)
