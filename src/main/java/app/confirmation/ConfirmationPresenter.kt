/*
 * Renders the confirmation process state onto the screen's views. Once startMediate runs, each
 * state from the stream is handled on the given scheduler. Each state is mapped to one set of
 * visibilities plus any texts it needs, so every update redraws the loading, inline error and
 * full-screen error views together.
 */
package app.confirmation

import app.binding.action.ConfirmationBinding
import app.enrollment.confirmation2.CancelledEvent
import app.enrollment.confirmation2.ConfirmationProcessState
import app.enrollment.confirmation2.MessageErrorState
import app.enrollment.confirmation2.SuccessEvent
import app.res.ConfirmationStrings
import io.reactivex.Observable
import io.reactivex.Scheduler
import mediator.DisposableMediator
import rx.addDisposable

/**
 * Presenter for the confirmation screen
 */
internal class ConfirmationPresenter(
    private val confirmationState: Observable<ConfirmationProcessState>,
    private val binding: ConfirmationBinding,
    private val scheduler: Scheduler
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()

        // The subscription is added to disposables so the base mediator can release it. The
        // scheduler decides which thread updateScreen runs on, so it has to be one that may touch
        // views.
        disposables.addDisposable(confirmationState.observeOn(scheduler).subscribe(::updateScreen))
    }

    private fun updateScreen(state: ConfirmationProcessState) {
        // All flags start false, so any state not matched below hides loading, the full-screen
        // error and retry. The inline error is hidden too, but keeps its space.
        var visibility = ConfirmationVisibility()

        when(state){
            SuccessEvent -> { visibility = ConfirmationVisibility(loadingVisible = true) }
            is MessageErrorState -> {
                visibility = ConfirmationVisibility(errorVisibility = true)
                binding.errorText.setText(state.messageRes)
            }
            CancelledEvent -> {
                visibility = ConfirmationVisibility(fullScreenError = true, retryVisibility = true)
                binding.fullScreenError.titleText.setText(ConfirmationStrings.fullScreenErrorTitle)
                binding.fullScreenError.messageText.setText(ConfirmationStrings.fullScreenErrorMessage)
            }
            else -> Unit
        }
        binding.loadingView.visibility = visibility.getLoadingVisibility()
        binding.errorText.visibility = visibility.getErrorVisibility()
        binding.fullScreenError.root.visibility = visibility.getFullScreenErrorVisibility()
        binding.fullScreenError.retryButton.visibility = visibility.getRetryVisibility()
        binding.executePendingBindings()
    }

}
