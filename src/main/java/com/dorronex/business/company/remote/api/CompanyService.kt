package com.dorronex.business.company.remote.api

import com.dorronex.commons.proguard.Keep
import io.r_2
import app.annotations.f_2
import app.annotations.s_2

@Keep
internal interface CompanyService {

    /**
     * The companyId argument fills the {companyId} placeholder in the path.
     */
    @f_2("payment/company/{companyId}/driver")
    fun companyDriver(@s_2("companyId") companyId: String): r_2<CompanyDriverModel>
}
