/*
 * Jackson-mapped response holding the last used vehicle, which may be null.
 */
package com.dorronex.business.vehicle.data

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class LastUsedVehicleResponse(
    @JsonProperty("lastUsedVehicle") val lastUsedVehicle: VehicleDto?
)
