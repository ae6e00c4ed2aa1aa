package di

import app.company.driver.CompanyDriverMapper
import app.company.driver.CompanyDriverRepositoryImpl
import app.company.driver.ThrowableToErrorMapper
import app.company2.CompanyDriverRepository
import com.dorronex.business.company.remote.api.CompanyService
import dagger.Module
import dagger.Provides
import app.di.network.UserModule
import app.user.UserSource
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Interim, until app/di2 B2bModule (area A01) joins the graph and hands out the user source and
 * the company driver repository from its AppComponent: the user and company services on the processing API, over the app's
 * one HTTP client (B2bInterimModule). Drop this module from AppSingletonComponent then.
 */
@Module
object CompanyBackendModule {

    private const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"

    private fun processingApi(client: OkHttpClient): Retrofit {
        val json = app.di8.NetworkModule()
        return app.di.NetworkModule().provideRetrofit(client, json.provideRetrofitFactory(json.provideObjectMapper()), PROCESSING_URL)
    }

    @Provides
    fun provideCompanyService(client: OkHttpClient): CompanyService = processingApi(client).create(CompanyService::class.java)

    @Provides
    fun provideUserSource(client: OkHttpClient): UserSource =
        UserModule().let { it.provideUserRepository(it.provideUserService(processingApi(client))) }

    @Provides
    fun provideCompanyDriverRepository(service: CompanyService): CompanyDriverRepository =
        CompanyDriverRepositoryImpl(service, CompanyDriverMapper(), ThrowableToErrorMapper())
}
