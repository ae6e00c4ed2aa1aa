package app.auth5

/**
 * Internal, so only this module can register observers or request refreshes.
 */
internal interface StateSource {
    fun addObserver(observer: StateObserver)
    fun removeObserver(observer: StateObserver)
    fun refresh()
}
