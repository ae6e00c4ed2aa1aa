package com.belvarix.carwash.api.request

/**
 * A car wash order: the program at a site and where the driver stays during the wash.
 */
data class CarWashCreateOrderRequest(
    val siteId: Long,
    val articleNo: String,
    val userLocationDuringCarwash: StayInOutChoice
)
