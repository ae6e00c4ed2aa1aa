/*
 * Links two LiveData streams to sign-out and login-success actions once bind is called with a
 * lifecycle owner. Any AuthState.Finished event, including Cancelled, triggers signOut. A LoggedIn
 * state triggers onLoginSuccess. Nulls and all other values are ignored.
 */
package login

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.auth4.UserSignOut
import login.LoginAction

class LoginEventBinder(private val events: LiveData<AuthState>,
    private val states: LiveData<LoginState>,
    private val userSignOut: UserSignOut,
    private val loginListener: LoginSuccessHandler
) : LoginAction {

    override fun bind(lifecycleOwner: LifecycleOwner) {
        events.observe(lifecycleOwner) { handleSignOutEvent(it) }
        states.observe(lifecycleOwner) { handleStateChange(it) }
    }

    private fun handleSignOutEvent(event: AuthState?) {
        event?.takeIf { it is AuthState.Finished }?.let { userSignOut.signOut() }
    }

    private fun handleStateChange(state: LoginState?) {
        state?.takeIf { it is LoginState.LoggedIn }?.let { loginListener.onLoginSuccess() }
    }
}
