/*
 * Jackson-mapped list of vehicles, each a VehicleDto convertible to the domain Vehicle.
 */
package com.dorronex.business.vehicle.data

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class VehicleListResponse(
    @JsonProperty("vehicles") val vehicles: List<VehicleDto>
)
