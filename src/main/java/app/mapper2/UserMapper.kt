/*
 * Converts a remote UserModel into a User and rejects incomplete data. map first requires name,
 * surname, phone, email and id to pass allNotBlank, throwing ServiceException otherwise. It then
 * builds the company list: each CompanyModel whose id and name are not missing becomes a Company,
 * and the others are logged and skipped. A null company list, or one in which no entry survives,
 * throws ValidationException.
 */
package app.mapper2

import account.model.Company
import account.model.ServiceException
import account.model.User
import account.model.ValidationException
import app.extensions.allNotBlank
import app.extensions.isMissing
import com.dorronex.business.user.remote.model.CompanyModel
import com.dorronex.business.user.remote.model.UserModel
import logging.Logger
import mapper.Mapper

internal class UserMapper : Mapper<User, UserModel>() {

    private fun mapCompanies(companyModels: List<CompanyModel>): List<Company> {
        val companies = mutableListOf<Company>()

        // Example: three models where one lacks a name yield two Companies and one "Invalid
        // company" log entry.
        companyModels.forEach { company ->
            if (isValidCompany(company)) {
                companies += Company(companyName = company.name!!, companyId = company.id!!)
            } else {
                Logger.log("Invalid company")
            }
        }

        return companies
    }

    private fun isValidCompany(companyModel: CompanyModel) =
        !companyModel.id.isMissing() && !companyModel.name.isMissing()

    private fun isValidUser(userModel: UserModel) =
        allNotBlank(
            userModel.name,
            userModel.surname,
            userModel.phone,
            userModel.email,
            userModel.id,
        )

    @Throws(ValidationException::class)
    private fun requireCompanies(companies: List<CompanyModel>?): List<Company> {
        if (companies == null) throw ValidationException()

        val mappedCompanies = mapCompanies(companyModels = companies)

        if (mappedCompanies.isEmpty()) throw ValidationException()

        return mappedCompanies
    }

    private fun mapUser(userModel: UserModel): User {
        if (!isValidUser(userModel = userModel)) throw ServiceException()

        // The !! assertions rely on isValidUser having accepted these fields; requireCompanies
        // runs while the arguments are built, so a ValidationException can still occur after the
        // user check passes.
        return User(
            name = userModel.name!!,
            surname = userModel.surname!!,
            companies = requireCompanies(companies = userModel.companies),
            phone = userModel.phone!!,
            email = userModel.email!!,
            id = userModel.id!!,
        )
    }

    override fun map(from: UserModel): User = mapUser(userModel = from)
}
