/*
 * Describes one wash program by article number, index, name, three BigDecimal amounts with a
 * currency, a short description, component strings and nested wash point entries.
 */
package com.dorronex.business.carwash.programs.data.api

import com.dorronex.commons.proguard.Keep
import java.math.BigDecimal

@Keep
data class CarWashProgramResponseModel(
    val articleNo: String?,
    val index: Int?,
    val name: String?,
    val initialAmount: BigDecimal?,
    val totalAmount: BigDecimal?,
    val discountAmount: BigDecimal?,
    val currency: String?,
    val shortDescription: String?,
    val components: List<String>?,
    val washpoints: List<CarWashPointResponseModel>?
)
