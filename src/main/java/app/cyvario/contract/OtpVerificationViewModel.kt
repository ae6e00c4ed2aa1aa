/*
 * Drives the one-time-code screen. resendOtp and verifyOtp post a busy state, call OtpService, and
 * its callbacks post either a final state or a one-off event. State and events are separate
 * LiveData streams. Posting any event also resets state to IdleState, so a busy state ends
 * whenever a result arrives. isCriticalError splits failures into CriticalError or the
 * screen-level VerificationError and ResendError.
 */
package app.cyvario.contract

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth4.OtpService
import app.auth4.VerificationData
import app.shared.SingleLiveEvent

class OtpVerificationViewModel(
    private val userVerifyOtp: OtpService,
    private val sessionId: String,
    private var attemptsLeft: Int,
) {
    sealed class OtpState {
        object IdleState : OtpState()
        object ResendingState : OtpState()
        object VerifyingState : OtpState()
        object VerifiedState : OtpState()
    }

    sealed class OtpEvent {
        data class ResendSuccess(val phoneNumber: String) : OtpEvent()
        data class VerificationError(val error: VerificationException) : OtpEvent()
        data class ResendError(val error: VerificationException) : OtpEvent()
        object AttemptsExhausted : OtpEvent()
        data class CriticalError(val error: VerificationException) : OtpEvent()
    }

    private val state = MutableLiveData<OtpState>(OtpState.IdleState)
    private val events = SingleLiveEvent<OtpEvent>()

    val eventsObserver: LiveData<OtpEvent>
        get() = events
    val stateObserver: LiveData<OtpState>
        get() = state

    val attemptsLeftCount: Int
        get() = attemptsLeft

    fun resendOtp() {
        // No service call is made once the budget is zero or negative; the screen gets
        // AttemptsExhausted instead.
        if (attemptsLeft <= 0) {
            postEvent(OtpEvent.AttemptsExhausted)
            return
        }

        postState(OtpState.ResendingState)
        // A null remaining count from the service keeps the old budget, so 3 stays 3.
        userVerifyOtp.resendCode(
            sessionId = sessionId,
            onResendSuccess = { phoneNumber, remainingAttempts ->
                attemptsLeft = remainingAttempts ?: attemptsLeft
                postEvent(OtpEvent.ResendSuccess(phoneNumber))
            },
            onResendFailure = { error -> handleResendError(error) }
        )
    }

    /**
     * Not gated by attemptsLeft. Success ends in VerifiedState with no event, and failure goes
     * through handleVerificationError.
     */
    fun verifyOtp(otpCode: String, trustThisDevice: Boolean) {
        postState(OtpState.VerifyingState)
        userVerifyOtp.verifyCode(
            verificationData = VerificationData(
                sessionId = sessionId,
                otpCode = otpCode,
                trustThisDevice = trustThisDevice,
            ),
            onVerificationSuccess = { postState(OtpState.VerifiedState) },
            onVerificationFailure = { error -> handleVerificationError(error)}
        )
    }

    private fun handleResendError(error: VerificationException) {
        when {
            isCriticalError(error) -> postEvent(OtpEvent.CriticalError(error))
            else -> postEvent(OtpEvent.ResendError(error))
        }
    }

    private fun handleVerificationError(error: VerificationException) {
        when {
            isCriticalError(error) -> postEvent(OtpEvent.CriticalError(error))
            else -> postEvent(OtpEvent.VerificationError(error))
        }
    }

    /**
     * Phone, server, network and timeout errors are critical; code errors such as expired, invalid
     * or too many attempts fall to the else branch.
     */
    private fun isCriticalError(error: VerificationException): Boolean = when (error) {
        is InvalidPhoneError -> true
        is ServerError -> true
        is NetworkError -> true
        is TimeoutError -> true
        else -> false
    }

    private fun postEvent(event: OtpEvent) {
        // postValue lets callbacks run off the main thread, but LiveData delivers only the last
        // pending value, so a brief busy state may never reach observers.
        state.postValue(OtpState.IdleState)
        events.postValue(event)
    }

    private fun postState(newState: OtpState) {
        state.postValue(newState)
    }
}
