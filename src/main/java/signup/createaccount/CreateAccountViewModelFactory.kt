/*
 * Saved-state view-model factory that holds the create-account dependencies and passes them to
 * each CreateAccountViewModel it builds. The owner's saved-state registry backs the
 * SavedStateHandle that the base class creates. defaultArgs defaults to null, so that handle
 * starts with no initial values.
 */
package signup.createaccount

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.locale.CurrentLanguageProvider
import app.signup.CreateAccountUseCase
import app.signup.FetchClientTermsUseCase
import app.signup.SendEmailCodeUseCase
import app.signup2.ActionCodeMapper
import app.signup2.CountryCodeMapper
import app.signup2.CreateAccountViewModel
import app.signup2.TermsLookup

class CreateAccountViewModelFactory(
    private val createAccountUseCase: CreateAccountUseCase,
    private val getTermsAndConditionsUseCase: FetchClientTermsUseCase,
    private val sendEmailCodeUseCase: SendEmailCodeUseCase,
    private val createAccountActionTextProvider: ActionCodeMapper,
    private val currentLanguageProvider: CurrentLanguageProvider,
    private val countryLanguageMapper: CountryCodeMapper,
    private val termsProvider: TermsLookup,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Ignores key, modelClass and handle: every request yields a new CreateAccountViewModel with
     * the same injected instances, cast unchecked to T, and the saved state never reaches the view
     * model.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = CreateAccountViewModel(
        createAccountUseCase,
        getTermsAndConditionsUseCase,
        sendEmailCodeUseCase,
        createAccountActionTextProvider,
        currentLanguageProvider,
        countryLanguageMapper,
        termsProvider
    ) as T
}
