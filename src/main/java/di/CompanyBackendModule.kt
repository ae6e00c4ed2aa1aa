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

/**
 * Interim, until app/di2 B2bModule (area A01) joins the graph and hands out the company driver
 * repository from its AppComponent: the company service on the processing API, over the app's own
 * HTTP client and access-token header. Drop this module from AppSingletonComponent then.
 */
@Module
object CompanyBackendModule {

    private const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"

    @Provides
    fun provideCompanyService(context: Context): CompanyService {
        val client = HttpClientFactory(context).createClient(AuthHeaderInterceptor(TokenStorage.getInstance(context)))
        val json = app.di8.NetworkModule()
        val retrofit = app.di.NetworkModule().provideRetrofit(client, json.provideRetrofitFactory(json.provideObjectMapper()), PROCESSING_URL)
        return retrofit.create(CompanyService::class.java)
    }

    @Provides
    fun provideCompanyDriverRepository(service: CompanyService): CompanyDriverRepository =
        CompanyDriverRepositoryImpl(service, CompanyDriverMapper(), ThrowableToErrorMapper())
}
