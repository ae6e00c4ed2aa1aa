/*
 * Subscribes to the presenter's state stream when mediation starts and maps each state onto the
 * screen's views on the given scheduler. The subscription is kept in the inherited disposables.
 */
package enrollmentscreen

import android.view.View
import app.binding.action.EnrollmentActivityBinding
import app.enrollment.EnrollmentErrorState
import app.enrollment.EnrollmentPresenter
import app.enrollment.EnrollmentProcessState
import app.enrollment.StartingState
import io.reactivex.Scheduler
import mediator.DisposableMediator
import rx.addDisposable

/**
 * Shows the registration's state on the enrollment screen: the progress while the token is
 * registered, the full-screen error (with retry when the state allows it) when it failed.
 */
internal class EnrollmentLifecycleObserver(
    private val enrollmentController: EnrollmentPresenter,
    private val binding: EnrollmentActivityBinding,
    private val scheduler: Scheduler
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        disposables.addDisposable(enrollmentController.getState().observeOn(scheduler).subscribe(::updateScreen))
    }

    private fun updateScreen(state: EnrollmentProcessState) {
        // Only StartingState shows the loading view, and every other state hides it.
        binding.loadingView.visibility = if (state == StartingState) View.VISIBLE else View.GONE
        // The as? cast gives null for any state that is not an error, which hides the error panel
        // and skips filling it.
        val error = state as? EnrollmentErrorState
        binding.fullScreenError.root.visibility = if (error != null) View.VISIBLE else View.GONE
        if (error != null) {
            binding.fullScreenError.titleText.setText(error.errorTitle)
            binding.fullScreenError.messageText.setText(error.errorMessage)
            // The retry button shows only when the error state says it can be retried.
            binding.fullScreenError.retryButton.visibility = if (error.isRetryable) View.VISIBLE else View.GONE
        }
    }
}
