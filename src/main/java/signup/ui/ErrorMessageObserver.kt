/*
 * Turns authentication states into dialogs through the injected presenter; states arrive only
 * while the owner given to bind is started.
 */
package signup.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.alertdialog.MessageDialogContract
import app.bindings.LoginErrorMessages
import login.LoginAction
import login.AuthState
import login.SignInErrorMapper

internal class ErrorMessageObserver(
    private val events: LiveData<AuthState>,
    private val errorPresenter: MessageDialogContract,
    private val dictionary: SignInErrorMapper
): LoginAction {

    override fun bind(lifecycleOwner: LifecycleOwner) {
        // Each bind call adds a new observer, so binding twice shows each dialog twice.
        events.observe(lifecycleOwner, Observer(::handleEvent))
    }

    private fun handleEvent(state: AuthState) {
        when (state) {
            is AuthState.AuthenticationError -> {
                // The mapper turns the error into a message resource id; only a message is shown,
                // with no title.
                errorPresenter.show(dictionary.toMessageResId(state.error))
            }
            is AuthState.Cancelled -> {
                // Of the shown cases, cancellation is the only one that passes both a message and
                // a title.
                errorPresenter.show(
                    LoginErrorMessages.CANCELLED_MESSAGE,
                    LoginErrorMessages.CANCELLED_TITLE
                )
            }
            is AuthState.Finished, AuthState.Loading -> {
                errorPresenter.show(LoginErrorMessages.GENERIC_ERROR)
            }
            else -> {
                /* do nothing */
            }
        }
    }

}
