package app.session

import com.dorronex.business.login.ui.login.LoginActivity

class LoginNavigator(private val activity: LoginActivity) {

    companion object

    /**
     * Finish the [LoginActivity] with the result code 232.
     */
    fun finishWithResult() {
        // The result must be set before finish() for the caller to receive it.
        activity.setResult(232)
        activity.finish()
    }
}
