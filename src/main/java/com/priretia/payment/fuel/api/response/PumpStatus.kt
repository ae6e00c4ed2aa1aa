package com.priretia.payment.fuel.api.response

import com.fasterxml.jackson.annotation.JsonCreator

/**
 * A pump's state as the sites endpoint reports it; only an available pump can be picked.
 */
enum class PumpStatus {
    AVAILABLE,
    BUSY,
    OUT_OF_ORDER,
    UNKNOWN;

    fun isAvailable(): Boolean = this == AVAILABLE

    companion object {
        /** Names the backend doesn't know here read as UNKNOWN. */
        @JvmStatic
        @JsonCreator
        fun fromString(value: String?): PumpStatus = entries.find { it.name == value } ?: UNKNOWN
    }
}
