/*
 * Shows the injected progress-dialog presenter each time the observed authentication state is
 * Idle; every other state is ignored.
 */
package signup.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.alertdialog.ProgressDialogContract
import login.LoginAction
import login.AuthState

internal class ExpiredPasswordObserver(
    private val events: LiveData<AuthState>,
    private val expiredPasswordErrorPresenter: ProgressDialogContract
) : LoginAction {

    override fun bind(lifecycleOwner: LifecycleOwner) {
        // LiveData delivers its current value on binding, so an Idle state it already holds shows
        // the dialog at once.
        events.observe(lifecycleOwner, Observer(::handleEvent))
    }

    private fun handleEvent(state: AuthState) {
        when (state) {
            is AuthState.Idle -> {
                expiredPasswordErrorPresenter.show()
            }
            else -> {
                /* do nothing */
            }
        }
    }
}
