package di

import android.content.Context
import app.auth4.SignInService
import app.auth4.UserSignOut
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.di.BlockedVersionModule
import app.di.NetworkModule
import app.http2.HttpClientFactory
import app.network.JsonModule
import app.version.AppVersionChecker
import app.version.AppVersionCheckerProvider
import app.version.ValidityStream
import config.ServiceComponents
import config.ServiceComponentsFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import networking.AppInfo
import okhttp3.OkHttpClient

/**
 * INTERIM, until app/di2 B2bModule joins the graph (it needs AppComponent2, NetworkComponent and
 * PaymentComponent, whose repositories lie in the car-wash, fuel, sign-up, terms and transactions areas):
 * the bindings of B2bModule that the areas in the build use, made as B2bModule makes them. The auth
 * components are one for the app, so that the token service that the startup tasks observe is the one
 * that signs in and out. The HTTP client is B2bModule's, less its version-refresh and device-id
 * interceptors. Delete this module and its line in AppSingletonComponent when B2bModule joins.
 */
@Module
object B2bInterimModule {

    private const val PROCESSING_URL = "https://b2b.fuelretail.example/processing/api/v1/"

    @Provides
    @Singleton
    fun provideAuthentication(factory: ServiceComponentsFactory, tokenStorage: TokenRepository): ServiceComponents =
        factory.create(tokenStorage = tokenStorage)

    @Provides
    fun provideTokenService(authentication: ServiceComponents): TokenService = authentication.getSessionStore()

    /** Sign-in and sign-out from the app's one auth component, as B2bModule provides them. */
    @Provides
    fun provideSignInService(authentication: ServiceComponents): SignInService = authentication.getEventSink()!!

    @Provides
    fun provideUserSignOut(authentication: ServiceComponents): UserSignOut = authentication.getTokenProvider()

    @Provides
    fun provideAppVersionController(provider: AppVersionCheckerProvider): AppVersionChecker = provider.getVersionChecker()

    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context, authentication: ServiceComponents): OkHttpClient {
        val httpClient = HttpClientFactory(context = context)
            .createClient(AppInfo(version = "0.10.0", code = 3387, media = "B2B"))
        return authentication.getInterceptors()?.decorate(httpClient) ?: httpClient
    }

    /** As AppComponent2 makes it: the config service on the processing API's Retrofit. */
    @Provides
    @Singleton
    fun provideAppConfigRepository(okHttpClient: OkHttpClient): ValidityStream {
        val json = JsonModule()
        val retrofit = NetworkModule().provideRetrofit(okHttpClient, json.provideConverterFactory(json.provideObjectMapper()), PROCESSING_URL)
        val module = BlockedVersionModule()
        return module.provideBlockedVersionRepository(module.provideBlockedVersionService(retrofit))
    }
}
