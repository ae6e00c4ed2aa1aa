/*
 * Builds and holds the app's object graph: a builder gathers three URLs, an Android Context and an
 * OkHttpClient, and the component turns them into repositories, services and Retrofit clients on
 * demand. Each object is made by one numbered case of SwitchingProvider, which fetches its own
 * dependencies through the component's other providers, so one request can walk a chain such as
 * ValidityStream to BlockedVersionApi to Retrofit to Converter.Factory to ObjectMapper. Almost
 * every provider is wrapped in DoubleCheck, so each object is built at most once per component and
 * then shared. The component's public methods each call get() on one of these providers.
 */
package app.di8;

import android.content.Context;

import app.di.BlockedVersionModule;
import app.di.CarWashModule;
import app.di.NetworkModule;
import app.di.ProvideApiFactory;
import app.di.ProvideClientFactory;
import app.di.ProvideEntityFactory;
import app.di.ProvideRepositoryFactory;
import app.di.ProvideRetrofitFactory;
import app.di.ProvideServiceFactory;
import app.di.ProvideServiceManagerFactory;
import app.di.ProvideSessionFactory;
import app.di.ProvideUseCaseFactory;
import app.di.StationsModule;

import app.di.network.AccountApiProvider;
import app.di.network.AccountRepositoryProvider;
import app.di.network.AlternateRetrofitProvider;
import app.di.network.BaseUrlProvider;
import app.di.network.CardDetailsModule;
import app.di.network.CartManagerProvider;
import app.di.network.CartRepositoryProvider;
import app.di.network.CompanyModule;
import app.di.network.CompanyRepositoryProvider;
import app.di.network.CompanyServiceProvider;
import app.di.network.ContactApiProvider;
import app.di.network.ContactRepositoryProvider;
import app.di.network.EnrollmentModule;
import app.di.network.IndoorTransactionDetailsModule;
import app.di.network.InvitationApiProvider;
import app.di.network.InvitationVerifierProvider;
import app.di.network.ProfileApiProvider;
import app.di.network.ProfileRepositoryProvider;
import app.di.network.ReceiptApiProvider;
import app.di.network.ReceiptRepositoryProvider;
import app.di.network.ReceiptServiceProvider;
import app.di.network.RetrofitModule;
import app.di.network.RetrofitProvider;
import app.di.network.SettingsApiProvider;
import app.di.network.SettingsRepositoryProvider;
import app.di.network.SignUpModule;
import app.di.network.StoryModule;
import app.di.network.UserModule;
import app.di.network.VehiclesModule;

import app.carwash.data.CarWashApi;
import app.carwash8.CarWashRepository;
import app.company2.CompanyDriverRepository;
import app.enrollment.remote.EnrollmentVerificationApi;
import app.transactiondetail.data.TransactionDetailsApi;
import app.transactiondetail.data.TransactionDetailsRepository;
import app.user.UserSource;
import app.user.repo.UserService;
import app.version.ValidityStream;
import business.card.CardDataApi;
import carddetails2.CardDetailsRepository;
import content.ContentRepository;
import content.CountryRepository;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import mapper.Mapper;
import payment.api.EnrollmentApi;
import provisioning.ProvisioningRepository;
import registration.api.EnrollmentService;
import retrofit2.Converter;
import retrofit2.Retrofit;
import stations.StationsFactory;
import stations.service.StationsService;
import transactionhistory.IndoorTransactionHistoryService;
import transactionhistory.OutdoorTransactionHistoryService;
import transactionhistory.TransactionHistoryRepository;
import user.terms.ScreenResultProvider;
import user.terms.ScreenResultProviderHolder;
import vehicle.VehicleApi;
import vehicle.VehicleRepository;
import version.api.BlockedVersionApi;

import network.di.ScreenResultHolderProvider;
import network.di.ScreenResultModule;
import network.di.ScreenResultProviderFactory;

import com.dorronex.business.company.remote.api.CompanyService;
import com.dorronex.business.signup.data.mapper.ConfirmInvitationErrorMapper;
import com.dorronex.business.signup.data.mapper.InvitationVerificationResponseMapper;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Has no state of its own; builder() is the only way this class hands out an AppComponent, and
 * separate builds yield separate graphs with separate cached objects.
 */
public final class AppComponent2 {
  /**
   * A new builder is returned on each call, so nothing set on one builder carries over to another.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Owns every provider of the graph. The modules and builder values are final and stored first.
   * The Provider fields are filled once by initialize() during construction and are not reassigned
   * afterwards.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Handed to every SwitchingProvider so that its get() can reach this component's fields at the
     * time it runs.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Read only by the Converter.Factory binding, and that one Converter.Factory feeds all three
     * Retrofit bindings, so they share a single ObjectMapper.
     */
    private Provider<ObjectMapper> objectMapperProvider;

    private Provider<Converter.Factory> converterFactoryProvider;

    /**
     * Retrofit built by NetworkModule against apiKeyUrl (case 2); BlockedVersionApi, CarWashApi
     * and OutdoorTransactionHistoryService are all built on it.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<BlockedVersionApi> blockedVersionApiProvider;

    private Provider<ValidityStream> validityStreamProvider;

    private Provider<CarWashApi> carWashApiProvider;

    private Provider<CarWashRepository> carWashRepositoryProvider;

    /**
     * StationsService gets apiKeyUrl and the raw OkHttpClient directly (case 9) rather than going
     * through any Retrofit binding.
     */
    private Provider<StationsService> stationsServiceProvider;

    /**
     * One StationsFactory, which also takes the Context, is shared by both CountryRepository and
     * ContentRepository.
     */
    private Provider<StationsFactory> serviceManagerProvider;

    private Provider<CountryRepository> countryRepositoryProvider;

    private Provider<ContentRepository> contentRepositoryProvider;

    /**
     * Second Retrofit, built by RetrofitModule against authUrl (case 13); UserService,
     * EnrollmentVerificationApi, CompanyService, CardDataApi, EnrollmentApi and VehicleApi are all
     * built on this one.
     */
    private Provider<Retrofit> apiRetrofitProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<UserSource> userSourceProvider;

    private Provider<EnrollmentVerificationApi> enrollmentVerificationApiProvider;

    private Provider<ProvisioningRepository> provisioningRepositoryProvider;

    private Provider<CompanyService> companyServiceProvider;

    private Provider<CompanyDriverRepository> companyDriverRepositoryProvider;

    private Provider<CardDataApi> cardDataApiProvider;

    private Provider<CardDetailsRepository> cardDetailsRepositoryProvider;

    private Provider<EnrollmentApi> enrollmentApiProvider;

    /**
     * This mapper and the next use SingleCheck instead of DoubleCheck: the instance is cached
     * after the first get(), but without locking, so concurrent first calls may each construct
     * one.
     */
    private Provider<InvitationVerificationResponseMapper> invitationVerificationResponseMapperProvider;

    private Provider<ConfirmInvitationErrorMapper> confirmInvitationErrorMapperProvider;

    private Provider<EnrollmentService> enrollmentServiceProvider;

    private Provider<OutdoorTransactionHistoryService> outdoorTransactionHistoryServiceProvider;

    /**
     * Base URL for the third Retrofit; unlike the other URLs it is not passed to the builder but
     * comes from StoryModule (case 28), and it is cached like any other binding.
     */
    private Provider<String> transactionHistoryUrlProvider;

    /**
     * Third Retrofit (case 27), built on the URL above; IndoorTransactionHistoryService and
     * TransactionDetailsApi both use it.
     */
    private Provider<Retrofit> transactionHistoryRetrofitProvider;

    private Provider<IndoorTransactionHistoryService> indoorTransactionHistoryServiceProvider;

    private Provider<TransactionHistoryRepository> transactionHistoryRepositoryProvider;

    private Provider<TransactionDetailsApi> transactionDetailsApiProvider;

    private Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider;

    private Provider<VehicleApi> vehicleApiProvider;

    private Provider<VehicleRepository> vehicleRepositoryProvider;

    /**
     * ScreenResultProviderHolder (case 34) is the only binding that reads baseUrl.
     */
    private Provider<ScreenResultProviderHolder> screenResultProviderHolderProvider;

    private Provider<ScreenResultProvider> screenResultProviderProvider;

    /**
     * Modules and builder values are kept so SwitchingProvider can pass them to the factory
     * methods at get() time; the private constructor is called only from build(), which creates a
     * fresh instance of each module.
     */
    private final BlockedVersionModule blockedVersionModule;

    private final NetworkModule networkModule;

    /**
     * The single OkHttpClient from the builder backs all three Retrofit instances, StationsService
     * and ScreenResultProviderHolder.
     */
    private final OkHttpClient httpClient;

    private final JsonModule jsonModule;

    /**
     * Base URL for the case-2 Retrofit and also passed to StationsService.
     */
    private final String apiKeyUrl;

    private final CarWashModule carWashModule;

    private final StationsModule stationsModule;

    /**
     * Only the StationsFactory binding (case 8) takes the Context.
     */
    private final Context context;

    private final UserModule userModule;

    private final RetrofitModule retrofitModule;

    /**
     * Read only by the case-13 Retrofit.
     */
    private final String authUrl;

    private final EnrollmentModule enrollmentModule;

    private final CompanyModule companyModule;

    private final CardDetailsModule cardDetailsModule;

    private final SignUpModule signUpModule;

    private final StoryModule storyModule;

    private final IndoorTransactionDetailsModule indoorTransactionDetailsModule;

    private final VehiclesModule vehiclesModule;

    private final ScreenResultModule screenResultModule;

    private final String baseUrl;

    /**
     * Fields are stored before initialize() runs. The providers read them later, at get() time, so
     * no object of the graph is created during construction.
     */
    private AppComponentImpl(JsonModule jsonModule, ScreenResultModule screenResultModule, NetworkModule networkModule, BlockedVersionModule blockedVersionModule, CarWashModule carWashModule, StationsModule stationsModule, RetrofitModule retrofitModule, EnrollmentModule enrollmentModule, UserModule userModule, CompanyModule companyModule, CardDetailsModule cardDetailsModule, SignUpModule signUpModule, StoryModule storyModule, IndoorTransactionDetailsModule indoorTransactionDetailsModule, VehiclesModule vehiclesModule, String baseUrl, String authUrl, String apiKeyUrl, Context context, OkHttpClient httpClient) {
      this.blockedVersionModule = blockedVersionModule;
      this.networkModule = networkModule;
      this.httpClient = httpClient;
      this.jsonModule = jsonModule;
      this.apiKeyUrl = apiKeyUrl;
      this.carWashModule = carWashModule;
      this.stationsModule = stationsModule;
      this.context = context;
      this.userModule = userModule;
      this.retrofitModule = retrofitModule;
      this.authUrl = authUrl;
      this.enrollmentModule = enrollmentModule;
      this.companyModule = companyModule;
      this.cardDetailsModule = cardDetailsModule;
      this.signUpModule = signUpModule;
      this.storyModule = storyModule;
      this.indoorTransactionDetailsModule = indoorTransactionDetailsModule;
      this.vehiclesModule = vehiclesModule;
      this.screenResultModule = screenResultModule;
      this.baseUrl = baseUrl;
      initialize(jsonModule, screenResultModule, networkModule, blockedVersionModule, carWashModule, stationsModule, retrofitModule, enrollmentModule, userModule, companyModule, cardDetailsModule, signUpModule, storyModule, indoorTransactionDetailsModule, vehiclesModule, baseUrl, authUrl, apiKeyUrl, context, httpClient);
    }

    /**
     * Static accessors through which SwitchingProvider reads this component's fields. The Provider
     * ones return the raw type, so every call site in SwitchingProvider casts the result of get()
     * to the type it needs.
     */
    static Provider getConverterFactoryProvider(AppComponentImpl component) {
      return component.converterFactoryProvider;
    }

    static EnrollmentModule getEnrollmentModule(AppComponentImpl component) {
      return component.enrollmentModule;
    }

    static Provider getEnrollmentVerificationApiProvider(AppComponentImpl component) {
      return component.enrollmentVerificationApiProvider;
    }

    static IndoorTransactionDetailsModule getIndoorTransactionDetailsModule(AppComponentImpl component) {
      return component.indoorTransactionDetailsModule;
    }

    static Provider getTransactionDetailsApiProvider(AppComponentImpl component) {
      return component.transactionDetailsApiProvider;
    }

    static Provider getIndoorTransactionHistoryServiceProvider(AppComponentImpl component) {
      return component.indoorTransactionHistoryServiceProvider;
    }

    static JsonModule getJsonModule(AppComponentImpl component) {
      return component.jsonModule;
    }

    static NetworkModule getNetworkModule(AppComponentImpl component) {
      return component.networkModule;
    }

    static RetrofitModule getRetrofitModule(AppComponentImpl component) {
      return component.retrofitModule;
    }

    static Provider getObjectMapperProvider(AppComponentImpl component) {
      return component.objectMapperProvider;
    }

    static OkHttpClient getHttpClient(AppComponentImpl component) {
      return component.httpClient;
    }

    static Provider getOutdoorTransactionHistoryServiceProvider(AppComponentImpl component) {
      return component.outdoorTransactionHistoryServiceProvider;
    }

    static Provider getTransactionHistoryUrlProvider(AppComponentImpl component) {
      return component.transactionHistoryUrlProvider;
    }

    static Provider getRetrofitProvider(AppComponentImpl component) {
      return component.retrofitProvider;
    }

    static Provider getApiRetrofitProvider(AppComponentImpl component) {
      return component.apiRetrofitProvider;
    }

    static Provider getTransactionHistoryRetrofitProvider(AppComponentImpl component) {
      return component.transactionHistoryRetrofitProvider;
    }

    static Provider getScreenResultProviderHolderProvider(AppComponentImpl component) {
      return component.screenResultProviderHolderProvider;
    }

    static SignUpModule getSignUpModule(AppComponentImpl component) {
      return component.signUpModule;
    }

    static Provider getEnrollmentApiProvider(AppComponentImpl component) {
      return component.enrollmentApiProvider;
    }

    static Provider getServiceManagerProvider(AppComponentImpl component) {
      return component.serviceManagerProvider;
    }

    static StationsModule getStationsModule(AppComponentImpl component) {
      return component.stationsModule;
    }

    static Provider getStationsServiceProvider(AppComponentImpl component) {
      return component.stationsServiceProvider;
    }

    static StoryModule getStoryModule(AppComponentImpl component) {
      return component.storyModule;
    }

    static UserModule getUserModule(AppComponentImpl component) {
      return component.userModule;
    }

    static Provider getUserServiceProvider(AppComponentImpl component) {
      return component.userServiceProvider;
    }

    static VehiclesModule getVehiclesModule(AppComponentImpl component) {
      return component.vehiclesModule;
    }

    static Provider getVehicleApiProvider(AppComponentImpl component) {
      return component.vehicleApiProvider;
    }

    static BlockedVersionModule getBlockedVersionModule(AppComponentImpl component) {
      return component.blockedVersionModule;
    }

    static Provider getBlockedVersionApiProvider(AppComponentImpl component) {
      return component.blockedVersionApiProvider;
    }

    /**
     * Wraps one SwitchingProvider per binding, keyed by the id that selects its case. Assignment
     * order does not affect correctness: a SwitchingProvider looks up the providers it depends on
     * only when get() is called, and by then every field here is set. Because DoubleCheck caches
     * with locking, five calls to locationProvider() build ValidityStream, BlockedVersionApi, the
     * case-2 Retrofit, the Converter.Factory and the ObjectMapper once each, all during the first
     * call.
     */
    private void initialize(JsonModule jsonModule, ScreenResultModule screenResultModule, NetworkModule networkModule, BlockedVersionModule blockedVersionModule, CarWashModule carWashModule, StationsModule stationsModule, RetrofitModule retrofitModule, EnrollmentModule enrollmentModule, UserModule userModule, CompanyModule companyModule, CardDetailsModule cardDetailsModule, SignUpModule signUpModule, StoryModule storyModule, IndoorTransactionDetailsModule indoorTransactionDetailsModule, VehiclesModule vehiclesModule, String baseUrl, String authUrl, String apiKeyUrl, Context context, OkHttpClient httpClient) {
      this.objectMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 4));
      this.converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 3));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 2));
      this.blockedVersionApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 1));
      this.validityStreamProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 0));
      this.carWashApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 6));
      this.carWashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 5));
      this.stationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 9));
      this.serviceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 8));
      this.countryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 7));
      this.contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 10));
      this.apiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 13));
      this.userServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 12));
      this.userSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 11));
      this.enrollmentVerificationApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 15));
      this.provisioningRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 14));
      this.companyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 17));
      this.companyDriverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 16));
      this.cardDataApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 19));
      this.cardDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 18));
      this.enrollmentApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 21));
      this.invitationVerificationResponseMapperProvider = SingleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 22));
      this.confirmInvitationErrorMapperProvider = SingleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 23));
      this.enrollmentServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 20));
      this.outdoorTransactionHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 25));
      // Cached like the others, so case 28 runs at most once even though only case 27 reads it.
      this.transactionHistoryUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 28));
      this.transactionHistoryRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 27));
      this.indoorTransactionHistoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 26));
      this.transactionHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 24));
      this.transactionDetailsApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 30));
      this.transactionDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 29));
      this.vehicleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 32));
      this.vehicleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 31));
      this.screenResultProviderHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 34));
      this.screenResultProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this.appComponentImpl, 33));
    }

    static String getBaseUrl(AppComponentImpl component) {
      return component.baseUrl;
    }

    static String getApiKeyUrl(AppComponentImpl component) {
      return component.apiKeyUrl;
    }

    static String getAuthUrl(AppComponentImpl component) {
      return component.authUrl;
    }

    static CarWashModule getCarWashModule(AppComponentImpl component) {
      return component.carWashModule;
    }

    static Provider getCarWashApiProvider(AppComponentImpl component) {
      return component.carWashApiProvider;
    }

    static CardDetailsModule getCardDetailsModule(AppComponentImpl component) {
      return component.cardDetailsModule;
    }

    static Provider getCardDataApiProvider(AppComponentImpl component) {
      return component.cardDataApiProvider;
    }

    static ScreenResultModule getScreenResultModule(AppComponentImpl component) {
      return component.screenResultModule;
    }

    static CompanyModule getCompanyModule(AppComponentImpl component) {
      return component.companyModule;
    }

    static Provider getCompanyServiceProvider(AppComponentImpl component) {
      return component.companyServiceProvider;
    }

    static Provider getConfirmInvitationErrorMapperProvider(AppComponentImpl component) {
      return component.confirmInvitationErrorMapperProvider;
    }

    static Provider getInvitationVerificationResponseMapperProvider(AppComponentImpl component) {
      return component.invitationVerificationResponseMapperProvider;
    }

    static Context getContext(AppComponentImpl component) {
      return component.context;
    }

    /**
     * The first call builds EnrollmentService from EnrollmentApi on the authUrl Retrofit plus the
     * two SingleCheck mappers (cases 20 to 23); later calls return the cached instance.
     */
    @Override
    public EnrollmentService authRepository() {
      return this.enrollmentServiceProvider.get();
    }

    /**
     * The first call runs case 33 and then case 34, so the ScreenResultProviderHolder is created
     * from the OkHttpClient and baseUrl before the provider that depends on it.
     */
    @Override
    public ScreenResultProvider tokenStore() {
      return this.screenResultProviderProvider.get();
    }

    /**
     * UserSource comes from case 11, built from the UserService of case 12 on the authUrl
     * Retrofit.
     */
    @Override
    public UserSource analyticsTracker() {
      return this.userSourceProvider.get();
    }

    /**
     * CountryRepository and the ContentRepository returned by logger() are built from the same
     * cached StationsFactory, so whichever is requested first also creates the StationsService and
     * StationsFactory for the other.
     */
    @Override
    public CountryRepository consentRepository() {
      return this.countryRepositoryProvider.get();
    }

    /**
     * The first call builds both history services: the outdoor one on the apiKeyUrl Retrofit
     * (cases 25 and 2) and the indoor one on the StoryModule-URL Retrofit (cases 26 to 28).
     */
    @Override
    public TransactionHistoryRepository configService() {
      return this.transactionHistoryRepositoryProvider.get();
    }

    @Override
    public ContentRepository logger() {
      return this.contentRepositoryProvider.get();
    }

    /**
     * This is the longest chain here. Requests run through cases 0, 1, 2, 3 and 4 in that order,
     * so the ObjectMapper is the first object actually finished and ValidityStream the last.
     */
    @Override
    public ValidityStream locationProvider() {
      return this.validityStreamProvider.get();
    }

    /**
     * CardDetailsRepository is built from CardDataApi on the authUrl Retrofit (cases 18 and 19).
     */
    @Override
    public CardDetailsRepository storageProvider() {
      return this.cardDetailsRepositoryProvider.get();
    }

    /**
     * CarWashRepository is built from CarWashApi on the apiKeyUrl Retrofit (cases 5 and 6).
     */
    @Override
    public CarWashRepository cryptoProvider() {
      return this.carWashRepositoryProvider.get();
    }

    /**
     * TransactionDetailsRepository is built from TransactionDetailsApi, which shares the
     * StoryModule-URL Retrofit with the indoor history service (cases 29, 30 and 27).
     */
    @Override
    public TransactionDetailsRepository imageLoader() {
      return this.transactionDetailsRepositoryProvider.get();
    }

    /**
     * Returns the ProvisioningRepository built from EnrollmentVerificationApi on the authUrl
     * Retrofit (cases 14 and 15), not the component's OkHttpClient.
     */
    @Override
    public ProvisioningRepository httpClient() {
      return this.provisioningRepositoryProvider.get();
    }

    /**
     * Built from CompanyService on the authUrl Retrofit (cases 16 and 17).
     */
    @Override
    public CompanyDriverRepository companyDriverRepository() {
      return this.companyDriverRepositoryProvider.get();
    }

    /**
     * VehicleRepository is built from VehicleApi on the authUrl Retrofit (cases 31 and 32).
     */
    @Override
    public VehicleRepository featureFlags() {
      return this.vehicleRepositoryProvider.get();
    }
  }

  /**
   * One class serves all 35 bindings. The id fixed at construction picks the case in get(), and
   * the component reference lets each case pull its dependencies through the cached providers, so
   * shared objects such as the Retrofit instances are reused rather than rebuilt.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final AppComponentImpl component;

    private final int id;

    SwitchingProvider(AppComponentImpl component, int id) {
      this.component = component;
      this.id = id;
    }

    /**
     * Does no caching itself; caching comes from the DoubleCheck or SingleCheck wrapper around it.
     * Each case calls get() on the providers it needs, which can recurse into other cases. For
     * example, case 24 on a fresh component runs 25, 2, 3 and 4, then 26, 27 and 28, and case 27
     * reuses the Converter.Factory instead of rebuilding it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The (T) casts are unchecked and hold only because initialize() pairs each id with a field
      // of the matching type. Pairing an id with the wrong field would surface as a
      // ClassCastException where the caller uses the value, not at this cast.
      switch (id) {
        case 0: // ValidityStream
        return (T)ProvideClientFactory.provideClient(AppComponentImpl.getBlockedVersionModule(component), (BlockedVersionApi) AppComponentImpl.getBlockedVersionApiProvider(component).get());

        case 1: // BlockedVersionApi
        return (T)ProvideApiFactory.provideApi(AppComponentImpl.getBlockedVersionModule(component), (Retrofit) AppComponentImpl.getRetrofitProvider(component).get());

        // This Retrofit uses apiKeyUrl; cases 13 and 27 build two more from the same OkHttpClient
        // and Converter.Factory but with other base URLs.
        case 2: // Retrofit
        return (T)ProvideRetrofitFactory.provideRetrofit(AppComponentImpl.getNetworkModule(component), AppComponentImpl.getHttpClient(component), (Converter.Factory) AppComponentImpl.getConverterFactoryProvider(component).get(), AppComponentImpl.getApiKeyUrl(component));

        case 3: // Converter.Factory
        return (T)ConverterFactoryProvider.provideConverterFactory(AppComponentImpl.getJsonModule(component), (ObjectMapper) AppComponentImpl.getObjectMapperProvider(component).get());

        case 4: // ObjectMapper
        return (T)ObjectMapperProvider.provideObjectMapper(AppComponentImpl.getJsonModule(component));

        case 5: // CarWashRepository
        return (T)ProvideEntityFactory.provideEntity(AppComponentImpl.getCarWashModule(component), (CarWashApi) AppComponentImpl.getCarWashApiProvider(component).get());

        case 6: // CarWashApi
        return (T)ProvideServiceFactory.provideService(AppComponentImpl.getCarWashModule(component), (Retrofit) AppComponentImpl.getRetrofitProvider(component).get());

        case 7: // CountryRepository
        return (T)ProvideUseCaseFactory.provideUseCase(AppComponentImpl.getStationsModule(component), (StationsFactory) AppComponentImpl.getServiceManagerProvider(component).get());

        case 8: // ServiceManager
        return (T)ProvideServiceManagerFactory.provideServiceManager(AppComponentImpl.getStationsModule(component), (StationsService) AppComponentImpl.getStationsServiceProvider(component).get(), AppComponentImpl.getContext(component));

        case 9: // StationsService
        return (T)ProvideSessionFactory.provideSession(AppComponentImpl.getStationsModule(component), AppComponentImpl.getApiKeyUrl(component), AppComponentImpl.getHttpClient(component));

        case 10: // ContentRepository
        return (T)ProvideRepositoryFactory.provideRepository(AppComponentImpl.getStationsModule(component), (StationsFactory) AppComponentImpl.getServiceManagerProvider(component).get());

        case 11: // UserSource
        return (T)SettingsRepositoryProvider.provideSettingsRepository(AppComponentImpl.getUserModule(component), (UserService) AppComponentImpl.getUserServiceProvider(component).get());

        case 12: // UserService
        return (T)SettingsApiProvider.provideSettingsApi(AppComponentImpl.getUserModule(component), (Retrofit) AppComponentImpl.getApiRetrofitProvider(component).get());

        case 13: // Retrofit
        return (T)RetrofitProvider.provideRetrofit(AppComponentImpl.getRetrofitModule(component), AppComponentImpl.getHttpClient(component), (Converter.Factory) AppComponentImpl.getConverterFactoryProvider(component).get(), AppComponentImpl.getAuthUrl(component));

        case 14: // ProvisioningRepository
        return (T)ContactRepositoryProvider.provideContactRepository(AppComponentImpl.getEnrollmentModule(component), (EnrollmentVerificationApi) AppComponentImpl.getEnrollmentVerificationApiProvider(component).get());

        case 15: // EnrollmentVerificationApi
        return (T)ContactApiProvider.provideContactApi(AppComponentImpl.getEnrollmentModule(component), (Retrofit) AppComponentImpl.getApiRetrofitProvider(component).get());

        case 16: // CompanyDriverRepository
        return (T)CompanyRepositoryProvider.provideCompanyRepository(AppComponentImpl.getCompanyModule(component), (CompanyService) AppComponentImpl.getCompanyServiceProvider(component).get());

        case 17: // CompanyService
        return (T)CompanyServiceProvider.provideCompanyService(AppComponentImpl.getCompanyModule(component), (Retrofit) AppComponentImpl.getApiRetrofitProvider(component).get());

        case 18: // CardDetailsRepository
        return (T)ProfileRepositoryProvider.provideProfileRepository(AppComponentImpl.getCardDetailsModule(component), (CardDataApi) AppComponentImpl.getCardDataApiProvider(component).get());

        case 19: // CardDataApi
        return (T)ProfileApiProvider.provideProfileApi(AppComponentImpl.getCardDetailsModule(component), (Retrofit) AppComponentImpl.getApiRetrofitProvider(component).get());

        case 20: // EnrollmentService
        return (T)InvitationVerifierProvider.provideInvitationVerifier(AppComponentImpl.getSignUpModule(component), (EnrollmentApi) AppComponentImpl.getEnrollmentApiProvider(component).get(), (Mapper) AppComponentImpl.getInvitationVerificationResponseMapperProvider(component).get(), (Mapper) AppComponentImpl.getConfirmInvitationErrorMapperProvider(component).get());

        case 21: // EnrollmentApi
        return (T)InvitationApiProvider.provideInvitationApi(AppComponentImpl.getSignUpModule(component), (Retrofit) AppComponentImpl.getApiRetrofitProvider(component).get());

        case 22: // InvitationVerificationResponseMapper
        // Neither mapper has dependencies, so both are constructed directly.
        return (T)new InvitationVerificationResponseMapper();

        case 23: // ConfirmInvitationErrorMapper
        return (T)new ConfirmInvitationErrorMapper();

        case 24: // TransactionHistoryRepository
        return (T)ReceiptRepositoryProvider.provideReceiptRepository(AppComponentImpl.getStoryModule(component), (OutdoorTransactionHistoryService) AppComponentImpl.getOutdoorTransactionHistoryServiceProvider(component).get(), (IndoorTransactionHistoryService) AppComponentImpl.getIndoorTransactionHistoryServiceProvider(component).get());

        case 25: // OutdoorTransactionHistoryService
        return (T)ReceiptServiceProvider.provideReceiptService(AppComponentImpl.getStoryModule(component), (Retrofit) AppComponentImpl.getRetrofitProvider(component).get());

        case 26: // IndoorTransactionHistoryService
        return (T)ReceiptApiProvider.provideReceiptApi(AppComponentImpl.getStoryModule(component), (Retrofit) AppComponentImpl.getTransactionHistoryRetrofitProvider(component).get());

        case 27: // Retrofit
        return (T)AlternateRetrofitProvider.provideAlternateRetrofit(AppComponentImpl.getStoryModule(component), AppComponentImpl.getHttpClient(component), (Converter.Factory) AppComponentImpl.getConverterFactoryProvider(component).get(), (String) AppComponentImpl.getTransactionHistoryUrlProvider(component).get());

        case 28: // String
        return (T)BaseUrlProvider.provideBaseUrl(AppComponentImpl.getStoryModule(component));

        case 29: // TransactionDetailsRepository
        return (T)CartManagerProvider.provideCartManager(AppComponentImpl.getIndoorTransactionDetailsModule(component), (TransactionDetailsApi) AppComponentImpl.getTransactionDetailsApiProvider(component).get());

        case 30: // TransactionDetailsApi
        return (T)CartRepositoryProvider.provideCartRepository(AppComponentImpl.getIndoorTransactionDetailsModule(component), (Retrofit) AppComponentImpl.getTransactionHistoryRetrofitProvider(component).get());

        case 31: // VehicleRepository
        return (T)AccountRepositoryProvider.provideAccountRepository(AppComponentImpl.getVehiclesModule(component), (VehicleApi) AppComponentImpl.getVehicleApiProvider(component).get());

        case 32: // VehicleApi
        return (T)AccountApiProvider.provideAccountApi(AppComponentImpl.getVehiclesModule(component), (Retrofit) AppComponentImpl.getApiRetrofitProvider(component).get());

        case 33: // ScreenResultProvider
        return (T)ScreenResultProviderFactory.provideResultProvider(AppComponentImpl.getScreenResultModule(component), (ScreenResultProviderHolder) AppComponentImpl.getScreenResultProviderHolderProvider(component).get());

        case 34: // ScreenResultProviderHolder
        return (T)ScreenResultHolderProvider.provideResultHolder(AppComponentImpl.getScreenResultModule(component), AppComponentImpl.getHttpClient(component), AppComponentImpl.getBaseUrl(component));

        // initialize() only creates ids 0 to 34, so this is reached only when an id is assigned
        // there without a matching case.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Collects the five values the graph cannot create itself; modules cannot be set from outside
   * and are created inside build().
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private String baseUrl;

    private String authUrl;

    private String apiKeyUrl;

    private Context context;

    private OkHttpClient httpClient;

    @Override
    public AppComponentBuilder setClient(OkHttpClient httpClient) {
      // Each setter stores its value through Preconditions.checkNotNull and returns this for
      // chaining. Calling a setter again replaces the earlier value.
      this.httpClient = Preconditions.checkNotNull(httpClient);
      return this;
    }

    @Override
    public AppComponentBuilder setBaseUrl(String string) {
      this.baseUrl = Preconditions.checkNotNull(string);
      return this;
    }

    @Override
    public AppComponentBuilder setAuthUrl(String string) {
      this.authUrl = Preconditions.checkNotNull(string);
      return this;
    }

    @Override
    public AppComponentBuilder setApiKeyUrl(String string) {
      this.apiKeyUrl = Preconditions.checkNotNull(string);
      return this;
    }

    @Override
    public AppComponentBuilder setContext(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each check throws if its value was never set, so no component exists with a missing URL,
      // Context or client. The setters already reject null, so these checks catch only setters
      // that were never called.
      Preconditions.checkBuilderRequirement(this.baseUrl, String.class);
      Preconditions.checkBuilderRequirement(this.authUrl, String.class);
      Preconditions.checkBuilderRequirement(this.apiKeyUrl, String.class);
      Preconditions.checkBuilderRequirement(this.context, Context.class);
      Preconditions.checkBuilderRequirement(this.httpClient, OkHttpClient.class);
      // Every build() creates new modules and a new component, so two builds share nothing except
      // the values passed in.
      AppComponent result = new AppComponentImpl(new JsonModule(), new ScreenResultModule(), new NetworkModule(), new BlockedVersionModule(), new CarWashModule(), new StationsModule(), new RetrofitModule(), new EnrollmentModule(), new UserModule(), new CompanyModule(), new CardDetailsModule(), new SignUpModule(), new StoryModule(), new IndoorTransactionDetailsModule(), new VehiclesModule(), this.baseUrl, this.authUrl, this.apiKeyUrl, this.context, this.httpClient);
      return result;
    }
  }
}
