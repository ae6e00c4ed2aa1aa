/*
 * Shows the final outcome of a password reset: Success and Error each call resultShownAction
 * first, then show the success display or a mapped error message.
 */
package app.result

import io.reactivex.rxkotlin.plusAssign
import app.session.MessageDisplay
import app.session.InfoDisplay
import io.reactivex.Observable
import mediator.DisposableMediator
import passwordreset.ErrorMessageMapper
import passwordreset.ResetPasswordState

class ResultMediator(
    private val states: Observable<ResetPasswordState>,
    private val successPresenter: InfoDisplay,
    private val errorPresenter: MessageDisplay,
    private val dictionary: ErrorMessageMapper,
    private val resultShownAction: () -> Unit
) : DisposableMediator() {

    override fun startMediate() {
        super.startMediate()
        // All other states, including Loading, are filtered out here.
        disposables += states
            .filter{ it is ResetPasswordState.Success }
            .subscribe {
                resultShownAction()
                successPresenter.show()
            }

        disposables += states
            .filter{ it is ResetPasswordState.Error }
            .map { it as ResetPasswordState.Error }
            .subscribe {
                resultShownAction()
                // The error carried by the state is turned into display text through the mapper
                // before it is shown.
                errorPresenter.showMessage(dictionary.getErrorMessage(it.error))
            }

    }
}
