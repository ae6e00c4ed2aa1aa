package com.belvarix.carwash.api.request

/**
 * The wash bay in which the reserved wash starts.
 */
data class StartCarWashRequest(val washpoint: Int)
