/*
 * Locally stored user record that is valid only when allNotBlank accepts its five text fields and
 * every listed company is valid.
 */
package com.dorronex.business.user.local

import app.extensions.allNotBlank
import com.dorronex.business.commons.local.DTOValidator
import com.dorronex.commons.proguard.Keep

@Keep
data class UserDTO(
    val name: String? = null,
    val surname: String? = null,
    val companies: List<CompanyDTO>? = null,
    val phone: String? = null,
    val email: String? = null,
    val id: String? = null
) : DTOValidator {

    /**
     * An empty list passes, since any finds no invalid entry.
     */
    private fun allCompanyValid(companies: List<CompanyDTO>) = !companies.any { !it.isValid() }
    override fun isValid(): Boolean {
        if (!allNotBlank(name, surname, phone, email, id)) return false
        // A null company list makes the user invalid, while an empty list is accepted.
        return companies?.let {  allCompanyValid(it)  } ?: false
    }
}
