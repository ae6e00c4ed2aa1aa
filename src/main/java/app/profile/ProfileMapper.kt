/*
 * Converts an account User into a B2bProfile by copying its personal fields and turning each
 * Company into a ProfileCompany of id and name.
 */
package app.profile

import account.model.Company
import account.model.User
import com.dorronex.business.profile.domain.Profile
import mapper.Mapper

class ProfileMapper : Mapper<Profile, User>() {

    private fun toProfileCompany(company: Company): ProfileCompany {
        return ProfileCompany(company.companyId, company.companyName)
    }

    /**
     * Builds a new list in input order; an empty company list yields an empty result.
     */
    private fun toProfileCompanies(companies: List<Company>): ArrayList<ProfileCompany> {
        val result = ArrayList<ProfileCompany>()
        for (company in companies) {
            result.add(toProfileCompany(company))
        }
        return result
    }

    override fun map(from: User): Profile {
        // The arguments are positional, so their order must match B2bProfile's constructor: name,
        // surname, companies, phone, email, id.
        return B2bProfile(from.name, from.surname,
                toProfileCompanies(from.companies), from.phone, from.email, from.id)

    }
}
