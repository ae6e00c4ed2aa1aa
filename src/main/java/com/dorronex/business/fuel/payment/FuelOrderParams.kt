/*
 * Jackson writes stationId under the JSON name siteId; pumpId is required, while odometer and
 * vehicleId may be null.
 */
package com.dorronex.business.fuel.payment

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class FuelOrderParams(
    @JsonProperty("siteId")
    val stationId: Long,
    @JsonProperty("pumpId")
    val pumpId: Int,
    @JsonProperty("companyId")
    val companyId: String,
    @JsonProperty("odometer")
    val odometer: Int?,
    @JsonProperty("vehicleId")
    val vehicleId: String?
)
