/*
 * CarWashStep2 case whose vehicle name and vehicle id are both optional and default to null.
 */
package app.carwash3

data class GetOdometer(val vehicleName: String? = null, val vehicleId: String? = null) : CarWashStep2()
