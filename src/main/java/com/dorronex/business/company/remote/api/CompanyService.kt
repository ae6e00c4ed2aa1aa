/*
 * Declares one Retrofit GET call that fetches the driver of a given company, emitted as a single
 * RxJava result or error.
 */
package com.dorronex.business.company.remote.api

import com.dorronex.commons.proguard.Keep
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

@Keep
interface CompanyService {

    @GET("payment/company/{companyId}/driver")
    fun companyDriver(@Path("companyId") companyId: String): Single<CompanyDriverModel>
}
