/*
 * Builds the terms-and-consent part of the graph. At its centre is one singleton TermsRepository
 * with its own authenticated HTTP client, and the consent use cases wrap it. The repository feeds
 * GetAcceptedConsentsUseCase, RevokeConsentUseCase and GetConsentInfoUseCase. The resulting use
 * cases go both to TncViewModel's map entry and to SapActivity's view model, so both screens read
 * and write through one repository. The enclosing component must bind Context, ServiceComponents
 * and TermsConditionsRefresher.
 */
package di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import app.auth6.AuthHeaderInterceptor
import app.di.providers2.TermsAndConditionsModule
import app.http2.HttpClientFactory
import app.network.client.ApiComponent
import app.terms2.TermsRepository
import app.termsconditions.TermsConditionsModule
import auth3.TokenStorage
import browser.CustomTabsOpener
import browser.UrlOpener
import com.dorronex.business.termsconditions.ui.SapActivity
import com.dorronex.business.termsconditions.ui.TermsConditionsViewModel
import com.dorronex.business.termsconditions.ui.TncViewModel
import config.ServiceComponents
import consent.domain.ConsentStateUseCase
import consent.domain.GetAcceptedConsentsUseCase
import consent.domain.GetConsentInfoUseCase
import consent.domain.MarketingConsentIdProvider
import consent.domain.RevokeConsentUseCase
import consent.domain.RevokeMarketingConsentUseCase
import consent.domain.SubmitConsentsUseCase
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap
import dagger.hilt.android.scopes.ActivityScoped
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dradenor.ScreenLauncher
import javax.inject.Singleton
import logout.LogOutInteractor
import okhttp3.OkHttpClient
import terms.TermsConditionsRefresher

/**
 * Area A09 in the app's graph: the terms client on the identity API (app/network/client ApiComponent, with
 * app/di/providers2 TermsAndConditionsModule), the consent use cases, the terms screen's view model (TncActivity,
 * hiltViewModel) and the security-and-privacy screen's injector (SapActivity over app/termsconditions
 * TermsConditionsModule) and the log-out interactor; the terms state and refresher come from app/di2 B2bModule.
 */
@Module(subcomponents = [TermsModule.SapActivitySubcomponent::class])
abstract class TermsModule {

    /**
     * Registers the SapActivity subcomponent's factory in the dagger.android injector map. Lookup
     * is by the activity's class, so only SapActivity is injected through this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SapActivity::class)
    abstract fun bindSapInjector(factory: SapActivitySubcomponent.Factory): AndroidInjector.Factory<*>

    companion object {
        // These two constants are passed together as ApiComponent.Configuration when the singleton
        // repository is built.
        private const val IDENTITY_URL = "https://id.fuelretail.example/"
        private const val CLIENT_ID = "YOUR_CLIENT_ID"

        // Unscoped, so each injection gets a new LogOutInteractor over whatever token provider
        // ServiceComponents returns at that time.
        @Provides
        fun provideLogOutInteractor(components: ServiceComponents): LogOutInteractor =
            LogOutInteractor(components.getTokenProvider())

        // Singleton, so the HTTP client and the terms client are created once. The same
        // OkHttpClient, built with an AuthHeaderInterceptor over this context's TokenStorage, goes
        // both to ApiComponent and to the repository provider.
        @Provides
        @Singleton
        fun provideTermsRepository(context: Context): TermsRepository {
            val client: OkHttpClient = HttpClientFactory(context).createClient(AuthHeaderInterceptor(TokenStorage.getInstance(context)))
            val termsClient = ApiComponent(ApiComponent.Configuration(CLIENT_ID, IDENTITY_URL), client).createRepository()
            return TermsAndConditionsModule().provideTermsAndConditionsRepository(termsClient, client)
        }

        @Provides
        fun provideMarketingConsentId(): MarketingConsentIdProvider =
            TermsAndConditionsModule().provideTermsAndConditionsIdProvider()

        // Uses the repository twice, once wrapped in GetAcceptedConsentsUseCase and once directly,
        // together with the marketing consent id.
        @Provides
        fun provideConsentState(repository: TermsRepository, id: MarketingConsentIdProvider): ConsentStateUseCase =
            ConsentStateUseCase(GetAcceptedConsentsUseCase(repository), repository, id)

        // Receives the terms refresher alongside the repository, so submitting consents has access
        // to both.
        @Provides
        fun provideSubmitConsents(repository: TermsRepository, refresher: TermsConditionsRefresher): SubmitConsentsUseCase =
            SubmitConsentsUseCase(repository, refresher)

        @Provides
        fun provideRevokeMarketingConsent(repository: TermsRepository, id: MarketingConsentIdProvider): RevokeMarketingConsentUseCase =
            RevokeMarketingConsentUseCase(RevokeConsentUseCase(repository), id)
    }

    /** The terms screen's browser tab, opened from its activity. */
    @Module
    object ActivityBindings {
        @Provides
        fun provideUrlOpener(activity: Activity): UrlOpener = CustomTabsOpener(activity)
    }

    @Module
    object ViewModels {
        /**
         * Each lookup of this map entry constructs a new TncViewModel with a fresh
         * GetConsentInfoUseCase. Hilt consults the entry only for classes also listed in Keys, so
         * the two must change together.
         */
        @Provides
        @IntoMap
        @HiltViewModelMap
        @ClassKey(TncViewModel::class)
        fun tnc(repository: TermsRepository, consentState: ConsentStateUseCase, submit: SubmitConsentsUseCase,
                revoke: RevokeMarketingConsentUseCase): ViewModel =
            TncViewModel(GetConsentInfoUseCase(repository), submit, consentState, revoke)
    }

    /** The keys of the view models above, which the activities' default factories check. */
    @Module
    object Keys {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @ClassKey(TncViewModel::class)
        fun tncKey(): Boolean = true
    }

    /**
     * The activity-scoped subcomponent whose factory the SapActivity injector map entry points at.
     * The SapActivity instance is bound by the factory's create call.
     */
    @ActivityScoped
    @Subcomponent(modules = [SapActivityModule::class])
    interface SapActivitySubcomponent : AndroidInjector<SapActivity> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SapActivity>
    }

    @Module
    object SapActivityModule {
        /**
         * One TermsConditionsModule is held by the object for every SapActivity injection. Both
         * providers below are unscoped, so each injection calls it again with the activity bound
         * by the injector factory.
         */
        private val module = TermsConditionsModule()

        @Provides
        fun provideViewModel(activity: SapActivity, consentState: ConsentStateUseCase, submit: SubmitConsentsUseCase,
                             revoke: RevokeMarketingConsentUseCase): TermsConditionsViewModel =
            module.createViewModelFactory(activity, consentState, submit, revoke)

        @Provides
        fun provideScreenLauncher(activity: SapActivity): ScreenLauncher = module.createNavigator(activity)
    }
}
