/*
 * Payment requirements read from the JSON keys vehicleId and odometer into boolean flags, which
 * stay null when the keys are absent.
 */
package com.dorronex.business.carddetails.data.api.model

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class PaymentRequirementsResponseModel(
    @JsonProperty("vehicleId") val isVehicleStepMandatory: Boolean? = null,
    @JsonProperty("odometer") val isOdometerStepMandatory: Boolean? = null
)
