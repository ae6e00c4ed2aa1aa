/*
 * Describes a site by id, country, model and multiposition flag, nesting its programs; every field
 * is nullable.
 */
package com.dorronex.business.carwash.programs.data.api

import com.dorronex.commons.proguard.Keep

@Keep
data class CarWashResponseModel(
    val siteId: Long?,
    val country: String?,
    val model: String?,
    val multiposition: Boolean?,
    val programs: List<CarWashProgramResponseModel>?
)
