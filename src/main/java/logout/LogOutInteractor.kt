package logout

import app.auth4.UserSignOut

/**
 * Logs the signed-in user out (from the profile's log-out dialog, or by declining the terms): the
 * session ends, and the app's signed-out state takes the user back to the start.
 */
class LogOutInteractor(private val userSignOut: UserSignOut) {

    fun logOut() {
        userSignOut.signOut()
    }
}
