package app.company.driver

import app.company2.CompanyDriver
import app.extensions.allNotNull
import com.dorronex.business.company.remote.api.CompanyDriverModel
import mapper.Mapper

class CompanyDriverMapper : Mapper<CompanyDriver, CompanyDriverModel>() {

    override fun map(from: CompanyDriverModel): CompanyDriver = with(from) {
        // The model is rejected unless allNotNull holds for all six fields; otherwise each is
        // asserted with !!.
        if (!allNotNull(companyId, companyName, email, name, phone, surname)) {
            throw InvalidModelException("Invalid model: $from")
        } else {
            CompanyDriver(companyId!!, companyName!!, email!!, name!!, phone!!, surname!!)
        }
    }
}
