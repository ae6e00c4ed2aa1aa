package app.session

import android.content.Context
import com.dorronex.business.login.ui.resetpassword.ResetPasswordActivity

class ResetPasswordNavigator(private val context: Context) {

    /**
     * Navigate to the "Reset Password" screen without any login passed along.
     */
    fun openResetPassword() {
        // Delegates with null so both entry points share one intent path.
        openResetPasswordFor(null)
    }

    /**
     * Navigate to the "Reset Password" screen and pass the provided login along.
     *
     * @param login the login to be passed to the screen
     */
    fun openResetPasswordFor(login: String?) {
        // login may be null here; it is passed to newIntent as given.
        val intent = ResetPasswordActivity.createIntent(context, login)
        context.startActivity(intent)
    }
}
