package com.dorronex.business.carwash.programs.domain

/**
 * Whether the driver stays in the car during the wash, leaves it, or may choose.
 */
enum class StayInOutType {
    IN,
    OUT,
    IN_OUT,
    UNKNOWN
}
