/*
 * Finalizes a sign-up through the use case and exposes the outcome as a RegistrationState. On
 * completion it resets the store and posts CompletedState. On failure it logs the error, clears
 * the finalizing flag and posts PendingState.
 */
package signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.signup.EnrollUserUseCase
import enrollment.EnrollmentStore
import enrollment.validation.RegistrationState

class EnrollmentViewModel(
    private val finalizeSignUpUseCase: EnrollUserUseCase,
    private val enrollmentListener: EnrollmentStore,
) : ViewModel() {

    private val state = MutableLiveData<RegistrationState>()
    private val lazyState = lazy { state }
    /**
     * Callers get a read-only LiveData view of the same state object that the observer posts to.
     */
    val stateLiveData: LiveData<RegistrationState> by lazyState

    fun finalizeSignUp(enrollmentId: String?) {
        // The store is reset before starting and again on success, but on failure only the
        // finalizing flag is cleared.
        enrollmentListener.reset()
        finalizeSignUpUseCase.execute(FinalizeObserver(), enrollmentId)
    }

    override fun onCleared() {
        super.onCleared()
        finalizeSignUpUseCase.dispose()
    }

    inner class FinalizeObserver : io.reactivex.observers.DisposableCompletableObserver() {

        override fun onComplete() {
            enrollmentListener.reset()
            state.postValue(RegistrationState.CompletedState)
        }

        override fun onError(e: Throwable) {
            timber.log.Timber.d(e)
            enrollmentListener.setFinalizing(false)
            state.postValue(RegistrationState.PendingState)
        }
    }
}
