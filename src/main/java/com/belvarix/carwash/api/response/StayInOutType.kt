package com.belvarix.carwash.api.response

/**
 * Whether the driver stays in the car during the wash, as the backend names it; any other name is UNKNOWN.
 */
enum class StayInOutType(private val serialized: String) {
    IN("Stay-In"),
    OUT("Stay-Out"),
    IN_OUT("Stay-In-Out"),
    UNKNOWN("");

    companion object {
        fun fromString(value: String): StayInOutType = values().find { it.serialized == value } ?: UNKNOWN
    }
}
