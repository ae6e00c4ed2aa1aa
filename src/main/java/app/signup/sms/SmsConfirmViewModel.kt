/*
 * Holds one ScreenState per sign-up code screen and moves it forward as the code use cases answer.
 * initialize must run first, because every other entry point returns early while the state is
 * empty. Submitting or resending picks the SMS or e-mail use case from confirmType, and each use
 * case reports to its own inner observer. That observer copies a mapped title, message and result
 * into the state or, for invalid input, only the error fields. The screen consumes a shown result
 * by calling onVerificationAccepted or onDialogDismissed, which reset it.
 */
package app.signup.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.observer.BaseObserver
import app.signup.CreateAccountUseCase
import app.signup.SendEmailCodeUseCase
import app.signup.SendSmsCodeUseCase
import app.signup.VerifyEmailCodeUseCase
import app.signup.VerifySmsCodeUseCase
import enrollment.validation.CreateAccountModel
import enrollment.validation.CreateAccountResult
import enrollment.validation.EmailVerificationState
import enrollment.validation.FieldValidator
import enrollment.validation.ProfileState
import enrollment.validation.SendCodeInput
import enrollment.validation.SendEmailCodeModel
import enrollment.validation.SendSmsCodeModel
import enrollment.validation.ValidationResult
import enrollment.validation.VerificationState
import enrollment.validation.VerifyEmailCodeModel
import enrollment.validation.VerifySmsCodeModel
import logging.Logger

/**
 * The code screen of sign-up (SmsConfirmFragment): checks the SMS code, or the e-mail code and then creates the
 * account from the data the registration keeps; sends either code again. Each result lands in [screenStates] with
 * the dialog title ([ScreenState.requestCode]) and message ([ScreenState.resultCode]) that [ActionResourceMapper] gives it.
 */
class SmsConfirmViewModel(
    private val sendSmsCodeUseCase: SendSmsCodeUseCase,
    private val verifySmsCodeUseCase: VerifySmsCodeUseCase,
    private val sendEmailCodeUseCase: SendEmailCodeUseCase,
    private val verifyEmailCodeUseCase: VerifyEmailCodeUseCase,
    private val createAccountUseCase: CreateAccountUseCase,
    private val resources: ActionResourceMapper
) : ViewModel() {

    /**
     * Written with setValue, so every update must come from the main thread; the screen sees it
     * only through the read-only screenStates.
     */
    private val state = MutableLiveData<ScreenState>()
    val screenStates: LiveData<ScreenState> = state

    /**
     * requestCode and resultCode stay at -1 while no dialog is due; the five nullable result
     * fields hold the last use case answer until clearResults drops it.
     */
    data class ScreenState(
        val confirmType: ConfirmationMethod,
        val sessionId: String,
        val enrollmentId: String,
        val countryCode: String?,
        val phoneNumber: String,
        val email: String,
        val errorFields: List<SendCodeInput<*>> = emptyList(),
        val requestCode: Int = -1,
        val resultCode: Int = -1,
        val profileState: ProfileState? = null,
        val emailVerificationState: EmailVerificationState? = null,
        val verificationState: VerificationState? = null,
        val validationResult: ValidationResult? = null,
        val createAccountResult: CreateAccountResult? = null
    )

    /** Kept across a recreated view: only the first call sets the screen up. */
    fun initialize(
        confirmType: ConfirmationMethod,
        sessionId: String,
        enrollmentId: String,
        countryCode: String?,
        phoneNumber: String?,
        email: String
    ) {
        /**
         * A second call, as after a configuration change, keeps the existing state, so a pending
         * result or error list is not lost.
         */
        if (state.value != null) return
        state.value = ScreenState(confirmType, sessionId, enrollmentId, countryCode, phoneNumber ?: "", email)
    }

    fun onSubmitCode(code: String) {
        val current = state.value ?: return
        // The code goes as a one-element input set tagged with PasswordFieldValidator; an Invalid
        // answer sends back the failing inputs, which become errorFields.
        val inputs = setOf(SendCodeInput(FieldValidator.PasswordFieldValidator, code))
        when (current.confirmType) {
            ConfirmationMethod.SMS ->
                verifySmsCodeUseCase.execute(VerifySmsObserver(), VerifySmsCodeModel(current.sessionId, inputs))
            ConfirmationMethod.EMAIL ->
                verifyEmailCodeUseCase.execute(VerifyEmailObserver(), VerifyEmailCodeModel(current.sessionId, inputs))
        }
    }

    /**
     * Resending needs only the session id; the answer arrives in the send observers, which set
     * both dialog codes for every result they get.
     */
    fun onResendRequested() {
        val current = state.value ?: return
        when (current.confirmType) {
            ConfirmationMethod.SMS ->
                sendSmsCodeUseCase.execute(SendSmsObserver(), SendSmsCodeModel(current.sessionId))
            ConfirmationMethod.EMAIL ->
                sendEmailCodeUseCase.execute(SendEmailObserver(), SendEmailCodeModel(current.sessionId))
        }
    }

    /** Editing a field clears its error. */
    fun onInputChanged(field: FieldValidator<*>) {
        // For example, errorFields holding the code input tagged with PasswordFieldValidator
        // becomes empty after onInputChanged(PasswordFieldValidator); other fields' errors stay,
        // and LiveData still notifies observers when nothing was removed.
        update { it.copy(errorFields = it.errorFields.filter { input -> input.field != field }) }
    }

    /** A dialog was answered: its result is consumed, so a new observer does not show it again. */
    fun onVerificationAccepted() = clearResults()

    fun onDialogDismissed() = clearResults()

    /**
     * Resets the dialog codes and every result, but keeps errorFields and the screen's session
     * data.
     */
    private fun clearResults() = update {
        it.copy(
            requestCode = -1, resultCode = -1, profileState = null, emailVerificationState = null,
            verificationState = null, validationResult = null, createAccountResult = null
        )
    }

    /**
     * Does nothing before initialize, so a use case answer that arrives while the state is empty
     * is dropped.
     */
    private fun update(change: (ScreenState) -> ScreenState) {
        state.value?.let { state.value = change(it) }
    }

    /** The e-mail is verified: the account is created from the data that the registration keeps. */
    private fun createAccount() {
        val current = state.value ?: return
        // Runs only from VerifyEmailObserver; its answer lands in CreateAccountObserver.
        createAccountUseCase.execute(
            CreateAccountObserver(),
            CreateAccountModel(current.sessionId, emptySet(), reuseCacheData = true)
        )
    }

    /**
     * Inner, so each observer writes to this ViewModel's state and uses its resource mapper.
     */
    private inner class SendSmsObserver : BaseObserver<ProfileState>() {
        override fun onNext(action: ProfileState) = update {
            it.copy(
                requestCode = resources.resourceForEmailStatus(action),
                resultCode = resources.resourceForEmailAction(action),
                profileState = action
            )
        }

        /**
         * A failure becomes ProfileState.Error and follows the normal onNext path, so the screen
         * shows it as a dialog instead of receiving an exception.
         */
        override fun onError(error: Throwable) {
            Logger.d(error)
            onNext(ProfileState.Error)
        }
    }

    private inner class VerifySmsObserver : BaseObserver<EmailVerificationState>() {
        override fun onNext(action: EmailVerificationState) = update {
            // Invalid leaves requestCode as it is, so no new dialog opens; only the field errors
            // change.
            if (action is EmailVerificationState.Invalid) it.copy(errorFields = action.invalidParams)
            else it.copy(
                requestCode = resources.resourceForVerifyStatus(action),
                resultCode = resources.resourceForVerifyAction(action),
                emailVerificationState = action
            )
        }

        override fun onError(error: Throwable) {
            Logger.d(error)
            onNext(EmailVerificationState.Failed)
        }
    }

    private inner class SendEmailObserver : BaseObserver<VerificationState>() {
        override fun onNext(action: VerificationState) = update {
            it.copy(
                requestCode = resources.resourceForSmsStatus(action),
                resultCode = resources.resourceForSmsAction(action),
                verificationState = action
            )
        }

        override fun onError(error: Throwable) {
            Logger.d(error)
            onNext(VerificationState.Failed)
        }
    }

    private inner class VerifyEmailObserver : BaseObserver<ValidationResult>() {
        override fun onNext(action: ValidationResult) {
            // Three outcomes: Blocked starts account creation without touching the state yet,
            // Invalid marks fields, and anything else is shown as a dialog.
            when (action) {
                // The verified e-mail (RegistrationCallback's success) goes on to the account.
                ValidationResult.Blocked -> createAccount()
                is ValidationResult.Invalid -> update { it.copy(errorFields = action.invalidParams) }
                else -> update {
                    it.copy(
                        requestCode = resources.defaultPhoneResource(),
                        resultCode = resources.resourceForPhoneAction(action),
                        validationResult = action
                    )
                }
            }
        }

        override fun onError(error: Throwable) {
            Logger.d(error)
            // Retrying takes the dialog branch of onNext, so a failed check is shown the same way
            // as a retry answer.
            onNext(ValidationResult.Retrying)
        }
    }

    private inner class CreateAccountObserver : BaseObserver<CreateAccountResult>() {
        override fun onNext(action: CreateAccountResult) = update {
            it.copy(
                requestCode = resources.defaultResource(),
                resultCode = resources.resourceForAction(action),
                createAccountResult = action
            )
        }

        /**
         * CreateAccountRetry goes through the same onNext, giving a dialog built from
         * defaultResource and its action resource.
         */
        override fun onError(error: Throwable) {
            Logger.d(error)
            onNext(CreateAccountResult.CreateAccountRetry)
        }
    }

    /**
     * Disposes each of the five use cases so their pending work stops once this ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        sendSmsCodeUseCase.dispose()
        verifySmsCodeUseCase.dispose()
        sendEmailCodeUseCase.dispose()
        verifyEmailCodeUseCase.dispose()
        createAccountUseCase.dispose()
    }
}
