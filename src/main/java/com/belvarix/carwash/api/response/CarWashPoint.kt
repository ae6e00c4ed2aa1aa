package com.belvarix.carwash.api.response

/**
 * One wash bay of a reserved order and whether a wash can start in it.
 */
data class CarWashPoint(val washpointNo: Int, val available: Boolean)
