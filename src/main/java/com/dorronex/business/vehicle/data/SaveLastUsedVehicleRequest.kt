/*
 * Request carrying the ID of the vehicle to save as last used.
 */
package com.dorronex.business.vehicle.data

import com.dorronex.commons.proguard.Keep

@Keep
data class SaveLastUsedVehicleRequest(
    val vehicleId: String
)
