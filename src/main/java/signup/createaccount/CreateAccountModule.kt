/*
 * Hand-wired provider methods that build the create-account screen's dependencies: three use cases
 * over a RegistrationService, mapping and lookup helpers, a URL opener, a dialog controller and
 * the view-model factory that bundles them. Providers that take the fragment read its context and
 * fragment manager, so they must run only once the fragment is attached. The launcher from
 * provideActionDialogLauncher feeds provideActionDialogProvider, and the use cases and helpers
 * feed provideCreateAccountViewModelFactory.
 */
package signup.createaccount

import android.content.Intent
import app.dialog.ActionDialogLauncher
import app.locale.CurrentLanguageProvider
import app.locale.LocaleLanguageProvider
import app.signup.CreateAccountUseCase
import app.signup.FetchClientTermsUseCase
import app.signup.SendEmailCodeUseCase
import app.signup2.ActionCodeMapper
import app.signup2.ActionDialogController
import app.signup2.CountryCodeMapper
import app.signup2.TermsLookup
import browser.CustomTabsOpener
import browser.UrlOpener
import com.dorronex.business.signup.SignupDimenIds
import com.dorronex.business.signup.SignupDrawableIds
import com.dorronex.business.signup.ui.createaccount.CreateAccountFragment
import registration.api.RegistrationService

class CreateAccountModule {

    fun provideCreateAccountActionTextProvider(): ActionCodeMapper {
        return ActionCodeMapper()
    }

    /**
     * The same RegistrationService instance can back all three use cases, because each provider
     * only wraps the one it is given.
     */
    fun provideCreateAccountUseCase(
        signUpCompositeRepository: RegistrationService
    ): CreateAccountUseCase {
        return CreateAccountUseCase(signUpCompositeRepository)
    }

    fun provideCurrentLanguageProvider(): CurrentLanguageProvider {
        return LocaleLanguageProvider()
    }

    fun provideGetTermsAndConditionsUseCase(signUpCompositeRepository: RegistrationService): FetchClientTermsUseCase {
        return FetchClientTermsUseCase(signUpCompositeRepository)
    }

    fun provideSendEmailCodeUseCase(signUpCompositeRepository: RegistrationService): SendEmailCodeUseCase {
        return SendEmailCodeUseCase(signUpCompositeRepository)
    }

    fun provideTermsProvider(): TermsLookup {
        return TermsLookup()
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached. These flags
     * reuse an existing instance at the top of the task and clear any activities above it, rather
     * than stacking a new one.
     */
    fun provideDialogProvider(fragment: CreateAccountFragment): UrlOpener {
        return CustomTabsOpener(
            context = fragment.requireContext(),
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            toolbarColor = SignupDimenIds.toolbarColor,
            toolbarBackIcon = SignupDrawableIds.toolbarIcon,
            shouldHideUrlBar = false,
            shouldAllowShare = true
        )

    }

    fun provideActionDialogProvider(actionDialogLauncher: ActionDialogLauncher): ActionDialogController {
        return ActionDialogController(actionDialogLauncher)
    }

    fun provideCreateAccountViewModelFactory(
        createAccountUseCase: CreateAccountUseCase,
        getTermsAndConditionsUseCase: FetchClientTermsUseCase,
        sendEmailCodeUseCase: SendEmailCodeUseCase,
        createAccountActionTextProvider: ActionCodeMapper,
        currentLanguageProvider: CurrentLanguageProvider,
        countryLanguageMapper: CountryCodeMapper,
        termsProvider: TermsLookup,
        owner: CreateAccountFragment
    ): CreateAccountViewModelFactory {
        // owner is passed positionally after the named arguments, which matches the factory's
        // eighth parameter, and defaultArgs keeps its null default.
        return CreateAccountViewModelFactory(
            createAccountUseCase = createAccountUseCase,
            getTermsAndConditionsUseCase = getTermsAndConditionsUseCase,
            sendEmailCodeUseCase = sendEmailCodeUseCase,
            createAccountActionTextProvider = createAccountActionTextProvider,
            currentLanguageProvider = currentLanguageProvider,
            countryLanguageMapper = countryLanguageMapper,
            termsProvider = termsProvider,
            owner
        )
    }

    /**
     * parentFragmentManager throws IllegalStateException when the fragment is not associated with
     * a manager, so call this only after attachment.
     */
    fun provideActionDialogLauncher(fragment: CreateAccountFragment): ActionDialogLauncher {
        return ActionDialogLauncher(
            fragment.parentFragmentManager,
            fragment
        )
    }
}
