/*
 * Mutable holder for the state of one fueling process: station and company are required at
 * creation, while every other value starts as null or false and can be set later.
 */
package com.dorronex.business.fuel.domain.model

import com.dorronex.commons.proguard.Keep

@Keep
class FuelProcessData(
    var stationId: Long,
    var companyId: String,
    var companyName: String,
    var pumpId: Int? = null,
    var vehicleId: String? = null,
    var vehicleName: String? = null,
    var odometer: Int? = null,
    var fuelPurchaseState: String? = null,
    var isVehicleStepAvailable: Boolean = false,
    var isOdometerStepAvailable: Boolean = false,
    var fuelingStartTime: Long? = null
)
