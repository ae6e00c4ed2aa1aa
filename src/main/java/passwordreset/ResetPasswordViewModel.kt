/*
 * Runs password reset requests and publishes their progress as a state stream that starts at Idle.
 * Each request moves to Loading, then to Success or Error, and resetIfFailed returns a finished
 * request to Idle.
 */
package passwordreset

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class ResetPasswordViewModel(private val passwordRenewer: PasswordRenewer) {

    private val stateSubject = BehaviorSubject.createDefault<ResetPasswordState>(
        ResetPasswordState.Idle,
    )

    private var disposable: Disposable? = null

    val getStates: Observable<ResetPasswordState>
        get() = stateSubject.hide()

    fun resetPassword(email: String) {
        stateSubject.onNext(ResetPasswordState.Loading)
        // Disposing the earlier request stops its late result from overwriting the state of the
        // new one.
        disposable?.dispose()
        disposable = passwordRenewer
            .requestPasswordReset(email)
            .subscribe(
                { emitIdle() },
                this::processError,
            )
    }

    fun resetIfFailed() {
        val lastState = stateSubject.value
        // Loading and Idle are left unchanged, so a running request stays visible.
        val shouldReset = lastState is ResetPasswordState.Success || lastState is ResetPasswordState.Error
        if (shouldReset) {
            stateSubject.onNext(ResetPasswordState.Idle)
        }
    }

    fun dispose() {
        disposable?.dispose()
    }

    private fun emitIdle() {
        stateSubject.onNext(ResetPasswordState.Success)
    }

    private fun processError(error: Throwable) {
        stateSubject.onNext(ResetPasswordState.Error(error))
    }
}
