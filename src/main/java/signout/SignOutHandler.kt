package signout

/**
 * Signs the current user out of the app.
 */
interface SignOutHandler {
    fun signOut()
}
