/*
 * Remote company model whose id and name each default to null when absent.
 */
package com.dorronex.business.user.remote.model

import com.dorronex.commons.proguard.Keep

@Keep
data class CompanyModel(
    val id: String? = null,
    val name: String? = null
)
