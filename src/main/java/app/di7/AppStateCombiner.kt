/*
 * Derives one AppState from four inputs: version validity, the login flag, the current AuthState
 * and whether enrollment is finalizing. A single Function4 serves both the one-shot snapshot and
 * the reactive stream, so both paths follow the same rules. The rules are checked in order: an
 * invalid version first, then pending enrollment, then logged-out, then the auth state.
 */
package app.di7

import app.auth4.AuthState
import app.bindings.UserSessionSource
import app.user.UserRepository
import app.version.AppVersionChecker
import app.version.AppVersionState
import enrollment.EnrollmentStore
import io.reactivex.Observable
import io.reactivex.functions.Function4

class AppStateCombiner(
    private val versionController: AppVersionChecker,
    private val userRepository: UserRepository,
    private val termsConditionsRepository: UserSessionSource,
    private val enrollmentListener : EnrollmentStore,
) {
    private val combiner = Function4<
            AppVersionState, Boolean, AuthState, Boolean,
            AppState>
    { versionState, logged, termsStatus, pendingEnrollment ->
        combineStates(versionState, logged, termsStatus, pendingEnrollment)
    }

    private fun combineStates(
        versionState: AppVersionState,
        logged: Boolean,
        termsStatus: AuthState,
        pendingEnrollment: Boolean
    ): AppState {
        return when {
            // An invalid version blocks the app before any other input is checked.
            !versionState.valid -> AppState.BlockedVersionState()
            // With enrollment pending, Idle leads to enrollment instead of the main screen, while
            // SignedIn and Verifying map the same way as in the logged-in branch.
            pendingEnrollment -> {
                when (termsStatus) {
                    is AuthState.SignedIn -> AppState.WelcomeState()
                    is AuthState.Verifying -> AppState.GarlaFen()
                    is AuthState.Idle -> AppState.EnrollmentState()
                }
            }
            // Once version and enrollment are settled, a logged-out user gets WelcomeState
            // whatever termsStatus is.
            !logged -> AppState.WelcomeState()
            else -> {
                // Example: a valid version, no pending enrollment, logged in and Idle gives
                // MainState.
                when (termsStatus) {
                    is AuthState.SignedIn -> AppState.WelcomeState()
                    is AuthState.Verifying -> AppState.GarlaFen()
                    is AuthState.Idle -> AppState.MainState()
                }
            }
        }
    }

    /**
     * Reads each source synchronously and combines the values directly, with no subscription.
     */
    fun currentState (): AppState {
        return combiner.apply(
            versionController.getState(),
            userRepository.isLoggedIn(),
            termsConditionsRepository.getCurrentUser(),
            enrollmentListener.isFinalizing()
        )
    }

    /**
     * combineLatest emits nothing until each of the four sources has emitted at least once.
     */
    fun stateChanges () : Observable<AppState> {
        // Emit only when the kind of state changes
        return Observable.combineLatest(
            versionController.observeState(),
            userRepository.observeLoggedIn(),
            termsConditionsRepository.observeCurrentUser(),
            enrollmentListener.observeFinalizing(),
            combiner
        ).distinctUntilChanged { state -> state.javaClass }
    }
}
