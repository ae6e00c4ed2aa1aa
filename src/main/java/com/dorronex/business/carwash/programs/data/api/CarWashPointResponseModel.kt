/*
 * Carries one wash point's number and availability flag; either may be null.
 */
package com.dorronex.business.carwash.programs.data.api

import com.dorronex.commons.proguard.Keep

@Keep
data class CarWashPointResponseModel(
    val washpointNo: Int?,
    val available: Boolean?
)
