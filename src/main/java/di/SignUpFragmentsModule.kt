/*
 * Supplies one RegistrationService for the whole graph and a separate subcomponent for each of
 * SignUpActivity's four fragments. The service is assembled once from a signed identity client, a
 * plain HTTP client wrapped as a terms repository, and the enrollment service. Every use case
 * bound below wraps that same instance. Three of the fragment modules hand each fragment the
 * SignUpNavigator owned by its SignUpActivity through navigator(), which must run after the
 * fragment is attached. Fragment bindings are unscoped, so each injection point calls its module
 * again.
 */
package di

import android.content.Context
import app.di.network.SignUpModule
import app.di.signup.SignUpUseCaseModule
import app.di.signup.SmsConfirmFragmentInjector
import app.http2.HttpClientFactory
import app.network.client.ApiComponent
import app.signup.ConfirmInvitationUseCase
import app.signup.CreateAccountUseCase
import app.signup.EnrollUserUseCase
import app.signup.InitRegistrationUseCase
import app.signup.SendEmailCodeUseCase
import app.signup.SendSmsCodeUseCase
import app.signup.VerifyEmailCodeUseCase
import app.signup.VerifySmsCodeUseCase
import app.signup.nav.SignUpNavigator
import app.signup.sms.ActionResourceMapper
import app.signup2.ActionDialogController
import app.signup2.CountryCodeMapper
import browser.UrlOpener
import ckid.client.CkidClient
import ckid.client.CkidComponent
import com.dorronex.business.signup.ui.SignUpActivity
import com.dorronex.business.signup.ui.createaccount.CreateAccountFragment
import com.dorronex.business.signup.ui.finalizesignup.FinalizeSignUpFragment
import com.dorronex.business.signup.ui.initsignup.InitSignUpFragment
import com.dorronex.business.signup.ui.smsconfirm.SmsConfirmFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dialog.OneActionDialogLauncher
import enrollment.EnrollmentStore
import enrollment.PrivateKeySignatureProvider
import enrollment.SignUpGateway
import javax.inject.Singleton
import registration.api.EnrollmentService
import registration.api.RegistrationService
import signup.createaccount.CreateAccountModule
import signup.createaccount.CreateAccountViewModelFactory
import signup.navigation.FinalizeSignUpNavigatorFactory
import signup2.ActionMessageMapper

/**
 * Area A07's sign-up steps in the app's graph: the registration service (enrollment/SignUpGateway over the
 * registration client that ckid/client CkidClient builds, the enrollment service and the terms client) and the
 * injectors of SignUpActivity's four fragments, whose parts come from the area's plain modules. Each fragment
 * takes the navigator that its activity was given.
 */
@Module(subcomponents = [SignUpFragmentsModule.InitSignUpSubcomponent::class, SignUpFragmentsModule.SmsConfirmSubcomponent::class,
    SignUpFragmentsModule.CreateAccountSubcomponent::class, SignUpFragmentsModule.FinalizeSignUpSubcomponent::class])
abstract class SignUpFragmentsModule {

    /**
     * Each class key lets dagger-android build a new subcomponent for each injected fragment of
     * that type.
     */
    @Binds @IntoMap @ClassKey(InitSignUpFragment::class)
    abstract fun bindInitSignUp(factory: InitSignUpSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(SmsConfirmFragment::class)
    abstract fun bindSmsConfirm(factory: SmsConfirmSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(CreateAccountFragment::class)
    abstract fun bindCreateAccount(factory: CreateAccountSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(FinalizeSignUpFragment::class)
    abstract fun bindFinalizeSignUp(factory: FinalizeSignUpSubcomponent.Factory): AndroidInjector.Factory<*>

    companion object {
        // The identity endpoint and client id are shared by the signed client's configuration and
        // the terms repository's configuration.
        private const val IDENTITY_URL = "https://id.fuelretail.example/"
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val SCOPE = "openid offline_access"
        /** The settings (system properties, as "backend.url") that hold the request-signing key: its name and its Base64 PKCS#8 value. */
        const val SIGNING_KEY_NAME = "registration.signing.keyId"
        const val SIGNING_KEY = "registration.signing.key"

        // @Singleton: built on the first request and reused afterwards, so the signing properties
        // are read only at that moment and later changes to them are not seen.
        @Provides
        @Singleton
        fun provideRegistrationService(context: Context, enrollmentService: EnrollmentService): RegistrationService {
            // Device label passed to the identity client; it falls back to a fixed string if
            // Build.MODEL is null.
            val configuration = CkidComponent.Configuration(CLIENT_ID, IDENTITY_URL, SCOPE, android.os.Build.MODEL ?: "android")
            // The key name and the key are read from JVM system properties, using the two
            // constants above as property names.
            val signature = PrivateKeySignatureProvider(System.getProperty(SIGNING_KEY_NAME, ""), System.getProperty(SIGNING_KEY, ""))
            // The signed client that sends registration requests, built with the context the graph
            // supplies.
            val sender = CkidClient(configuration, context, signature).createClient()
            // A second, unsigned HTTP client, used only for the terms repository.
            val client = HttpClientFactory(context).createClient()
            val terms = ApiComponent(ApiComponent.Configuration(CLIENT_ID, IDENTITY_URL), client).createRepository()
            return SignUpGateway(enrollmentService, sender, terms)
        }

        // Casts the host activity. It throws IllegalStateException when the fragment is not
        // attached and ClassCastException when the host is another activity. The returned
        // coordinator is the activity's own, shared by every fragment that asks.
        fun navigator(fragment: androidx.fragment.app.Fragment): SignUpNavigator =
            (fragment.requireActivity() as SignUpActivity).fragmentsCoordinator
    }

    @Subcomponent(modules = [InitSignUpModule::class])
    interface InitSignUpSubcomponent : AndroidInjector<InitSignUpFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<InitSignUpFragment>
    }

    @Module
    object InitSignUpModule {
        /**
         * Written fully qualified because app.di.network.SignUpModule is imported under the same
         * simple name.
         */
        private val module = app.signup.di.SignUpModule()

        @Provides fun provideNavigator(fragment: InitSignUpFragment): SignUpNavigator = navigator(fragment)
        @Provides fun provideSendSms(service: RegistrationService): SendSmsCodeUseCase = module.provideSendSmsUseCase(service)
        @Provides fun provideConfirmInvitation(service: RegistrationService): ConfirmInvitationUseCase =
            module.provideConfirmInvitationUseCase(service)
        @Provides fun provideInitRegistration(service: RegistrationService): InitRegistrationUseCase =
            module.provideInitRegistrationUseCase(service)
        @Provides fun provideTexts(): ActionMessageMapper = module.provideInitSignUpActionTextProvider()
    }

    @Subcomponent(modules = [SmsConfirmModule::class])
    interface SmsConfirmSubcomponent : SmsConfirmFragmentInjector {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SmsConfirmFragment>
    }

    @Module
    object SmsConfirmModule {
        /**
         * This module builds its SendSmsCodeUseCase from a different module than InitSignUp does.
         * The two bindings live in sibling subcomponents, so they do not clash.
         */
        private val module = SignUpUseCaseModule()

        @Provides fun provideNavigator(fragment: SmsConfirmFragment): SignUpNavigator = navigator(fragment)
        @Provides fun provideSendSms(service: RegistrationService): SendSmsCodeUseCase = module.provideSendSmsCodeUseCase(service)
        @Provides fun provideVerifySms(service: RegistrationService): VerifySmsCodeUseCase = module.provideVerifySmsCodeUseCase(service)
        @Provides fun provideSendEmail(service: RegistrationService): SendEmailCodeUseCase = module.provideSendEmailCodeUseCase(service)
        @Provides fun provideVerifyEmail(service: RegistrationService): VerifyEmailCodeUseCase =
            module.provideVerifyEmailCodeUseCase(service)
        @Provides fun provideCreateAccount(service: RegistrationService): CreateAccountUseCase =
            module.provideCreateAccountUseCase(service)
        @Provides fun provideTexts(): ActionResourceMapper = module.provideSmsConfirmActionTextProvider()
    }

    @Subcomponent(modules = [CreateAccountFragmentModule::class])
    interface CreateAccountSubcomponent : AndroidInjector<CreateAccountFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<CreateAccountFragment>
    }

    @Module
    object CreateAccountFragmentModule {
        private val module = CreateAccountModule()

        @Provides fun provideNavigator(fragment: CreateAccountFragment): SignUpNavigator = navigator(fragment)
        /**
         * The dialog launcher is built from the fragment and wrapped by the provider in one step,
         * so the launcher has no binding of its own.
         */
        @Provides fun provideDialogs(fragment: CreateAccountFragment): ActionDialogController =
            module.provideActionDialogProvider(module.provideActionDialogLauncher(fragment))
        @Provides fun provideBrowser(fragment: CreateAccountFragment): UrlOpener = module.provideDialogProvider(fragment)
        /**
         * Builds every dependency of the view-model factory inline over the shared service instead
         * of through bindings. CountryCodeMapper calls requireContext, so injection must happen
         * after the fragment is attached.
         */
        @Provides fun provideFactory(service: RegistrationService, fragment: CreateAccountFragment): CreateAccountViewModelFactory =
            module.provideCreateAccountViewModelFactory(
                module.provideCreateAccountUseCase(service), module.provideGetTermsAndConditionsUseCase(service),
                module.provideSendEmailCodeUseCase(service), module.provideCreateAccountActionTextProvider(),
                module.provideCurrentLanguageProvider(), CountryCodeMapper(fragment.requireContext()),
                module.provideTermsProvider(), fragment
            )
    }

    @Subcomponent(modules = [FinalizeSignUpModule::class])
    interface FinalizeSignUpSubcomponent : AndroidInjector<FinalizeSignUpFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<FinalizeSignUpFragment>
    }

    @Module
    object FinalizeSignUpModule {
        /**
         * EnrollmentService and EnrollmentStore come from the parent graph rather than through the
         * RegistrationService.
         */
        @Provides fun provideEnrollUser(service: EnrollmentService, store: EnrollmentStore): EnrollUserUseCase =
            EnrollUserUseCase(service, store)
        /**
         * Each injection gets its dialog launcher from a new FinalizeSignUpNavigatorFactory.
         */
        @Provides fun provideDialogs(fragment: FinalizeSignUpFragment): OneActionDialogLauncher =
            FinalizeSignUpNavigatorFactory().createNavigator(fragment)
    }
}
