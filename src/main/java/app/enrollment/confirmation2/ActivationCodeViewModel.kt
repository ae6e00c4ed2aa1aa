/*
 * Drives activation-code confirmation: it checks the entered code's length locally, then asks the
 * provisioning repository to verify it against the registration token. Progress goes out on two
 * channels: ConfirmationProcessState values on a replaying Rx stream, and ConfirmationState
 * values, including the URL to open and mapped errors, through LiveData. The owner should call
 * clearDisposables when done so that pending verification requests are dropped.
 */
package app.enrollment.confirmation2

import androidx.lifecycle.LiveData
import app.enrollment.remote.CardException
import app.enrollment.remote.ApiException
import app.enrollment.remote.ConnectionException
import app.enrollment.remote.DataModelException
import app.enrollment.remote.EnrollmentException
import app.enrollment.remote.LimitException
import app.enrollment.remote.LocaleException
import app.enrollment.remote.PumpException
import app.enrollment.remote.RegionException
import app.enrollment.remote.SessionException
import app.enrollment.remote.TokenException
import app.enrollment.remote.VerificationException
import app.shared.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import provisioning.ProvisioningRepository
import provisioning.RegistrationToken
import rx.addDisposable

internal class ActivationCodeViewModel(
    private val enrollmentRepository: ProvisioningRepository,
    private val registrationToken: RegistrationToken,
    private val activationCodeSender: ActivationCodeSender,
    private val activationCodeValidator: ActivationCodeValidator
) {

    /**
     * Holds every verification subscription; clear disposes them but leaves the container usable
     * for later submits.
     */
    private val disposables = CompositeDisposable()
    /**
     * BehaviorSubject replays the latest process state to each new observer, so a resubscribing
     * screen sees where the flow stands.
     */
    private val confirmationStateSubject = io.reactivex.subjects.BehaviorSubject.create<ConfirmationProcessState>()
    private val stateLiveData = SingleLiveEvent<ConfirmationState>()

    fun clearDisposables() {
        disposables.clear()
    }

    fun observeConfirmationState(): Observable<ConfirmationProcessState> = confirmationStateSubject.hide()
    fun getStateLiveData(): LiveData<ConfirmationState> = stateLiveData

    fun onPhoneErrorAccepted() {
        Logger.log("Phone verification error accepted by user")
    }

    fun onRemindInstructionShown() {
        Logger.log("Remind activation code instruction displayed")
    }

    fun showIdleState() {
        stateLiveData.postValue(ConfirmationErrorState())
    }

    /**
     * Branches are tested in order; DataModelException and anything not an ApiException both end
     * as GeneralErrorState.
     */
    private fun Throwable.toErrorState(): ConfirmationState {
        return when (this) {
            is DataModelException -> GeneralErrorState
            is ApiException -> this.toGeneralErrorState()
            else -> GeneralErrorState
        }
    }

    /**
     * Each listed ApiException subtype gets its own state; for example a LimitException becomes
     * RateLimitErrorState, while an unlisted subtype falls back to GeneralErrorState.
     * PumpException builds a fresh TitledErrorState each time.
     */
    private fun ApiException.toGeneralErrorState(): ConfirmationState {
        return when (this) {
            is PumpException -> TitledErrorState()
            is RegionException -> InvalidCodeErrorState
            is LimitException -> RateLimitErrorState
            is EnrollmentException -> NetworkErrorState
            is VerificationException -> ValidationErrorState
            is SessionException -> ServerUnavailableErrorState
            is TokenException -> ServerErrorState
            is LocaleException -> TimeoutErrorState
            is CardException -> IconErrorState
            else -> GeneralErrorState
        }
    }

    fun resendActivationCode() {
        activationCodeSender.retry()
    }

    /**
     * A too-short code stops with DefaultErrorState on the process stream and sends no request;
     * otherwise each call starts a new verification, even while an earlier one is running.
     */
    fun submitActivationCode(activationCode: String) {
        try {
            activationCodeValidator.validate(activationCode)
        } catch (e: ActivationCodeTooShortException) {
            Logger.logError(e)
            confirmationStateSubject.onNext(DefaultErrorState)
            return
        }

        disposables.addDisposable(
            enrollmentRepository
                .verifyActivationCode(registrationToken, activationCode)
                .doOnSubscribe { confirmationStateSubject.onNext(SuccessEvent) }
                .subscribe(
                    {
                        confirmationStateSubject.onNext(LoadingEvent)
                        stateLiveData.postValue(OpenUrlEvent(it.identityConnectionUrl))
                    },
                    {
                        // A ConnectionException only emits CancelledEvent and posts no error
                        // state; every other failure emits LoadingEvent, then its mapped state.
                        if (it is ConnectionException) {
                            confirmationStateSubject.onNext(CancelledEvent)
                        } else {
                            confirmationStateSubject.onNext(LoadingEvent)
                            stateLiveData.postValue(it.toErrorState())
                        }
                    }
                )
        )
    }
}
