/*
 * Jackson-mapped vehicle that converts to the domain Vehicle. The conversion renames
 * businessVehicleId to businessId, name to vehicleName and licensePlateNo to plateNo, and keeps
 * vehicleId as it is.
 */
package com.dorronex.business.vehicle.data

import com.dorronex.commons.proguard.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import vehicle2.Vehicle

@Keep
data class VehicleDto(
    @JsonProperty("businessVehicleId") val businessVehicleId: Int,
    @JsonProperty("licensePlateNo") val licensePlateNo: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("vehicleId") val vehicleId: String
) {
    fun toDomainObject(): Vehicle =
        Vehicle(
            businessId = businessVehicleId,
            vehicleId = vehicleId,
            vehicleName = name,
            plateNo = licensePlateNo
        )
}
