package app.auth5

/**
 * Lets the app register observers of the auth state or request a refresh.
 */
interface StateSource {
    fun addObserver(observer: StateObserver)
    fun removeObserver(observer: StateObserver)
    fun refresh()
}
