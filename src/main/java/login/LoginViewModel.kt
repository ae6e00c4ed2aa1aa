/*
 * Drives the login screen: it validates email and password, starts sign-in, and then follows the
 * login-user stream, finishing any pending enrollment. Screen state goes out through the state
 * LiveData, and one-off outcomes such as OTP prompts or errors go through the single-delivery
 * event stream. The first sign-in callback calls retrySignIn, which subscribes to the login-user
 * stream. Calling dispose drops that subscription and the enrollment use case.
 */
package login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth4.Credentials
import app.auth4.SignInService
import app.auth4.AuthState as TermsConditionsState
import app.bindings.LoginStateSource
import app.bindings.UserSessionSource
import com.dorronex.business.login.LoginUser
import enrollment.EnrollmentStore
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.disposables.Disposable
import app.shared.SingleLiveEvent
import app.signup.EnrollUserUseCase

class LoginViewModel(
    private val userSignIn: SignInService,
    private val loginRepository: LoginStateSource,
    private val termsConditionsRepository: UserSessionSource,
    private val finalizeSignUpUseCase: EnrollUserUseCase,
    private val enrollmentListener: EnrollmentStore,
) {

    private val loginState = MutableLiveData<LoginState>(LoginState.Initial)
    private val events = SingleLiveEvent<AuthState>()
    private var disposable: Disposable? = null

    val event: LiveData<AuthState>
        get() = events

    val state: LiveData<LoginState>
        get() = loginState

    fun login(email: CharSequence, password: CharSequence) {
        val inputs = buildInputs(email, password)
        when (allInputsValid(inputs)) {
            true -> {
                postState(LoginState.ValidationRejected)
                val credentials = Credentials(email.toString(), password.toString())
                // A null count of remaining OTP sends becomes 0 in the OtpVerificationRequired
                // event; sign-in errors go through onLoginError.
                userSignIn.signIn(
                    credentials,
                    { retrySignIn() },
                    { sessionId, maskedPhoneNumber, otpSendAttemptsLeft ->
                        postEvent(
                            AuthState.OtpVerificationRequired(
                                sessionId,
                                maskedPhoneNumber,
                                otpSendAttemptsLeft ?: 0
                            )
                        )
                    },
                    { onLoginError(it) }
                )
            }

            // Only the failing inputs are passed on: if the email fails but the password passes,
            // the list holds just the email input.
            false -> postState(LoginState.ValidationFailed(inputs.filterNot(LoginInput<*>::isValid)))
        }
    }

    fun retrySignIn() {
        subscribeToLogin()
    }

    fun dispose() {
        disposable?.dispose()
        finalizeSignUpUseCase.dispose()
    }

    private fun subscribeToLogin() {
        // Disposes any earlier subscription, so repeated retries never leave two streams posting
        // state.
        disposable?.dispose()
        // Subscribing posts ServerRejected first; each emitted user is then mapped through
        // mapToState.
        disposable = loginRepository.observeLoginUser()
            .doOnSubscribe { postState(LoginState.ServerRejected) }
            .subscribe(
                { postState(mapToState(it)) },
                {
                    // A stream error ends the flow: NotLoggedInException posts Cancelled, and any
                    // other error posts Finished.
                    when (it) {
                        is LoginStateSource.NotLoggedInException -> postEvent(AuthState.Cancelled)
                        else -> postEvent(AuthState.Finished())
                    }
                }
            )
    }

    private fun mapToState(user: LoginUser): LoginState {
        // The user is reported LoggedIn only when the session source is Idle; any other state
        // gives LoggedOut and skips enrollment.
        return when (termsConditionsRepository.getCurrentUser()) {
            is TermsConditionsState.Idle -> {
                if (enrollmentListener.isFinalizing()) {
                    finalizeSignUp()
                }
                LoginState.LoggedIn(user)
            }

            else -> LoginState.LoggedOut
        }
    }

    private fun finalizeSignUp() {
        // Requires stored enrollment data whenever finalizing is set; a null here throws
        // NullPointerException.
        val sessionData = enrollmentListener.getData()!!
        val observer = object : DisposableCompletableObserver() {
            override fun onComplete() {
                enrollmentListener.reset()
            }

            override fun onError(e: Throwable) {
                // On failure the finalizing flag is cleared and Loading is posted, which also
                // resets state to Initial.
                enrollmentListener.setFinalizing(false)
                postEvent(AuthState.Loading)
            }
        }
        finalizeSignUpUseCase.execute(observer, sessionData.enrollmentId)
    }

    private fun buildInputs(email: CharSequence, password: CharSequence): Set<LoginInput<*>> {
        val usernameInput = LoginInput(LoginField.EmailField, email.toString())
        val passwordInput = LoginInput(LoginField.RequiredField, password.toString())
        return setOf(usernameInput, passwordInput)
    }

    /**
     * True only when every input passes its own isValid check.
     */
    private fun allInputsValid(inputs: Set<LoginInput<*>>): Boolean = inputs.all { it.isValid }

    /**
     * SessionExpiredError posts Idle; every other sign-in error is wrapped in AuthenticationError.
     */
    private fun onLoginError(error: SignInException) {
        when (error) {
            is SessionExpiredError -> postEvent(AuthState.Idle)
            else -> postEvent(AuthState.AuthenticationError(error))
        }
    }

    // Resets the screen state before delivering a one-off event
    private fun postEvent(event: AuthState) {
        loginState.postValue(LoginState.Initial)
        events.postValue(event)
    }

    private fun postState(newState: LoginState) {
        loginState.postValue(newState)
    }
}
