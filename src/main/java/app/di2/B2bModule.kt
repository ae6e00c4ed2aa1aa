/*
 * Wires the B2B data layer around one OkHttpClient. That client carries app-info, version,
 * device-id and authentication interceptors, and is shared by the singleton AppComponent and by
 * the NetworkComponent and PaymentComponent, which are built per injection. Most repository,
 * service and auth bindings are plain getters on those components or on the singleton
 * ServiceComponents. ServiceComponents is created from the injected factory and token storage, and
 * its interceptors wrap the client, so Dagger must build it before the client. Only the client,
 * AppComponent and ServiceComponents are cached in this module; every other binding runs again on
 * each injection.
 */
package app.di2

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import app.auth4.OtpService
import app.auth4.SignInService
import app.auth4.UserSignOut
import app.auth5.TokenRepository
import app.auth5.TokenService
import app.bindings.UserSessionSource
import app.carwash2.CarWashOrderService
import app.carwash8.CarWashRepository
import app.company2.CompanyDriverRepository
import app.devoptions.DeveloperOptionsFlags
import app.devoptions.DeveloperOptionsProvider
import app.di8.AppComponent
import app.di8.AppComponent2
import app.http2.HttpClientFactory
import app.network.NetworkComponent
import app.network.DaggerNetworkComponent
import app.profile.ProfileName
import app.provider.StringListProvider
import app.tokens.StringSource
import app.transactiondetail.data.TransactionDetailsRepository
import app.terms2.TermsProvider
import app.user.UserSource
import app.version.AppVersionChecker
import app.version.AppVersionCheckerProvider
import app.version.ValidityStream
import carddetails2.CardDetailsRepository
import com.priretia.payment.fuel.api.PaymentService
import config.ServiceComponents
import config.ServiceComponentsFactory
import content.ContentRepository
import content.CountryRepository
import dagger.Module
import dagger.Provides
import terms.TermsConditionsRefresher
import features.FeatureProvider
import features.FeatureProviderImpl
import passwordreset.PasswordRenewer
import payment.di.PaymentComponent
import payment.di.DaggerPaymentComponent
import provisioning.ProvisioningRepository
import registration.api.EnrollmentService
import networking.AppInfo
import networking.DeviceIdInterceptor
import networking.VersionRefreshInterceptor
import okhttp3.OkHttpClient
import buildinfo.AppBuildConfig
import javax.inject.Singleton
import transactionhistory.TransactionHistoryRepository
import user.terms.ScreenResultProvider
import vehicle.VehicleRepository

@Module
@StabilityInferred(parameters = 0)
object B2bModule {
    /**
     * Like the other AppComponent getters below, this binding is unscoped. It only forwards to the
     * singleton AppComponent, so the returned object's lifetime is whatever that component's
     * method hands back.
     */
    @Provides
    fun provideAccountService(b2bRepositoryComponent: AppComponent): TransactionHistoryRepository {
        return b2bRepositoryComponent.configService()
    }

    /**
     * If getEventSink() returns null, the !! throws NullPointerException while the graph is
     * resolving SignInService. Consumers therefore never receive null; the injection fails
     * instead.
     */
    @Provides
    fun provideTokenService(authentication: ServiceComponents): SignInService {
        return authentication.getEventSink()!!
    }

    @Provides
    fun provideUserSignOut(authentication: ServiceComponents): UserSignOut {
        return authentication.getTokenProvider()
    }

    @Provides
    fun provideUserRepository(b2bRepositoryComponent: AppComponent): UserSource {
        return b2bRepositoryComponent.analyticsTracker()
    }

    /**
     * Follows the same !! rule as provideTokenService: a null from getLogger() fails the
     * OtpService injection with NullPointerException.
     */
    @Provides
    fun provideSessionProvider(authentication: ServiceComponents): OtpService {
        return authentication.getLogger()!!
    }

    @Provides
    fun provideNotificationRepository(b2bRepositoryComponent: AppComponent): VehicleRepository {
        return b2bRepositoryComponent.featureFlags()
    }

    @Provides
    fun provideAppConfigRepository(b2bRepositoryComponent: AppComponent): ValidityStream {
        return b2bRepositoryComponent.locationProvider()
    }

    /**
     * The provider is the singleton from AppVersionModule, so every AppVersionChecker injection
     * goes through the same holder.
     */
    @Provides
    fun provideAppVersionController(appVersionControllerFactory: AppVersionCheckerProvider): AppVersionChecker {
        return appVersionControllerFactory.getVersionChecker()
    }

    /**
     * The name text repeats the version and build code that provideHttpClient puts into AppInfo,
     * so a release bump must change both literals.
     */
    @Provides
    fun provideAppInfo(): ProfileName {
        return ProfileName(name = "0.10.0 (3387)")
    }

    @Provides
    fun provideAuthTokenProvider(authentication: ServiceComponents): TokenService {
        return authentication.getSessionStore()
    }

    /**
     * Singleton, so AppComponent and every NetworkComponent and PaymentComponent instance share
     * this one client and its interceptor chain.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        context: Context,
        appVersionController: AppVersionChecker,
        authentication: ServiceComponents,
        deviceIdStorage: StringSource,
    ): OkHttpClient {
        // The lambda captures the singleton AppVersionChecker; the interceptor decides when
        // markCurrentVersion runs, not client construction.
        val versionRefresh = VersionRefreshInterceptor { appVersionController.markCurrentVersion() }
        val appInfo = AppInfo(
            version = "0.10.0",
            code = 3387,
            media = "B2B",
        )
        // Wrapping the read in a lambda defers fetchString until the interceptor calls it, so the
        // stored device id is read per use rather than once at build time.
        val deviceIdFetcher = DeviceIdInterceptor { deviceIdStorage.fetchString() }
        // If getInterceptors() returns null, or decorate yields null, the undecorated client built
        // here is what gets returned and shared.
        val httpClient = HttpClientFactory(context = context)
            .createClient(appInfo, versionRefresh, deviceIdFetcher)
        // The base client is built first with the app-info, version and device-id interceptors.
        // Then the authentication interceptors are layered on through decorate.
        // AppComponent, NetworkComponent and PaymentComponent all receive this resulting client.
        return authentication.getInterceptors()?.decorate(httpClient) ?: httpClient
    }

    /**
     * Singleton, so the http client's interceptors and every auth getter here (sign-in, sign-out,
     * OTP, token service, password renewer) come from one ServiceComponents. create therefore runs
     * only once, with the injected TokenRepository.
     */
    @Provides
    @Singleton
    fun provideAuthentication(
        b2bAuthenticationFactory: ServiceComponentsFactory,
        tokenStorage: TokenRepository,
    ): ServiceComponents {
        return b2bAuthenticationFactory.create(tokenStorage = tokenStorage)
    }

    /**
     * NetworkComponent is unscoped, so each CarWashOrderService injection builds a fresh
     * NetworkComponent and takes its paymentService().
     */
    @Provides
    fun provideCarWashRepository(carWashPurchaseRepository: NetworkComponent): CarWashOrderService {
        return carWashPurchaseRepository.paymentService()
    }

    /**
     * Built once. Its client is the decorated singleton from provideHttpClient, so requests from
     * every AppComponent repository carry the same auth and device headers.
     */
    @Provides
    @Singleton
    fun provideB2bRepositoryComponent(context: Context, okHttpClient: OkHttpClient): AppComponent {
        return AppComponent2.builder()
            .setBaseUrl("https://id.fuelretail.example/")
            .setApiKeyUrl("https://b2b.fuelretail.example/processing/api/v1/")
            .setAuthUrl("https://b2b.fuelretail.example/provisioning/api/v1/")
            .setClient(okHttpClient)
            .setContext(context)
            .build()
    }

    @Provides
    fun provideRewardsRepository(b2bRepositoryComponent: AppComponent): CarWashRepository {
        return b2bRepositoryComponent.cryptoProvider()
    }

    /**
     * Unscoped, so the builder runs on every request for NetworkComponent. Each result still
     * shares the singleton client, and its base URL is the same processing endpoint AppComponent
     * gets as its API-key URL.
     */
    @Provides
    fun provideCarWashPurchaseRepository(
        context: Context,
        okHttpClient: OkHttpClient,
        featureProvider: FeatureProvider,
    ): NetworkComponent {
        return DaggerNetworkComponent.builder()
            .setBaseUrl("https://b2b.fuelretail.example/processing/api/v1/")
            .setFeatureProvider(featureProvider)
            .setOkHttpClient(okHttpClient)
            .setContext(context)
            .build()
    }

    @Provides
    fun provideB2bFeature(b2bRepositoryComponent: AppComponent): CardDetailsRepository {
        return b2bRepositoryComponent.storageProvider()
    }

    @Provides
    fun provideStationRepository(b2bRepositoryComponent: AppComponent): CompanyDriverRepository {
        return b2bRepositoryComponent.companyDriverRepository()
    }

    @Provides
    fun provideSettingsRepository(factory: DeveloperOptionsProvider): DeveloperOptionsFlags {
        return factory.createFlags()
    }

    @Provides
    fun provideMessageService(b2bRepositoryComponent: AppComponent): ProvisioningRepository {
        return b2bRepositoryComponent.httpClient()
    }

    /**
     * Unscoped, so NetworkComponent and PaymentComponent each receive their own
     * FeatureProviderImpl instance.
     */
    @Provides
    fun provideFeatureProvider(): FeatureProvider {
        return FeatureProviderImpl()
    }

    @Provides
    fun provideOrderRepository(b2bRepositoryComponent: AppComponent): ContentRepository {
        return b2bRepositoryComponent.logger()
    }

    /**
     * Unscoped like provideCarWashPurchaseRepository: each injection builds a new PaymentComponent
     * over the shared client and a fresh FeatureProvider.
     */
    @Provides
    fun provideFuelRepository(
        context: Context,
        okHttpClient: OkHttpClient,
        featureProvider: FeatureProvider,
    ): PaymentComponent {
        return DaggerPaymentComponent.builder()
            .setUrl("https://b2b.fuelretail.example/processing/api/v1/")
            .setFeatureProvider(featureProvider)
            .setOkHttpClient(okHttpClient)
            .setApplicationContext(context)
            .build()
    }

    /**
     * Follows the same !! rule as provideTokenService: a null from getCacheStore() fails the
     * PasswordRenewer injection.
     */
    @Provides
    fun provideCardRepository(authentication: ServiceComponents): PasswordRenewer {
        return authentication.getCacheStore()!!
    }

    /**
     * Each PaymentService injection builds a new PaymentComponent through provideFuelRepository
     * before calling getPaymentService().
     */
    @Provides
    fun providePaymentService(fuelRepository: PaymentComponent): PaymentService {
        return fuelRepository.getPaymentService()
    }

    @Provides
    fun provideLoyaltyRepository(b2bRepositoryComponent: AppComponent): ScreenResultProvider {
        return b2bRepositoryComponent.tokenStore()
    }

    @Provides
    fun provideCouponRepository(b2bRepositoryComponent: AppComponent): EnrollmentService {
        return b2bRepositoryComponent.authRepository()
    }

    @Provides
    fun provideReceiptRepository(b2bRepositoryComponent: AppComponent): CountryRepository {
        return b2bRepositoryComponent.consentRepository()
    }

    /**
     * Returns the single CountryListProvider object, so every injection shares one instance.
     */
    @Provides
    fun provideCountryProvider(): StringListProvider {
        return CountryListProvider
    }

    @Provides
    fun provideProfileRepository(factory: TermsProvider): TermsConditionsRefresher {
        return factory.acceptor()
    }

    @Provides
    fun provideTermsRepository(factory: TermsProvider): UserSessionSource {
        return factory.state()
    }

    /**
     * This is an unqualified Boolean binding, so any plain Boolean injected from this graph is the
     * DeveloperOptionsProvider's isEnabled() value, read at provision time.
     */
    @Provides
    fun provideFeatureFlag(factory: DeveloperOptionsProvider): Boolean {
        return factory.isEnabled()
    }

    @Provides
    fun provideSupportRepository(b2bRepositoryComponent: AppComponent): TransactionDetailsRepository {
        return b2bRepositoryComponent.imageLoader()
    }

    /**
     * The items getter is re-evaluated on each access, so callers see AppBuildConfig.COUNTRIES as
     * it is when read; no list is cached in this object.
     */
    private object CountryListProvider : StringListProvider {
        override val items: List<String>
            get() = AppBuildConfig.COUNTRIES.asList()
    }

}
