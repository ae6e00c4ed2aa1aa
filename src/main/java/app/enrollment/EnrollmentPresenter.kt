/*
 * Runs enrollment with RxJava: a registration token pushed in through setRegistrationToken is
 * replayed to a subscription that calls the repository's startRegistration and turns its progress
 * into EnrollmentProcessState values on an observable state stream. Success also posts a
 * StartConfirmation event with the masked phone number. Failures become error states. Events and
 * dispatched actions travel on separate LiveData holders, and dispose() ends every subscription.
 */
package app.enrollment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import app.enrollment.confirmation2.EnrollmentContract
import app.enrollment.remote.AccountException
import app.enrollment.remote.ApiException
import app.enrollment.remote.ConnectionException
import app.enrollment.remote.DataModelException
import app.enrollment.remote.EnrollmentException
import app.enrollment.remote.LimitException
import app.enrollment.remote.SessionException
import app.enrollment.remote.VerificationException
import app.shared.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Objects
import provisioning.EnrollmentAction
import provisioning.ProvisioningRepository
import provisioning.RegistrationToken

class EnrollmentPresenter constructor(private val enrollmentRepository: ProvisioningRepository) : EnrollmentContract {
  /**
   * As a BehaviorSubject it keeps the last token and hands it to each new subscriber, which lets
   * retry() restart registration without setting the token again. Before any token is set,
   * subscribing starts nothing.
   */
  private val startEnrollmentProcessSubject: io.reactivex.subjects.BehaviorSubject<RegistrationToken> = io.reactivex.subjects.BehaviorSubject.create()

  private val startEnrollmentProcess: Observable<RegistrationToken> = startEnrollmentProcessSubject.hide()

  private val disposables: CompositeDisposable = CompositeDisposable()

  /**
   * Holds only the outer token subscription, and setting a new one disposes the previous one, so
   * retries never stack token listeners. It is added to disposables so dispose() ends it too.
   */
  private val enrollmentSubscription: SerialDisposable = SerialDisposable().also { disposables.add(it) }

  /**
   * Replays the latest state to each new getState() observer.
   */
  private val enrollmentStateSubject: io.reactivex.subjects.BehaviorSubject<EnrollmentProcessState> = io.reactivex.subjects.BehaviorSubject.create()

  private val enrollmentState: Observable<EnrollmentProcessState> = enrollmentStateSubject.hide()

  private val events: SingleLiveEvent<EnrollmentEvent> = SingleLiveEvent()

  private val dispatchedActions: SingleLiveEvent<EnrollmentAction> = SingleLiveEvent()

  /**
   * Kotlin runs initializers in source order, so this block must stay below the fields it uses or
   * they would still be null.
   */
  init {
    subscribeToEnrollment()
  }

  override fun retry() {
    subscribeToEnrollment()
  }

  /**
   * Once disposed, RxJava disposes anything later added to either container, so retry() after this
   * starts nothing.
   */
  fun dispose() {
    disposables.dispose()
  }

  fun showError(errorTitle: Int, errorMessage: Int?) {
    timber.log.Timber.i("Enrolled with failure")
    events.postValue(ShowErrorEvent(errorTitle, errorMessage))
  }

  fun showSuccess() {
    timber.log.Timber.i("Enrolled with success")
    events.postValue(RegistrationSuccessEvent)
  }

  fun getEvents(): LiveData<EnrollmentEvent> {
    return events
  }

  fun getState(): Observable<EnrollmentProcessState> {
    return enrollmentState
  }

  fun getDispatchedActions(): LiveData<EnrollmentAction> {
    return dispatchedActions
  }

  fun dispatchAction(dispatchedAction: EnrollmentAction) {
    timber.log.Timber.i("handleDispatchedAction $dispatchedAction")
    dispatchedActions.postValue(dispatchedAction)
  }

  fun handleUnsupportedIntent() {
    timber.log.Timber.i("Not supported intent action")
    enrollmentStateSubject.onNext(GenericErrorState())
  }

  /**
   * A null token only publishes GenericErrorState, and the token subject keeps any earlier token.
   */
  fun setRegistrationToken(registrationToken: RegistrationToken?) {
    if (Objects.isNull(registrationToken)) {
      enrollmentStateSubject.onNext(GenericErrorState())
    } else {
      registrationToken?.let { startEnrollmentProcessSubject.onNext(it) }
    }
  }

  @VisibleForTesting
  fun subscribeToEnrollment() {
    enrollmentSubscription.set(startEnrollmentProcess.subscribe { registrationToken: RegistrationToken ->
      disposables.plusAssign(enrollmentRepository.startRegistration(registrationToken).doOnSubscribe {
        enrollmentStateSubject.onNext(StartingState)
      }.subscribe({ response: EmailVerificationResult ->
        enrollmentStateSubject.onNext(LoadingState)
        events.postValue(StartConfirmation(registrationToken, response.maskedPhoneNumber))
      }, { throwable ->
        enrollmentStateSubject.onNext(toState(throwable))
      }))
    })
  }

  /**
   * Branches are tested in order and the first match wins. For example, an AccountException
   * becomes InvalidInputState with isRetryable false, and anything matching none of them becomes
   * GenericErrorState.
   */
  private fun toErrorState(generalExpectedException: ApiException): EnrollmentErrorState {
    if (generalExpectedException is AccountException) {
      return InvalidInputState()
    } else {
      if (generalExpectedException is LimitException) {
        return ServerErrorState()
      } else {
        if (generalExpectedException is EnrollmentException) {
          return NoInternetState()
        } else {
          if (generalExpectedException is VerificationException) {
            return LocalErrorState()
          } else {
            return if (generalExpectedException is SessionException) ClientErrorState() else GenericErrorState()
          }
        }
      }
    }
  }

  /**
   * ConnectionException and DataModelException are tested before the ApiException branch, so they
   * keep their own states even if they also extend ApiException. Any other throwable falls back to
   * the retryable GenericErrorState.
   */
  private fun toState(throwable: Throwable): EnrollmentProcessState {
    return if (throwable is ConnectionException) RetryableErrorState() else if (throwable is DataModelException) GenericErrorState() else if (throwable is ApiException) toErrorState(throwable) else GenericErrorState()
  }
}
