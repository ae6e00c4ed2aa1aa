package app.company.driver

import app.company2.CompanyDriver
import app.extensions.allNull
import com.dorronex.business.company.remote.api.CompanyDriverModel
import mapper.Mapper

class CompanyDriverMapper : Mapper<CompanyDriver, CompanyDriverModel>() {

    override fun map(from: CompanyDriverModel): CompanyDriver = with(from) {
        // The model is rejected unless allNull holds for all six fields; otherwise each is
        // asserted with !!.
        if (!allNull(companyId, companyName, email, name, phone, surname)) {
            throw InvalidModelException("Invalid model: $from")
        } else {
            CompanyDriver(companyId!!, companyName!!, email!!, name!!, phone!!, surname!!)
        }
    }
}
