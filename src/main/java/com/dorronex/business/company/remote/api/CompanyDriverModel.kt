/*
 * Carries a driver's personal and company details; every field is nullable and defaults to null,
 * so any of them may be missing.
 */
package com.dorronex.business.company.remote.api

import com.dorronex.commons.proguard.Keep

@Keep
data class CompanyDriverModel(
    val companyId: String? = null,
    val companyName: String? = null,
    val email: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val surname: String? = null
)
