package app.auth9

/**
 * SignOutListener keeps a single callback, so each call replaces the last.
 */
interface SignOutSource {
    /** Sets the callback that should be notified on sign out. */
    fun setOnSignOut(action: () -> Unit)
}
