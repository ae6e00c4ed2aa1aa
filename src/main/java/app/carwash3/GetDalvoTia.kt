/*
 * CarWashStep2 case carrying a station id and a company id, compared by value.
 */
package app.carwash3

data class GetDalvoTia(val stationId: String, val companyId: String) : CarWashStep2()
