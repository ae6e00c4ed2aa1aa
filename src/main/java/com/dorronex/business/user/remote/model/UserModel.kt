/*
 * Remote user model in which every field, including the company list, defaults to null when
 * absent.
 */
package com.dorronex.business.user.remote.model

import com.dorronex.commons.proguard.Keep

@Keep
data class UserModel(
    val name: String? = null,
    val surname: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val id: String? = null,
    val companies: List<CompanyModel>? = null,
)
