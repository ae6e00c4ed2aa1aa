package app.token

/**
 * Brings the stored access token up to date, refreshing it when needed; blocks the caller.
 */
interface TokenUpdater {
    fun update()
}
