/*
 * Two login states: logged out, or logged in with its User.
 */
package app.user

import account.model.User

sealed class UserState {

    object LoggedOut : UserState()
    data class Logged(val user: User) : UserState()
}
