package com.belvarix.carwash.api.response

/**
 * The states a car wash order moves through, as the backend names them; any other name is UNKNOWN.
 */
enum class CarWashOrderStatus {
    RESERVED,
    WAITING_FOR_CUSTOMER,
    SERVICE_READY,
    SERVICE_IN_USE,
    SERVICE_COMPLETED,
    CANCELLED,
    CANCELLED_AFTER_ERROR,
    SERVICE_ERROR,
    UNKNOWN;

    companion object {
        fun fromString(value: String): CarWashOrderStatus = values().find { it.name == value } ?: UNKNOWN
    }
}
