/*
 * Wires company-driver access. provideCompanyService turns a Retrofit into a CompanyService proxy,
 * and provideCompanyRepository wraps that service in CompanyDriverRepositoryImpl with a
 * CompanyDriverMapper and a ThrowableToErrorMapper that are built fresh on each call.
 */
package app.di.network

import app.company2.CompanyDriverRepository
import app.company.driver.CompanyDriverMapper
import app.company.driver.CompanyDriverRepositoryImpl
import app.company.driver.ThrowableToErrorMapper
import com.dorronex.business.company.remote.api.CompanyService
import retrofit2.Retrofit

class CompanyModule {

    fun provideCompanyRepository(service: CompanyService): CompanyDriverRepository {
        // Callers get it only as a CompanyDriverRepository.
        return CompanyDriverRepositoryImpl(service, CompanyDriverMapper(), ThrowableToErrorMapper())
    }

    fun provideCompanyService(
        retrofit: Retrofit
    ): CompanyService {
        return retrofit.create(CompanyService::class.java)
    }
}
