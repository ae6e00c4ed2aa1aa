/*
 * Converts a user and its company list between the domain model and the nullable DTO form. toDto
 * copies fields straight across, while mapValid, the base mapper's override hook, requires every
 * DTO field to be present.
 */
package app.company

import account.model.Company
import account.model.User
import com.dorronex.business.user.local.CompanyDTO
import com.dorronex.business.user.local.UserDTO
import app.domain.mapping.ValidatedMapper

class UserMapper : ValidatedMapper<User, UserDTO>() {
    /**
     * Keeps the input order and builds a new mutable list instead of reusing the caller's list.
     */
    private fun toDomainCompanies(dtoList: List<CompanyDTO>) = mutableListOf<Company>().apply {
        dtoList.forEach { add(toDomainCompany(it)) }
    }

    private fun toDomainCompany(company: CompanyDTO) = Company(
        companyName = company.companyName!!,
        companyId = company.companyId!!,
    )

    private fun toDtoCompanies(firmaList: List<Company>) = mutableListOf<CompanyDTO>().apply {
        firmaList.forEach { add(toDtoCompany(it)) }
    }

    private fun toDtoCompany(firma: Company) = CompanyDTO(
        companyName = firma.companyName,
        companyId = firma.companyId,
    )

    fun toDto(domain: User) = UserDTO(
        name = domain.name,
        surname = domain.surname,
        companies = toDtoCompanies(domain.companies),
        phone = domain.phone,
        email = domain.email,
        id = domain.id,
    )

    /**
     * Each !! throws NullPointerException on a null field, including the name or id of any company
     * entry, and an empty companies list maps to an empty list.
     */
    override fun mapValid(dto: UserDTO) = User(
        name = dto.name!!,
        surname = dto.surname!!,
        companies = toDomainCompanies(dto.companies!!),
        phone = dto.phone!!,
        email = dto.email!!,
        id = dto.id!!,
    )
}
