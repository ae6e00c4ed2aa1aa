package com.belvarix.carwash.api.response

/**
 * A created car wash order; its id is the process id of the later calls.
 */
data class CarWashOrder(val id: String)
