package com.belvarix.carwash.api.request

/**
 * The driver's choice to stay in the car or leave it, written as the backend names it.
 */
enum class StayInOutChoice(val serialized: String) {
    IN("IN"),
    OUT("OUT")
}
