package com.belvarix.carwash.api.response

/**
 * A site's car wash and where the driver stays during its washes.
 */
data class CarWash(val siteId: Long, val model: StayInOutType)
