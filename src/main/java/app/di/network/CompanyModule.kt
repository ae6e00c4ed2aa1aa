package app.di.network

import app.company2.CompanyDriverRepository
import app.company.data.CompanyRepositoryImpl
import com.dorronex.business.company.remote.api.CompanyService
import retrofit2.Retrofit

class CompanyModule {

    fun provideCompanyRepository(service: CompanyService): CompanyDriverRepository {
        // Callers get only the CompanyDriverRepository returned by toDriverRepository, never
        // CompanyRepositoryImpl itself.
        return CompanyRepositoryImpl(service).toDriverRepository()
    }

    fun provideCompanyService(
        retrofit: Retrofit
    ): CompanyService {
        return retrofit.create(CompanyService::class.java)
    }
}
