/*
 * On login success, calls the navigator's openLogin with the stored context first, then closes the
 * login screen.
 */
package login

import android.content.Context
import app.bindings.LoginNavigator

class LoginSuccessHandler(
    private val loginScreen: LoginScreen,
    private val userLoggedInListener: LoginNavigator,
    private val context: Context
) {

    fun onLoginSuccess() {
        userLoggedInListener.openLogin(context)
        loginScreen.close()
    }

}
