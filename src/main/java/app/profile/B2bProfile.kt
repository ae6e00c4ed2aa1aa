/*
 * Carries a user's personal fields and companies, exposing them only through the Profile
 * interface's accessor methods.
 */
package app.profile

import com.dorronex.business.profile.domain.Profile

/**
 * The properties are private, so callers read them through the overrides. Being a data class,
 * equality and toString still cover all six fields.
 */
data class B2bProfile(
            private val name: String,
            private val surname: String,
            private val companies: List<ProfileCompany>,
            private val phone: String,
            private val email: String,
            private val id: String) : Profile {

    override fun email() = email
    override fun id() = id
    override fun name() = name
    override fun phone() = phone
    override fun profileCompanies() = companies
    override fun surname() = surname

}
