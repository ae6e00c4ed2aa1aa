package com.belvarix.carwash.api.response

/**
 * A wash bay's state, as the backend names it; any other name is UNKNOWN.
 */
enum class CarWashPointStatus {
    AVAILABLE,
    UNAVAILABLE,
    UNKNOWN;

    companion object {
        fun fromString(value: String): CarWashPointStatus = values().find { it.name == value } ?: UNKNOWN
    }
}
