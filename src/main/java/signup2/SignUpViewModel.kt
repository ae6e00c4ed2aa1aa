/*
 * Drives a three-step sign-up flow and publishes its progress as one immutable ScreenState through
 * LiveData. confirmInvitation starts the invitation check; on success the enrollment data is
 * stored and registration is started, and once registration reports a started session an SMS code
 * is requested. Each use case reports back through its own inner observer, and every observer
 * updates the shared state by copying the current ScreenState. Errors from any step are logged and
 * mapped to a fallback outcome rather than propagated. onCleared disposes all three use cases.
 */
package signup2

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorronex.business.signup.SignupResIds
import app.observer.BaseObserver
import enrollment.validation.ConfirmInvitationInput
import enrollment.validation.ConfirmInvitationModel
import enrollment.validation.ConfirmInvitationResult
import enrollment.validation.InitRegistrationModel
import enrollment.validation.InputField
import enrollment.validation.ProfileState
import enrollment.validation.RegistrationEvent
import enrollment.validation.SendSmsCodeModel
import app.signup.ConfirmInvitationUseCase
import app.signup.InitRegistrationUseCase
import app.signup.SendSmsCodeUseCase
import logging.Logger

class SignUpViewModel(
        private val confirmInvitationUseCase: ConfirmInvitationUseCase,
        private val initRegistrationUseCase: InitRegistrationUseCase,
        private val sendSmsCodeUseCase: SendSmsCodeUseCase,
        private val initSignUpActionTextProvider: ActionMessageMapper
) : ViewModel() {

    /**
     * Only this class writes the state; the view reads it through liveState as LiveData.
     */
    private val screenState: MutableLiveData<ScreenState> = MutableLiveData()
    val liveState: LiveData<ScreenState> by lazy { screenState }

    /**
     * Seeds a default state so the copy calls elsewhere always have a non-null value to copy from.
     */
    init {
        screenState.value = ScreenState()
    }

    /**
     * Records the confirmed enrollment, email and phone data before starting registration, so that
     * later steps can read them from the state.
     */
    private fun submitRegistration(action: ConfirmInvitationResult.ConfirmInvitationSuccess) {
        screenState.value = screenState.value?.copy(
                enrollmentId = action.enrollmentId,
                email = action.email,
                phoneNumber = action.phoneNumber,
                countryCode = action.countryCode
        )

        initRegistrationUseCase.execute(InitRegistrationObserver(),
                InitRegistrationModel(
                        countryCode = action.countryCode,
                        phoneNumber = action.phoneNumber
                )
        )
    }

    /**
     * Blank inputs become empty strings, so the model always carries both fields; for example a
     * null email is sent as an EmailField with "".
     */
    private fun buildInvalidFields(invitationCode: String?, email: String?): Set<ConfirmInvitationInput<*>> {
        return mutableSetOf(
                ConfirmInvitationInput(InputField.CodeField, invitationCode ?: ""),
                ConfirmInvitationInput(InputField.EmailField, email ?: "")
        )
    }

    @VisibleForTesting
    inner class SendSmsCodeObserver : BaseObserver<ProfileState>() {

        /**
         * Sets the SMS outcome together with its dialog message in a single copy, so observers
         * never see one changed without the other.
         */
        private fun updateSmsState(actionSms: ProfileState, @StringRes dialogMessage: Int) {
            screenState.value = screenState.value?.copy(
                    errorMessage = dialogMessage,
                    sendSmsCodeAction = actionSms

            )
        }

        /**
         * Loading clears the message to ERROR_MSG_UNSET; every other state takes its message
         * resource from the mapper.
         */
        override fun onNext(actionSms: ProfileState) {
            if (actionSms == ProfileState.Loading)
                updateSmsState(actionSms, ERROR_MSG_UNSET)
            else
                updateSmsState(actionSms, initSignUpActionTextProvider.toSmsActionMessageRes(actionSms))
        }

        /**
         * A failed SMS request is shown as the Deleted state with the generic error message.
         */
        override fun onError(error: Throwable) {
            Logger.d(error)
            screenState.value = screenState.value?.copy(
                    errorMessage = SignupResIds.genericErrorMessage,
                    sendSmsCodeAction = ProfileState.Deleted

            )
        }
    }

    /**
     * The session id is stored before the request is sent, so it is already in the state when the
     * SMS result arrives.
     */
    private fun sendSmsCode(sessionId: String) {
        screenState.value = screenState.value?.copy(sessionId = sessionId)
        sendSmsCodeUseCase.execute(SendSmsCodeObserver(), SendSmsCodeModel(sessionId))
    }

    @VisibleForTesting
    inner class InitRegistrationObserver : BaseObserver<RegistrationEvent>() {
        /**
         * A started session moves the flow on to the SMS step; every other event is only reflected
         * in the state.
         */
        override fun onNext(action: RegistrationEvent) {
            if (action is RegistrationEvent.SessionStarted)
                sendSmsCode(action.sessionId)
            else
                applyRegistrationAction(action)
        }

        /**
         * A failure is mapped to the Resumed event, so the screen gets that event's message
         * instead of an exception.
         */
        override fun onError(error: Throwable) {
            Logger.d(error)
            applyRegistrationAction(RegistrationEvent.Resumed)
        }
    }

    @VisibleForTesting
    inner class ConfirmActionObserver : BaseObserver<ConfirmInvitationResult>() {

        private fun updateInvalidFields(action: ConfirmInvitationResult.ConfirmInvitationInvalidParams) {
            screenState.value = screenState.value?.copy(
                    invalidFields = action.invalidParams
            )
        }

        /**
         * Success continues the flow and invalid parameters only mark fields; all remaining
         * results go to the title and message mapping.
         */
        override fun onNext(action: ConfirmInvitationResult) {
            if (action is ConfirmInvitationResult.ConfirmInvitationSuccess)
                submitRegistration(action)
            else if (action is ConfirmInvitationResult.ConfirmInvitationInvalidParams)
                updateInvalidFields(action)
            else
                handleConfirmAction(action)
        }

        /**
         * A failure is treated as Idle, which falls through to the default title and message.
         */
        override fun onError(error: Throwable) {
            Logger.d(error)
            handleConfirmAction(ConfirmInvitationResult.ConfirmInvitationIdle)
        }
    }

    private fun handleConfirmAction(action: ConfirmInvitationResult) {
        // Matches by equality against single result values. Expired and Retry share one title, and
        // Pending and Verified share another. Loading has no title branch, so it gets
        // defaultTitle.
        val errorTitle = when (action) {
            ConfirmInvitationResult.ConfirmInvitationExpired,
            ConfirmInvitationResult.ConfirmInvitationRetry -> SignupResIds.expiredOrRetryTitle
            ConfirmInvitationResult.ConfirmInvitationBlocked -> SignupResIds.blockedTitle
            ConfirmInvitationResult.ConfirmInvitationCancelled -> SignupResIds.cancelledTitle
            ConfirmInvitationResult.ConfirmInvitationPending,
            ConfirmInvitationResult.ConfirmInvitationVerified -> SignupResIds.pendingOrVerifiedTitle
            else -> SignupResIds.defaultTitle
        }

        // Pairs with the title above; for example Blocked yields blockedTitle with blockedMessage,
        // while Loading yields defaultTitle with genericErrorMessage.
        val errorMessage = when (action) {
            ConfirmInvitationResult.ConfirmInvitationLoading -> SignupResIds.genericErrorMessage
            ConfirmInvitationResult.ConfirmInvitationBlocked -> SignupResIds.blockedMessage
            ConfirmInvitationResult.ConfirmInvitationCancelled -> SignupResIds.cancelledMessage
            ConfirmInvitationResult.ConfirmInvitationExpired,
            ConfirmInvitationResult.ConfirmInvitationRetry -> SignupResIds.expiredOrRetryMessage
            ConfirmInvitationResult.ConfirmInvitationPending,
            ConfirmInvitationResult.ConfirmInvitationVerified -> SignupResIds.pendingOrVerifiedMessage
            else -> SignupResIds.defaultMessage
        }

        screenState.value = screenState.value?.copy(
                errorTitle = errorTitle,
                errorMessage = errorMessage,
                confirmInvitationAction = action
        )
    }

    /**
     * The message resource for a registration event comes from the mapper, and the event itself is
     * stored next to it.
     */
    private fun applyRegistrationAction(action: RegistrationEvent) {
        screenState.value = screenState.value?.copy(
                errorMessage = initSignUpActionTextProvider.toActionMessageRes(action),
                initRegistrationAction = action
        )
    }

    /**
     * A fresh observer is created for each call, and all results come back through the shared
     * state.
     */
    fun confirmInvitation(email: String?,
                          invitationCode: String?) {
        confirmInvitationUseCase.execute(ConfirmActionObserver(),
                ConfirmInvitationModel(
                        inputs = buildInvalidFields(invitationCode, email)
                )
        )
    }

    /**
     * Replaces the whole state with a new ScreenState, so stored enrollment data, session id,
     * actions and invalid fields also return to their defaults.
     */
    fun clearErrors() {
        screenState.value = ScreenState(
                errorTitle = ERROR_MSG_UNSET,
                errorMessage = ERROR_MSG_UNSET
        )
    }

    /**
     * Removes every entry whose field equals the given one and keeps the others in their order.
     */
    fun removeInvalidField(input: InputField<*>) {
        screenState.value = screenState.value?.let { value ->
            value.copy(invalidFields = value.invalidFields.filter { it.field != input })
        }
    }

    /**
     * Message fields use ERROR_MSG_UNSET to mean no message, and string fields default to empty
     * until a step fills them.
     */
    data class ScreenState(
            @StringRes val errorTitle: Int = ERROR_MSG_UNSET,
            @StringRes val errorMessage: Int = ERROR_MSG_UNSET,
            val confirmInvitationAction: ConfirmInvitationResult? = null,
            val initRegistrationAction: RegistrationEvent? = null,
            val sendSmsCodeAction: ProfileState? = null,

            val enrollmentId: String = "",
            val email: String = "",
            val sessionId: String = "",
            val phoneNumber: String = "",
            val countryCode: String = "",
            val invalidFields: List<ConfirmInvitationInput<*>> = arrayListOf()
    )

    companion object {
        private const val ERROR_MSG_UNSET = -1
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onCleared() {
        super.onCleared()
        confirmInvitationUseCase.dispose()
        initRegistrationUseCase.dispose()
        sendSmsCodeUseCase.dispose()
    }
}
