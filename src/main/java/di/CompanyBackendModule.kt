package di

import android.content.Context
import app.auth6.AuthHeaderInterceptor
import app.company.driver.CompanyDriverMapper
import app.company.driver.CompanyDriverRepositoryImpl
import app.company.driver.ThrowableToErrorMapper
import app.company2.CompanyDriverRepository
import app.http2.HttpClientFactory
import auth3.TokenStorage
import com.dorronex.business.company.remote.api.CompanyService
import dagger.Module
import dagger.Provides
import app.di.network.UserModule
import app.user.UserSource
import retrofit2.Retrofit

/**
 * Interim, until app/di2 B2bModule (area A01) joins the graph and hands out the user source and
 * the company driver repository from its AppComponent: the user and company services on the processing API, over the app's own
 * HTTP client and access-token header. Drop this module from AppSingletonComponent then.
 */
@Module
object CompanyBackendModule {

    private const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"

    private fun processingApi(context: Context): Retrofit {
        val client = HttpClientFactory(context).createClient(AuthHeaderInterceptor(TokenStorage.getInstance(context)))
        val json = app.di8.NetworkModule()
        return app.di.NetworkModule().provideRetrofit(client, json.provideRetrofitFactory(json.provideObjectMapper()), PROCESSING_URL)
    }

    @Provides
    fun provideCompanyService(context: Context): CompanyService = processingApi(context).create(CompanyService::class.java)

    @Provides
    fun provideUserSource(context: Context): UserSource =
        UserModule().let { it.provideUserRepository(it.provideUserService(processingApi(context))) }

    @Provides
    fun provideCompanyDriverRepository(service: CompanyService): CompanyDriverRepository =
        CompanyDriverRepositoryImpl(service, CompanyDriverMapper(), ThrowableToErrorMapper())
}
