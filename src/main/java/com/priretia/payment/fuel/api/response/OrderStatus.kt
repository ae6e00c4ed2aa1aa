package com.priretia.payment.fuel.api.response

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * A fuel order's state on the backend, from its creation to its receipt.
 */
enum class OrderStatus {
    CREATED,
    AUTHORIZED,
    SERVICE_READY,
    SERVICE_IN_USE,
    SERVICE_COMPLETED,
    SERVICE_FINANCED,
    CANCELLED,
    UNKNOWN;

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): OrderStatus = entries.find { it.name == value } ?: UNKNOWN
    }
}
