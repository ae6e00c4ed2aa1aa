/*
 * Drives an account sign-up screen by holding one immutable ScreenState in LiveData and replacing
 * it with a copy whenever input or a use-case result arrives. startRegistration must run first: it
 * creates the state and starts the terms fetch, and until then every copy-based update yields
 * null. The terms observer stores the loaded ClientTerms, which the URL getters and the submit
 * path later search by the code of the stored country. submitAccount and sendEmailCode hand inner
 * observers to their use cases, and those observers turn each emission or error into new state,
 * with errorMessage as the text to show. onCleared disposes all three use cases.
 */
package app.signup2

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.locale.CurrentLanguageProvider
import logging.Logger
import app.observer.BaseObserver
import app.signup.CreateAccountUseCase
import app.signup.FetchClientTermsUseCase
import app.signup.SendEmailCodeUseCase
import com.dorronex.business.signup.SignupResIds
import com.dorronex.registration.tc.core.models.ClientTerms
import enrollment.validation.ClientGarlaFen
import enrollment.validation.CreateAccountInput
import enrollment.validation.CreateAccountModel
import enrollment.validation.CreateAccountResult
import enrollment.validation.SendEmailCodeModel
import enrollment.validation.VerificationState
import enrollment.validation.Validator

/**
 * The three use cases report back only through the inner observer classes, while the mappers and
 * lookups turn country names, language, terms and results into codes, ids and string resources.
 */
class CreateAccountViewModel(
    private val createAccountUseCase: CreateAccountUseCase,
    private val getTermsAndConditionsUseCase: FetchClientTermsUseCase,
    private val sendEmailCodeUseCase: SendEmailCodeUseCase,
    private val createAccountActionTextProvider: ActionCodeMapper,
    private val languageProvider: CurrentLanguageProvider,
    private val countryLanguageMapper: CountryCodeMapper,
    private val termsProvider: TermsLookup
) : ViewModel() {

    companion object

    private val screenStateLiveData = MutableLiveData<ScreenState>()
    /**
     * Read-only view of the state, which stays null until startRegistration assigns the first
     * ScreenState.
     */
    val screenState: LiveData<ScreenState> by lazy { screenStateLiveData }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onCleared() {
        // Releases the three use cases when the ViewModel is cleared, and the public override lets
        // tests call it directly.
        super.onCleared()
        createAccountUseCase.dispose()
        getTermsAndConditionsUseCase.dispose()
        sendEmailCodeUseCase.dispose()
    }

    /**
     * Collects the ids of the accepted terms, looked up for the stored country in the loaded
     * terms. A missing findCkidTerms or findMpb2bTerms entry becomes an empty string and stays in
     * the list. The marketing id is null unless consent was checked. Example: consent is unchecked
     * and both other terms are found, which gives [ckidId, mpbId, null]; buildFormFields then
     * filters this down to two ids.
     */
    private fun buildAcceptedTermsIds(marketingConsentChecked: Boolean): List<String?> {
        val countryCode = countryLanguageMapper.toCountryCode(screenState.value?.country)
        return listOf(
            termsProvider.findCkidTerms(
                countryCode,
                screenState.value?.clientTerms
            )
                ?.id ?: "",
            termsProvider.findMpb2bTerms(
                countryCode,
                screenState.value?.clientTerms
            )?.id ?: "",
            // The marketing terms are looked up either way but only sent when consent was given
            termsProvider.findMarketingConsentB2bTerms(
                countryCode,
                screenState.value?.clientTerms
            )?.id.takeIf { marketingConsentChecked }
        )
    }

    /**
     * Wraps each value in a CreateAccountInput paired with a validator, turning null text into an
     * empty string. A new set is built for each submit.
     */
    private fun buildFormFields(
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        countryName: String?,
        marketingConsentChecked: Boolean
    ): MutableSet<CreateAccountInput<*>> {
        val formFields = mutableSetOf<CreateAccountInput<*>>()
        formFields.add(CreateAccountInput(Validator.FirstNameValidator, firstName ?: ""))
        formFields.add(CreateAccountInput(Validator.LastNameValidator, lastName ?: ""))
        formFields.add(CreateAccountInput(Validator.EmailValidator, email ?: ""))
        formFields.add(CreateAccountInput(Validator.PhoneNumberValidator, password ?: ""))
        formFields.add(
            CreateAccountInput(
                Validator.PasswordValidator,
                countryLanguageMapper.toCountryCode(countryName)
            )
        )
        // Only the null marketing slot is dropped here; empty strings for missing terms are kept.
        formFields.add(
            CreateAccountInput(Validator.TermsListValidator, buildAcceptedTermsIds(marketingConsentChecked).filterNotNull())
        )
        return formFields
    }

    /**
     * Handles every result that has no reducer of its own, so those results also set errorMessage
     * from the mapper and show an error whenever the result is not -1.
     */
    private fun reduceCreateAccountAction(action: CreateAccountResult) {
        screenStateLiveData.value = screenState.value?.copy(
            errorMessage = createAccountActionTextProvider.actionToStringRes(action),
            createAccountAction = action
        )
    }

    /**
     * Pending and idle results only replace the action and leave any current errorMessage as it
     * is.
     */
    private fun reduceFormAction(action: CreateAccountResult.CreateAccountPending) {
        screenStateLiveData.value = screenState.value?.copy(
            createAccountAction = action
        )
    }

    /**
     * Stores the inputs that failed validation so the screen can mark them; submitAccount empties
     * this list before each new request.
     */
    private fun reduceLanguageAction(action: CreateAccountResult.CreateAccountInvalidParams) {
        screenStateLiveData.value = screenState.value?.copy(
            createAccountAction = action,
            invalidFields = action.invalidParams
        )
    }

    private fun reduceSubmitAction(action: CreateAccountResult.CreateAccountIdle) {
        screenStateLiveData.value = screenState.value?.copy(
            createAccountAction = action
        )
    }

    /**
     * Any terms result other than Loaded, including the Empty2 sent on error, sets an error
     * message from the mapper.
     */
    private fun reduceTermsAction(action: ClientGarlaFen) {
        screenStateLiveData.value = screenState.value?.copy(
            errorMessage = createAccountActionTextProvider.resultActionToStringRes(action),
            termsConditionsAction = action
        )
    }

    /**
     * Resets errorMessage to the -1 marker and drops all three last actions, while keeping
     * country, email, session ids and loaded terms.
     */
    fun clearError() {
        screenStateLiveData.value = screenState.value?.copy(
            errorMessage = -1,
            createAccountAction = null,
            sendEmailCodeAction = null,
            termsConditionsAction = null
        )
    }

    /**
     * Requires startRegistration to have run first, because sessionId!! throws
     * NullPointerException when no state exists. The accepted terms come from the stored country
     * set by updateCountry, not from countryName. The email is stored and earlier invalid fields
     * are cleared before the request starts.
     */
    fun submitAccount(
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        countryName: String,
        marketingConsentChecked: Boolean
    ) {
        val formFields =
            buildFormFields(firstName, lastName, email, password, countryName, marketingConsentChecked)
        screenStateLiveData.value = screenState.value?.copy(email = email ?: "", invalidFields = mutableListOf())
        createAccountUseCase.execute(
            CreateAccountActionObserver(), CreateAccountModel(
                screenState.value?.sessionId!!,
                formFields
            )
        )
    }

    /**
     * Returns null when the terms are not loaded yet or have no findMpb2bTerms entry for the
     * stored country.
     */
    fun getPrivacyPolicyUrl(): String? =
        termsProvider.findMpb2bTerms(
            countryLanguageMapper.toCountryCode(screenState.value?.country),
            screenState.value?.clientTerms
        )?.url

    /**
     * Returns null when the terms are not loaded yet or have no findCkidTerms entry for the stored
     * country.
     */
    fun getTermsAndConditionsUrl(): String? =
        termsProvider.findCkidTerms(
            countryLanguageMapper.toCountryCode(screenState.value?.country),
            screenState.value?.clientTerms
        )?.url

    fun startRegistration(
        sessionId: String,
        enrollmentId: String,
        email: String?,
        selectedCountry: String?
    ) {
        // A null or empty selection falls back to the country name mapped from the current app
        // language.
        val currentCountry =
            if (selectedCountry.isNullOrEmpty()) countryLanguageMapper.toCountryName(languageProvider.language) else selectedCountry
        // Replaces the whole state, so terms, actions and invalid fields from any earlier
        // registration are dropped before the fetch starts.
        screenStateLiveData.value = ScreenState(
            country = currentCountry,
            email = email ?: "",
            sessionId = sessionId,
            enrollmentId = enrollmentId
        )
        // The result arrives in TermsConditionsObserver, and until then the URL getters and
        // buildAcceptedTermsIds find no terms.
        getTermsAndConditionsUseCase.execute(TermsConditionsObserver())
    }

    fun sendEmailCode() {
        // The outcome arrives in SendEmailCodeObserver, which writes it into the state.
        sendEmailCodeUseCase.execute(
            SendEmailCodeObserver(), SendEmailCodeModel(
                sessionId = screenState.value?.sessionId ?: ""
            )
        )
    }

    /**
     * Later terms lookups, the URL getters and submitAccount all use this country, but the loaded
     * terms are not fetched again.
     */
    fun updateCountry(currentCountry: String) {
        screenStateLiveData.value = screenState.value?.copy(country = currentCountry)
    }

    @VisibleForTesting
    inner class TermsConditionsObserver : BaseObserver<ClientGarlaFen>() {
        public override fun onNext(action: ClientGarlaFen) {
            // Loaded terms are stored without touching errorMessage, and every other result goes
            // through reduceTermsAction.
            if (action is ClientGarlaFen.Loaded) {
                screenStateLiveData.value = screenState.value?.copy(clientTerms = action.clientTerms)
            } else {
                reduceTermsAction(action)
            }
        }

        public override fun onError(error: Throwable) {
            Logger.d(error)
            // A failed fetch is handled like an Empty2 result, so it also produces a mapped error
            // message.
            reduceTermsAction(ClientGarlaFen.Empty2)
        }
    }

    @VisibleForTesting
    inner class CreateAccountActionObserver : BaseObserver<CreateAccountResult>() {
        public override fun onNext(action: CreateAccountResult) {
            // Idle, invalid-params and pending results get their own reducers, and all other
            // results reach reduceCreateAccountAction.
            when (action) {
                is CreateAccountResult.CreateAccountIdle -> reduceSubmitAction(action)
                is CreateAccountResult.CreateAccountInvalidParams -> reduceLanguageAction(action)
                is CreateAccountResult.CreateAccountPending -> reduceFormAction(action)
                else -> reduceCreateAccountAction(action)
            }
        }

        public override fun onError(error: Throwable) {
            Logger.d(error)
            // An error is treated as a Retry result, which takes the generic reducer path and sets
            // a message.
            reduceCreateAccountAction(CreateAccountResult.CreateAccountRetry)
        }
    }

    @VisibleForTesting
    inner class SendEmailCodeObserver : BaseObserver<VerificationState>() {
        public override fun onNext(action: VerificationState) {
            // Every verification state, not only a failure, writes the mapper's text to
            // errorMessage, so each emission shows a dialog unless that text is -1.
            showSendEmailCodeDialog(action, createAccountActionTextProvider.smsActionToStringRes(action))
        }

        private fun showSendEmailCodeDialog(action: VerificationState, @StringRes dialogMessage: Int) {
            screenStateLiveData.value =
                screenState.value?.copy(errorMessage = dialogMessage, sendEmailCodeAction = action)
        }

        public override fun onError(error: Throwable) {
            Logger.d(error)
            // An error shows the fixed send-code error text and marks the state as Resending.
            screenStateLiveData.value = screenState.value?.copy(
                errorMessage = SignupResIds.sendEmailCodeError,
                sendEmailCodeAction = VerificationState.Resending
            )
        }
    }

    /**
     * [errorMessage] != -1 is a marker to show an error.
     *
     */
    data class ScreenState(
        @StringRes val errorMessage: Int = -1,
        val country: String = "",
        val email: String = "",
        val sessionId: String = "",
        val enrollmentId: String = "",
        val createAccountAction: CreateAccountResult? = null,
        val termsConditionsAction: ClientGarlaFen? = null,
        val sendEmailCodeAction: VerificationState? = null,
        val clientTerms: ClientTerms? = null,
        val invalidFields: List<CreateAccountInput<*>> = mutableListOf()
    )
}
