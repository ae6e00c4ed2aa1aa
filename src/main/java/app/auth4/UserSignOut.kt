package app.auth4

/**
 * Signs the user out; onComplete runs once the session is cleaned up.
 */
interface UserSignOut {
    fun signOut(onComplete: (() -> Unit)? = null)
}
