/*
 * Locally stored company record with a null check on both fields.
 */
package com.dorronex.business.user.local

import com.dorronex.business.commons.local.DTOValidator
import com.dorronex.commons.proguard.Keep

@Keep
data class CompanyDTO(
    val companyName: String? = null,
    val companyId: String? = null
) : DTOValidator {
    /**
     * Only null fails here, so an empty name or id still counts as valid.
     */
    override fun isValid(): Boolean = companyName !=  null && companyId != null
}
